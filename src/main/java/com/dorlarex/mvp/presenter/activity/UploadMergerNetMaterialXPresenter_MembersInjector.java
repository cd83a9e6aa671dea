/*
 * Sets the three field-injected dependencies of an UploadMergerNetMaterialXPresenter that already
 * exists. injectMembers() draws one value from each stored provider, in the order error handler,
 * application, common model, and passes each to the static setters. The presenter factory calls
 * the same setters directly with its own providers, so both paths write the same fields.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadMergerNetMaterialXPresenter_MembersInjector implements MembersInjector<UploadMergerNetMaterialXPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public UploadMergerNetMaterialXPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers depend on injectMembers()
   * alone.
   */
  public static MembersInjector<UploadMergerNetMaterialXPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new UploadMergerNetMaterialXPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mCommonModelProvider);
  }

  @Override
  public void injectMembers(UploadMergerNetMaterialXPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMCommonModel(instance, mCommonModelProvider.get());
  }

  /**
   * The three setters write package-visible fields directly, so this class must stay in the
   * presenter's package; each stores its argument as given, null included.
   */
  public static void injectMErrorHandler(UploadMergerNetMaterialXPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UploadMergerNetMaterialXPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMCommonModel(UploadMergerNetMaterialXPresenter instance,
      CommonModel mCommonModel) {
    instance.mCommonModel = mCommonModel;
  }
}
