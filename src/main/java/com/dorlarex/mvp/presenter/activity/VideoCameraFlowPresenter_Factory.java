/*
 * Builds VideoCameraFlowPresenter instances for Dagger. The model and view go to the constructor,
 * then the error handler, Application and CommonModel are set through the static setters of
 * VideoCameraFlowPresenter_MembersInjector. The five providers are stored once and queried on
 * every get(), so sharing between instances depends only on how those providers are scoped.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.contract.activity.VideoCameraFlowContract;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoCameraFlowPresenter_Factory implements Factory<VideoCameraFlowPresenter> {
  private final Provider<VideoCameraFlowContract.Model> modelProvider;

  private final Provider<VideoCameraFlowContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Supplies the CommonModel that upLoadVideo calls, so a presenter missing this field cannot
   * upload.
   */
  private final Provider<CommonModel> mCommonModelProvider;

  public VideoCameraFlowPresenter_Factory(
      Provider<VideoCameraFlowContract.Model> modelProvider,
      Provider<VideoCameraFlowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  /**
   * Order matters: the constructor runs before any field is set, so nothing reachable from the
   * constructor can use the three injected fields, and upLoadVideo works only on the instance
   * returned here after all three setters have run.
   */
  @Override
  public VideoCameraFlowPresenter get() {
    VideoCameraFlowPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    VideoCameraFlowPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoCameraFlowPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoCameraFlowPresenter_MembersInjector.injectMCommonModel(instance, mCommonModelProvider.get());
    return instance;
  }

  public static VideoCameraFlowPresenter_Factory create(
      Provider<VideoCameraFlowContract.Model> modelProvider,
      Provider<VideoCameraFlowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new VideoCameraFlowPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mCommonModelProvider);
  }

  /**
   * Skips every provider, so the returned presenter has null error handler, Application and
   * CommonModel until they are set separately.
   */
  public static VideoCameraFlowPresenter newInstance(
      VideoCameraFlowContract.Model model, VideoCameraFlowContract.View rootView) {
    return new VideoCameraFlowPresenter(model, rootView);
  }
}
