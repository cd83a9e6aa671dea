/*
 * Sets the error handler field on an existing FaceSignWaitPresenter for Dagger, reading a value
 * from the provider on each injectMembers call.
 */
package com.dorlarex.mvp.presenter.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaceSignWaitPresenter_MembersInjector implements MembersInjector<FaceSignWaitPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FaceSignWaitPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<FaceSignWaitPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new FaceSignWaitPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FaceSignWaitPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(FaceSignWaitPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This direct write works only because mErrorHandler is not private and this class is in the
    // same package.
    instance.mErrorHandler = mErrorHandler;
  }
}
