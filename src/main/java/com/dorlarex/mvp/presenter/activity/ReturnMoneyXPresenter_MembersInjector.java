/*
 * Sets the error handler and the application on a ReturnMoneyXPresenter that has already been
 * built. injectMembers() takes one value from each stored provider and passes it to a static
 * setter. The presenter factory calls the same setters directly.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReturnMoneyXPresenter_MembersInjector
    implements MembersInjector<ReturnMoneyXPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public ReturnMoneyXPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReturnMoneyXPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new ReturnMoneyXPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Asks each provider on every call. A repeat call overwrites both fields.
   */
  @Override
  public void injectMembers(ReturnMoneyXPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the presenter's package-visible field directly, and the value is stored without any
   * check.
   */
  public static void injectMErrorHandler(
      ReturnMoneyXPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      ReturnMoneyXPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
