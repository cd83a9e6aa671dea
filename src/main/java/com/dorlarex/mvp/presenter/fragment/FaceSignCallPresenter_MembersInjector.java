/*
 * Sets the injected RxErrorHandler field on an existing FaceSignCallPresenter. injectMembers reads
 * the provider on each call, and the static injectMErrorHandler is also used by the factory right
 * after construction.
 */
package com.dorlarex.mvp.presenter.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaceSignCallPresenter_MembersInjector implements MembersInjector<FaceSignCallPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FaceSignCallPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<FaceSignCallPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new FaceSignCallPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(FaceSignCallPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(FaceSignCallPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the field directly, which works only because mErrorHandler is package-private and
    // this class is in the same package; making that field private would stop this line compiling.
    instance.mErrorHandler = mErrorHandler;
  }
}
