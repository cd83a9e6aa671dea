/*
 * Sets the one field dependency of CheckStatusPresenter. Each injectMembers call pulls a new error
 * handler from the provider and writes it to the package-private field.
 */
package com.dorlarex.mvp.presenter.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckStatusPresenter_MembersInjector implements MembersInjector<CheckStatusPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CheckStatusPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CheckStatusPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CheckStatusPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CheckStatusPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Static, so the factory can inject without an injector instance. The value is assigned as
   * given.
   */
  public static void injectMErrorHandler(
      CheckStatusPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
