/*
 * Builds VideoListPresenter instances for Dagger. The model and video list view go to the
 * constructor, then the error handler is set through VideoListPresenter_MembersInjector. The
 * paging fields keep their defaults of page 1, size 10 and not complete. Each provider is queried
 * again on every get().
 */
package com.dorlarex.mvp.presenter.activity;

import com.dorlarex.mvp.contract.activity.ScrapsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoListPresenter_Factory implements Factory<VideoListPresenter> {
  private final Provider<ScrapsContract.Model> modelProvider;

  private final Provider<ScrapsContract.VideoListView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VideoListPresenter_Factory(
      Provider<ScrapsContract.Model> modelProvider,
      Provider<ScrapsContract.VideoListView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * getVideoList needs mErrorHandler, so the presenter is usable only after this setter has run on
   * the new instance.
   */
  @Override
  public VideoListPresenter get() {
    VideoListPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    VideoListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static VideoListPresenter_Factory create(
      Provider<ScrapsContract.Model> modelProvider,
      Provider<ScrapsContract.VideoListView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VideoListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Skips the error handler provider, so a presenter built here must have mErrorHandler set before
   * getVideoList is called.
   */
  public static VideoListPresenter newInstance(
      ScrapsContract.Model model, ScrapsContract.VideoListView rootView) {
    return new VideoListPresenter(model, rootView);
  }
}
