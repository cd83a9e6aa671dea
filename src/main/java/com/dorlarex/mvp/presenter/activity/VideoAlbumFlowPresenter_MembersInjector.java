/*
 * Fills the three injected fields of a VideoAlbumFlowPresenter, the error handler, the Application
 * and the CommonModel, from Dagger providers. injectMembers takes one value from each provider and
 * passes it to the matching static setter. The static setters can also be called on their own, so
 * a factory that built the presenter itself can set each field directly. The fields are assigned
 * straight from this class, so they must stay visible within the package.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoAlbumFlowPresenter_MembersInjector
    implements MembersInjector<VideoAlbumFlowPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public VideoAlbumFlowPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  public static MembersInjector<VideoAlbumFlowPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new VideoAlbumFlowPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mCommonModelProvider);
  }

  /**
   * Each call asks every provider for a fresh value, in the fixed order error handler,
   * Application, CommonModel; if a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(VideoAlbumFlowPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMCommonModel(instance, mCommonModelProvider.get());
  }

  /**
   * Only assigns the field, so passing null here leaves the presenter without an error handler.
   */
  public static void injectMErrorHandler(
      VideoAlbumFlowPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      VideoAlbumFlowPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMCommonModel(
      VideoAlbumFlowPresenter instance, CommonModel mCommonModel) {
    instance.mCommonModel = mCommonModel;
  }
}
