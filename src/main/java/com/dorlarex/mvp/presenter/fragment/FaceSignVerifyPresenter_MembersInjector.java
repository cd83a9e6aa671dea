/*
 * Sets the two injected fields, RxErrorHandler and CommonModel, on an existing
 * FaceSignVerifyPresenter. injectMembers reads both providers on each call and writes the fields
 * in turn. The static inject methods are the same writes the factory uses right after
 * construction, so both paths leave the presenter in one state.
 */
package com.dorlarex.mvp.presenter.fragment;

import com.dorlarex.mvp.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaceSignVerifyPresenter_MembersInjector implements MembersInjector<FaceSignVerifyPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public FaceSignVerifyPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  public static MembersInjector<FaceSignVerifyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new FaceSignVerifyPresenter_MembersInjector(mErrorHandlerProvider, mCommonModelProvider);
  }

  @Override
  public void injectMembers(FaceSignVerifyPresenter instance) {
    // Reads each provider on every call, so whether the same objects come back depends on how
    // those providers are scoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMCommonModel(instance, mCommonModelProvider.get());
  }

  /**
   * Direct field writes need mErrorHandler and mCommonModel to stay package-private and this class
   * to stay in the presenter's package; otherwise these methods no longer compile.
   */
  public static void injectMErrorHandler(FaceSignVerifyPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMCommonModel(FaceSignVerifyPresenter instance,
      CommonModel mCommonModel) {
    instance.mCommonModel = mCommonModel;
  }
}
