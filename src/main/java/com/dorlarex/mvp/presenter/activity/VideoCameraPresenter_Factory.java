/*
 * Builds VideoCameraPresenter instances for Dagger in two stages: the constructor receives the
 * model and view, then the error handler and Application are set through the static setters of
 * VideoCameraPresenter_MembersInjector. The four providers are stored once and queried on every
 * get(), so whether instances share dependencies depends on how those providers are scoped, not on
 * this class.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.contract.activity.VideoCameraContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoCameraPresenter_Factory implements Factory<VideoCameraPresenter> {
  private final Provider<VideoCameraContract.Model> modelProvider;

  private final Provider<VideoCameraContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoCameraPresenter_Factory(
      Provider<VideoCameraContract.Model> modelProvider,
      Provider<VideoCameraContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The injected fields are still null between newInstance and the two inject calls, so the
   * presenter constructor cannot rely on them.
   */
  @Override
  public VideoCameraPresenter get() {
    VideoCameraPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    VideoCameraPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoCameraPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoCameraPresenter_Factory create(
      Provider<VideoCameraContract.Model> modelProvider,
      Provider<VideoCameraContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoCameraPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Skips the providers; a presenter built here has no error handler or Application until they are
   * set separately.
   */
  public static VideoCameraPresenter newInstance(
      VideoCameraContract.Model model, VideoCameraContract.View rootView) {
    return new VideoCameraPresenter(model, rootView);
  }
}
