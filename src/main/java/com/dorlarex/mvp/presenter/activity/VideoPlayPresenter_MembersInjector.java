/*
 * Sets the field-injected dependencies of a VideoPlayPresenter that is already constructed.
 * injectMembers takes one value from each provider and passes it to the static setters. The
 * factory also calls those setters directly right after it builds a presenter.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoPlayPresenter_MembersInjector implements MembersInjector<VideoPlayPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoPlayPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoPlayPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoPlayPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoPlayPresenter instance) {
    // The error handler is set first and the Application second; neither setter depends on the
    // other.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the package-visible field directly, which only works because this class is in the
  // presenter's package.
  public static void injectMErrorHandler(VideoPlayPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(VideoPlayPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
