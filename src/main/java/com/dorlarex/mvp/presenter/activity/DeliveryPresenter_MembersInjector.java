/*
 * Sets the error handler and Application fields of an existing DeliveryPresenter for Dagger.
 * injectMembers reads each provider once per call and delegates to the static setters, which the
 * factory also uses right after construction. The setters assign package-visible fields, so the
 * presenter must stay in this package.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeliveryPresenter_MembersInjector implements MembersInjector<DeliveryPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public DeliveryPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DeliveryPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new DeliveryPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DeliveryPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(
      DeliveryPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Overwrites any earlier value; the presenter's onDestroy later sets this field back to null.
   */
  public static void injectMApplication(DeliveryPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
