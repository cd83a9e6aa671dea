/*
 * Builds InstallmentInfoPresenter instances from four providers: the model and view go to the
 * constructor, and the error handler and application are then written into the presenter's fields
 * through the members injector's static setters. Each get call asks every provider again, so
 * whether two presenters share a dependency depends on the providers passed to create.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.contract.activity.InstallmentInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InstallmentInfoPresenter_Factory implements Factory<InstallmentInfoPresenter> {
  private final Provider<InstallmentInfoContract.Model> modelProvider;

  private final Provider<InstallmentInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public InstallmentInfoPresenter_Factory(
      Provider<InstallmentInfoContract.Model> modelProvider,
      Provider<InstallmentInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InstallmentInfoPresenter get() {
    // Construction must come first because the field setters need an existing instance; until they
    // run, mErrorHandler and mApplication are null.
    InstallmentInfoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    InstallmentInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InstallmentInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InstallmentInfoPresenter_Factory create(
      Provider<InstallmentInfoContract.Model> modelProvider,
      Provider<InstallmentInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new InstallmentInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a presenter made here alone has no error handler until one is
   * assigned.
   */
  public static InstallmentInfoPresenter newInstance(InstallmentInfoContract.Model model,
      InstallmentInfoContract.View rootView) {
    return new InstallmentInfoPresenter(model, rootView);
  }
}
