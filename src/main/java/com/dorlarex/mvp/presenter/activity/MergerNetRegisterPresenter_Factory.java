/*
 * Builds MergerNetRegisterPresenter instances for Dagger. get() takes a model and a view from
 * their providers for the constructor. It then fills the two field-injected members, the
 * RxErrorHandler and the Application, through the static setters of
 * MergerNetRegisterPresenter_MembersInjector. Every get() call constructs a new presenter, and the
 * four providers are queried again each time.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.contract.activity.MergerNetRegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MergerNetRegisterPresenter_Factory implements Factory<MergerNetRegisterPresenter> {
  private final Provider<MergerNetRegisterContract.Model> modelProvider;

  private final Provider<MergerNetRegisterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public MergerNetRegisterPresenter_Factory(
      Provider<MergerNetRegisterContract.Model> modelProvider,
      Provider<MergerNetRegisterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MergerNetRegisterPresenter get() {
    // Constructor injection has to finish before field injection, because the fields are written
    // on the object the constructor returns. A presenter made by newInstance alone still lacks
    // both injected fields.
    MergerNetRegisterPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MergerNetRegisterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MergerNetRegisterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MergerNetRegisterPresenter_Factory create(
      Provider<MergerNetRegisterContract.Model> modelProvider,
      Provider<MergerNetRegisterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers. Nothing is built until get() runs.
    return new MergerNetRegisterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  public static MergerNetRegisterPresenter newInstance(MergerNetRegisterContract.Model model,
      MergerNetRegisterContract.View rootView) {
    return new MergerNetRegisterPresenter(model, rootView);
  }
}
