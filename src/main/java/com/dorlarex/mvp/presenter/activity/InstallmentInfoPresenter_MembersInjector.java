/*
 * Fills the two field-injected members of an InstallmentInfoPresenter, either from stored
 * providers through injectMembers or directly through the static setters that the factory calls.
 * The setters write the package-private fields, which is why this class sits in the presenter's
 * package.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InstallmentInfoPresenter_MembersInjector implements MembersInjector<InstallmentInfoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public InstallmentInfoPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InstallmentInfoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new InstallmentInfoPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InstallmentInfoPresenter instance) {
    // Each call pulls fresh values from the providers and overwrites whatever the fields held,
    // including after onDestroy has cleared them.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(InstallmentInfoPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(InstallmentInfoPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
