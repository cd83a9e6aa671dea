/*
 * Builds a CreditMaterialUploadXPresenter for Dagger from five providers. get constructs the
 * presenter with the model and view, then fills the error handler, Application and CommonModel
 * fields through the members injector's static methods. Those fields are therefore still null
 * while the constructor runs. create and newInstance are static entry points that build the
 * factory or a bare presenter.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.contract.activity.CreditMaterialUploadXContract;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreditMaterialUploadXPresenter_Factory
    implements Factory<CreditMaterialUploadXPresenter> {
  /**
   * The first two providers feed the constructor; the other three feed field injection.
   */
  private final Provider<CreditMaterialUploadXContract.Model> modelProvider;

  private final Provider<CreditMaterialUploadXContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public CreditMaterialUploadXPresenter_Factory(
      Provider<CreditMaterialUploadXContract.Model> modelProvider,
      Provider<CreditMaterialUploadXContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  @Override
  public CreditMaterialUploadXPresenter get() {
    // Each get call asks every provider again and returns a new presenter; any sharing comes from
    // the providers' own scoping.
    CreditMaterialUploadXPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    CreditMaterialUploadXPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CreditMaterialUploadXPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CreditMaterialUploadXPresenter_MembersInjector.injectMCommonModel(
        instance, mCommonModelProvider.get());
    return instance;
  }

  public static CreditMaterialUploadXPresenter_Factory create(
      Provider<CreditMaterialUploadXContract.Model> modelProvider,
      Provider<CreditMaterialUploadXContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new CreditMaterialUploadXPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mCommonModelProvider);
  }

  /**
   * Builds the presenter without injecting fields, so the caller must inject them before using it.
   */
  public static CreditMaterialUploadXPresenter newInstance(
      CreditMaterialUploadXContract.Model model, CreditMaterialUploadXContract.View rootView) {
    return new CreditMaterialUploadXPresenter(model, rootView);
  }
}
