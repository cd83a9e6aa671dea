/*
 * Sets the error handler and Application fields of an existing VideoAlbumPresenter from two Dagger
 * providers. The static setters are the same ones the factory calls after construction, so both
 * routes write the fields identically.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoAlbumPresenter_MembersInjector implements MembersInjector<VideoAlbumPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoAlbumPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoAlbumPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoAlbumPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Queries both providers on every call in the order error handler then Application, overwriting
   * any values already in the fields.
   */
  @Override
  public void injectMembers(VideoAlbumPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(VideoAlbumPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(VideoAlbumPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
