/*
 * Sets the single injected error handler field of an existing VideoListPresenter from a Dagger
 * provider, using the same static setter that the factory calls.
 */
package com.dorlarex.mvp.presenter.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoListPresenter_MembersInjector implements MembersInjector<VideoListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VideoListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<VideoListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VideoListPresenter_MembersInjector(mErrorHandlerProvider);
  }

  /**
   * Asks the provider again on every call and overwrites whatever handler the field held before.
   */
  @Override
  public void injectMembers(VideoListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(VideoListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
