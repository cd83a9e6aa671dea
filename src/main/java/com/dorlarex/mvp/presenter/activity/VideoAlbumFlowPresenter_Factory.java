/*
 * Builds VideoAlbumFlowPresenter. get() pulls a model and a view from their providers to construct
 * the presenter. It then sets mErrorHandler, mApplication and mCommonModel through the static
 * setters of VideoAlbumFlowPresenter_MembersInjector. Those fields are filled only after
 * construction, so they are null inside the presenter's constructor. create() binds the five
 * providers once; newInstance() builds a presenter from given values without field injection.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.contract.activity.VideoAlbumFlowContract;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoAlbumFlowPresenter_Factory implements Factory<VideoAlbumFlowPresenter> {
  /**
   * Only the model and view providers reach the constructor; the three providers below feed field
   * injection.
   */
  private final Provider<VideoAlbumFlowContract.Model> modelProvider;

  private final Provider<VideoAlbumFlowContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public VideoAlbumFlowPresenter_Factory(
      Provider<VideoAlbumFlowContract.Model> modelProvider,
      Provider<VideoAlbumFlowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  @Override
  public VideoAlbumFlowPresenter get() {
    // One value is drawn from each provider per get() call; whether two presenters share those
    // values depends on the providers' own scoping.
    VideoAlbumFlowPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    VideoAlbumFlowPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoAlbumFlowPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoAlbumFlowPresenter_MembersInjector.injectMCommonModel(instance, mCommonModelProvider.get());
    return instance;
  }

  public static VideoAlbumFlowPresenter_Factory create(
      Provider<VideoAlbumFlowContract.Model> modelProvider,
      Provider<VideoAlbumFlowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    // Stores the providers without calling them; no dependency is resolved until get() runs.
    return new VideoAlbumFlowPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mCommonModelProvider);
  }

  /**
   * A presenter built here directly has null injected fields until they are set separately.
   */
  public static VideoAlbumFlowPresenter newInstance(VideoAlbumFlowContract.Model model, VideoAlbumFlowContract.View rootView) {
    return new VideoAlbumFlowPresenter(model, rootView);
  }
}
