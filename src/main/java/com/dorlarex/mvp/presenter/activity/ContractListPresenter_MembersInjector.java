/*
 * Injects the error handler and the application into an existing ContractListPresenter. The
 * factory calls the static setters right after construction, and injectMembers serves instances
 * built elsewhere. The presenter's onDestroy later sets both fields back to null.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractListPresenter_MembersInjector implements MembersInjector<ContractListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public ContractListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContractListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new ContractListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ContractListPresenter instance) {
    // Fetches both values from the providers again on every call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(ContractListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct assignment to the presenter's field, which needs to be visible from this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ContractListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
