/*
 * Builds VideoAlbumPresenter instances for Dagger in two stages: the constructor receives the
 * model and view, then the error handler and Application are set through the static setters of
 * VideoAlbumPresenter_MembersInjector. Each of the four providers is stored once and queried on
 * every get(), so whether instances share dependencies depends on how those providers are scoped,
 * not on this class.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.contract.activity.VideoAlbumContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoAlbumPresenter_Factory implements Factory<VideoAlbumPresenter> {
  private final Provider<VideoAlbumContract.Model> modelProvider;

  private final Provider<VideoAlbumContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoAlbumPresenter_Factory(
      Provider<VideoAlbumContract.Model> modelProvider,
      Provider<VideoAlbumContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Between newInstance and the two inject calls, the injected fields are still null, so the
   * presenter constructor cannot rely on mErrorHandler or mApplication.
   */
  @Override
  public VideoAlbumPresenter get() {
    VideoAlbumPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    VideoAlbumPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoAlbumPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoAlbumPresenter_Factory create(
      Provider<VideoAlbumContract.Model> modelProvider,
      Provider<VideoAlbumContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoAlbumPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Skips the providers entirely; a presenter built here has no error handler or Application until
   * they are set by hand or by the members injector.
   */
  public static VideoAlbumPresenter newInstance(
      VideoAlbumContract.Model model, VideoAlbumContract.View rootView) {
    return new VideoAlbumPresenter(model, rootView);
  }
}
