/*
 * Sets the RxErrorHandler field on an existing ContractPresenter. The static setter is reused by
 * ContractPresenter_Factory right after construction.
 */
package com.dorlarex.mvp.presenter.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractPresenter_MembersInjector implements MembersInjector<ContractPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ContractPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ContractPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ContractPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ContractPresenter instance) {
    // Asks the provider for a value on every call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(ContractPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct field assignment; this needs package access to the presenter's field.
    instance.mErrorHandler = mErrorHandler;
  }
}
