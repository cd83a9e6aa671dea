/*
 * Writes the two field dependencies, the error handler and the application, into an existing
 * CloseFinancialPresenter. The static setters are shared with CloseFinancialPresenter_Factory,
 * which calls them right after construction. injectMembers does the same for an instance built
 * some other way.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CloseFinancialPresenter_MembersInjector implements MembersInjector<CloseFinancialPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public CloseFinancialPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CloseFinancialPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new CloseFinancialPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CloseFinancialPresenter instance) {
    // Each call asks both providers again, so what gets injected depends on how those providers
    // scope their values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(CloseFinancialPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Assigns the presenter's field directly; this needs the field to be visible from this
    // package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CloseFinancialPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
