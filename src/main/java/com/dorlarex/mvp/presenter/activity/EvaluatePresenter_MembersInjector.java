/*
 * Sets EvaluatePresenter's single injected field, mErrorHandler, either through injectMembers with
 * the stored provider or through the static setter, which EvaluatePresenter_Factory calls right
 * after constructing the presenter.
 */
package com.dorlarex.mvp.presenter.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EvaluatePresenter_MembersInjector implements MembersInjector<EvaluatePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public EvaluatePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<EvaluatePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new EvaluatePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(EvaluatePresenter instance) {
    // Queries the provider on each call, so injecting the same instance again replaces the
    // handler.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(EvaluatePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
