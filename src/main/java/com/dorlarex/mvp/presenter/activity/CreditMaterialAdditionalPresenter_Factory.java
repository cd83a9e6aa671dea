/*
 * Dagger factory for the presenter. It builds the presenter in two steps: first constructor
 * injection of the model and view, then field injection of the RxErrorHandler and CommonModel
 * through the members injector. Each get() call asks all four providers once and returns a new
 * presenter.
 */
package com.dorlarex.mvp.presenter.activity;

import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreditMaterialAdditionalPresenter_Factory
    implements Factory<CreditMaterialAdditionalPresenter> {
  private final Provider<ProjectContract.CreditMaterialAdditionalModel> modelProvider;

  private final Provider<ProjectContract.CreditMaterialAdditionalView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public CreditMaterialAdditionalPresenter_Factory(
      Provider<ProjectContract.CreditMaterialAdditionalModel> modelProvider,
      Provider<ProjectContract.CreditMaterialAdditionalView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  @Override
  public CreditMaterialAdditionalPresenter get() {
    // Field injection happens after construction, so mErrorHandler and mCommonModel are still
    // unset while the constructor runs.
    CreditMaterialAdditionalPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    CreditMaterialAdditionalPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CreditMaterialAdditionalPresenter_MembersInjector.injectMCommonModel(
        instance, mCommonModelProvider.get());
    return instance;
  }

  public static CreditMaterialAdditionalPresenter_Factory create(
      Provider<ProjectContract.CreditMaterialAdditionalModel> modelProvider,
      Provider<ProjectContract.CreditMaterialAdditionalView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new CreditMaterialAdditionalPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mCommonModelProvider);
  }

  /**
   * Only calls the constructor; the two injected fields are left unset unless the caller injects
   * them.
   */
  public static CreditMaterialAdditionalPresenter newInstance(
      ProjectContract.CreditMaterialAdditionalModel model,
      ProjectContract.CreditMaterialAdditionalView rootView) {
    return new CreditMaterialAdditionalPresenter(model, rootView);
  }
}
