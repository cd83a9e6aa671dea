/*
 * Dagger factory that builds a new VideoPlayPresenter on each get() call. It constructs the
 * presenter from the model and view providers, then fills the two injected fields through the
 * members injector's static setters. The four providers are stored at construction, and each get()
 * asks every one of them for a value.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.contract.activity.VideoPlayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPlayPresenter_Factory implements Factory<VideoPlayPresenter> {
  private final Provider<VideoPlayContract.Model> modelProvider;

  private final Provider<VideoPlayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoPlayPresenter_Factory(Provider<VideoPlayContract.Model> modelProvider,
      Provider<VideoPlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoPlayPresenter get() {
    // Constructor arguments come first, and field injection follows because the fields can only be
    // set on an instance that already exists.
    VideoPlayPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    VideoPlayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoPlayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoPlayPresenter_Factory create(
      Provider<VideoPlayContract.Model> modelProvider,
      Provider<VideoPlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoPlayPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  // Builds a presenter without field injection, so mErrorHandler and mApplication stay null unless
  // the caller sets them.
  public static VideoPlayPresenter newInstance(VideoPlayContract.Model model,
      VideoPlayContract.View rootView) {
    return new VideoPlayPresenter(model, rootView);
  }
}
