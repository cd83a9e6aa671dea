/*
 * Sets the error handler, Application and CommonModel fields of an existing
 * VideoCameraFlowPresenter from three Dagger providers. The static setters are shared with the
 * factory, so injecting after construction and injecting here write the same fields the same way.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoCameraFlowPresenter_MembersInjector implements MembersInjector<VideoCameraFlowPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public VideoCameraFlowPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  public static MembersInjector<VideoCameraFlowPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new VideoCameraFlowPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mCommonModelProvider);
  }

  /**
   * Asks each provider again on every call, in the order error handler, Application, CommonModel;
   * a provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(VideoCameraFlowPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMCommonModel(instance, mCommonModelProvider.get());
  }

  public static void injectMErrorHandler(VideoCameraFlowPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(VideoCameraFlowPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * This is the field upLoadVideo calls for the upload, so it must be set before that method runs.
   */
  public static void injectMCommonModel(VideoCameraFlowPresenter instance, CommonModel mCommonModel) {
    instance.mCommonModel = mCommonModel;
  }
}
