/*
 * Writes the error handler, Application and CommonModel into an existing
 * CreditMaterialUploadXPresenter for Dagger. injectMembers takes one value from each provider and
 * passes it to the matching static method. The factory calls these same methods after
 * construction. Each one assigns a package-visible field directly, so the presenter's injected
 * fields cannot be private.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreditMaterialUploadXPresenter_MembersInjector
    implements MembersInjector<CreditMaterialUploadXPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public CreditMaterialUploadXPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  public static MembersInjector<CreditMaterialUploadXPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new CreditMaterialUploadXPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mCommonModelProvider);
  }

  /**
   * The order is error handler, Application, then CommonModel. No setter depends on another, so
   * the order does not change the result.
   */
  @Override
  public void injectMembers(CreditMaterialUploadXPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMCommonModel(instance, mCommonModelProvider.get());
  }

  public static void injectMErrorHandler(
      CreditMaterialUploadXPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * A plain assignment: a second call simply overwrites the earlier value.
   */
  public static void injectMApplication(
      CreditMaterialUploadXPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMCommonModel(
      CreditMaterialUploadXPresenter instance, CommonModel mCommonModel) {
    instance.mCommonModel = mCommonModel;
  }
}
