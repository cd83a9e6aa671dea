/*
 * Sets the RxErrorHandler and Application fields of an existing MergerNetRegisterPresenter.
 * injectMembers pulls one value from each provider per call and passes it to a static setter. The
 * factory calls those same static setters directly after construction, so both paths write the
 * fields the same way.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class MergerNetRegisterPresenter_MembersInjector implements MembersInjector<MergerNetRegisterPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public MergerNetRegisterPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MergerNetRegisterPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider) {
    return new MergerNetRegisterPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MergerNetRegisterPresenter instance) {
    // Values are fetched when injection happens, not when the injector is created, so a provider
    // can supply a different object for each presenter.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(MergerNetRegisterPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MergerNetRegisterPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
