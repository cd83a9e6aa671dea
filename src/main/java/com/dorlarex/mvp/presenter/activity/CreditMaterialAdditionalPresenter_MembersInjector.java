/*
 * Sets the RxErrorHandler and CommonModel fields of a CreditMaterialAdditionalPresenter that
 * already exists, for Dagger's members injection. injectMembers takes one value from each Provider
 * and passes it to the matching static injector. That injector writes straight into the
 * presenter's field, so those fields must be reachable from this package.
 */
package com.dorlarex.mvp.presenter.activity;

import com.dorlarex.mvp.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreditMaterialAdditionalPresenter_MembersInjector implements MembersInjector<CreditMaterialAdditionalPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public CreditMaterialAdditionalPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  public static MembersInjector<CreditMaterialAdditionalPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new CreditMaterialAdditionalPresenter_MembersInjector(
        mErrorHandlerProvider, mCommonModelProvider);
  }

  @Override
  public void injectMembers(CreditMaterialAdditionalPresenter instance) {
    // Each call asks the providers again, so whether the instance gets a shared or a fresh object
    // depends on how the providers are bound.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMCommonModel(instance, mCommonModelProvider.get());
  }

  public static void injectMErrorHandler(
      CreditMaterialAdditionalPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMCommonModel(
      CreditMaterialAdditionalPresenter instance, CommonModel mCommonModel) {
    instance.mCommonModel = mCommonModel;
  }
}
