/*
 * Builds FaceSignVerifyPresenter for Dagger. get() takes the model and view from their providers,
 * constructs the presenter through newInstance and then sets its two injected fields through
 * FaceSignVerifyPresenter_MembersInjector. Each get() call creates a new presenter, because
 * nothing is cached here. create is the static entry point that wraps the four providers.
 */
package com.dorlarex.mvp.presenter.fragment;

import com.dorlarex.mvp.contract.fragment.FaceSignVerifyContract;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaceSignVerifyPresenter_Factory implements Factory<FaceSignVerifyPresenter> {
  private final Provider<FaceSignVerifyContract.FaceSignVerifyModelAble> modelProvider;

  private final Provider<FaceSignVerifyContract.FaceSignVerifyViewAble> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Provides the CommonModel whose RxZipBitmap and uploadSignFile begin the presenter's upload
   * chain.
   */
  private final Provider<CommonModel> mCommonModelProvider;

  public FaceSignVerifyPresenter_Factory(
      Provider<FaceSignVerifyContract.FaceSignVerifyModelAble> modelProvider,
      Provider<FaceSignVerifyContract.FaceSignVerifyViewAble> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  @Override
  public FaceSignVerifyPresenter get() {
    // The constructor runs before either field is written, so mErrorHandler and mCommonModel are
    // both null inside it.
    FaceSignVerifyPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    FaceSignVerifyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // Must be set before doHttpRequest is called, since that method's first step dereferences
    // mCommonModel.
    FaceSignVerifyPresenter_MembersInjector.injectMCommonModel(instance, mCommonModelProvider.get());
    return instance;
  }

  public static FaceSignVerifyPresenter_Factory create(
      Provider<FaceSignVerifyContract.FaceSignVerifyModelAble> modelProvider,
      Provider<FaceSignVerifyContract.FaceSignVerifyViewAble> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new FaceSignVerifyPresenter_Factory(modelProvider, rootViewProvider,
        mErrorHandlerProvider, mCommonModelProvider);
  }

  /**
   * Constructs the presenter without field injection; a caller using this alone must still set
   * mErrorHandler and mCommonModel, for example through the static inject methods of
   * FaceSignVerifyPresenter_MembersInjector.
   */
  public static FaceSignVerifyPresenter newInstance(
      FaceSignVerifyContract.FaceSignVerifyModelAble model,
      FaceSignVerifyContract.FaceSignVerifyViewAble rootView) {
    return new FaceSignVerifyPresenter(model, rootView);
  }
}
