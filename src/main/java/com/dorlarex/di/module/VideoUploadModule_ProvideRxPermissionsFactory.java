/*
 * Produces RxPermissions from the FaceRecordContract.FaceRecordView taken from its provider,
 * through VideoUploadModule's static provideRxPermissions, which wraps the view's activity. Each
 * get() fetches the view again and calls the static method, which throws if it returns null.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.FaceRecordContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoUploadModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<FaceRecordContract.FaceRecordView> viewProvider;

  public VideoUploadModule_ProvideRxPermissionsFactory(
      Provider<FaceRecordContract.FaceRecordView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Each call creates a new RxPermissions for whichever view the provider returns at that
    // moment.
    return provideRxPermissions(viewProvider.get());
  }

  public static VideoUploadModule_ProvideRxPermissionsFactory create(
      Provider<FaceRecordContract.FaceRecordView> viewProvider) {
    return new VideoUploadModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(FaceRecordContract.FaceRecordView view) {
    return Preconditions.checkNotNullFromProvides(VideoUploadModule.provideRxPermissions(view));
  }
}
