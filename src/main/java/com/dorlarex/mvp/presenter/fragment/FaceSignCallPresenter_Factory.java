/*
 * Builds FaceSignCallPresenter for Dagger. get() takes the model and view from their providers,
 * constructs the presenter through newInstance and then sets mErrorHandler through the members
 * injector. No instance is kept, so each get() call returns a new presenter.
 */
package com.dorlarex.mvp.presenter.fragment;

import com.dorlarex.mvp.contract.fragment.FaceSignCallContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaceSignCallPresenter_Factory implements Factory<FaceSignCallPresenter> {
  private final Provider<FaceSignCallContract.FaceSignCallModelAble> modelProvider;

  private final Provider<FaceSignCallContract.FaceSignCallViewAble> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FaceSignCallPresenter_Factory(
      Provider<FaceSignCallContract.FaceSignCallModelAble> modelProvider,
      Provider<FaceSignCallContract.FaceSignCallViewAble> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public FaceSignCallPresenter get() {
    // Constructor injection comes first and field injection second, so mErrorHandler is not yet
    // set while the presenter's constructor runs.
    FaceSignCallPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    FaceSignCallPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static FaceSignCallPresenter_Factory create(
      Provider<FaceSignCallContract.FaceSignCallModelAble> modelProvider,
      Provider<FaceSignCallContract.FaceSignCallViewAble> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new FaceSignCallPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Does no field injection; a caller using this directly must set mErrorHandler itself, for
   * example through FaceSignCallPresenter_MembersInjector.injectMErrorHandler.
   */
  public static FaceSignCallPresenter newInstance(
      FaceSignCallContract.FaceSignCallModelAble model,
      FaceSignCallContract.FaceSignCallViewAble rootView) {
    return new FaceSignCallPresenter(model, rootView);
  }
}
