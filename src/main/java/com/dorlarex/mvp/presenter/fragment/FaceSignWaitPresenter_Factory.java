/*
 * Builds FaceSignWaitPresenter instances for Dagger. get constructs a presenter from the model and
 * view providers, then sets its error handler through the members injector. Every get call creates
 * a new presenter and asks each provider for a value.
 */
package com.dorlarex.mvp.presenter.fragment;

import com.dorlarex.mvp.contract.fragment.FaceSignWaitContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaceSignWaitPresenter_Factory implements Factory<FaceSignWaitPresenter> {
  private final Provider<FaceSignWaitContract.FaceSignWaitModelAble> modelProvider;

  private final Provider<FaceSignWaitContract.FaceSignWaitViewAble> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public FaceSignWaitPresenter_Factory(
      Provider<FaceSignWaitContract.FaceSignWaitModelAble> modelProvider,
      Provider<FaceSignWaitContract.FaceSignWaitViewAble> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public FaceSignWaitPresenter get() {
    // Construction comes before field injection, so mErrorHandler is still null inside the
    // presenter's constructor.
    FaceSignWaitPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    FaceSignWaitPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static FaceSignWaitPresenter_Factory create(
      Provider<FaceSignWaitContract.FaceSignWaitModelAble> modelProvider,
      Provider<FaceSignWaitContract.FaceSignWaitViewAble> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new FaceSignWaitPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * This static method builds a presenter without touching any provider, and it leaves
   * mErrorHandler unset.
   */
  public static FaceSignWaitPresenter newInstance(
      FaceSignWaitContract.FaceSignWaitModelAble faceSignVideoModelAble,
      FaceSignWaitContract.FaceSignWaitViewAble faceSignVideoViewAble) {
    return new FaceSignWaitPresenter(faceSignVideoModelAble, faceSignVideoViewAble);
  }
}
