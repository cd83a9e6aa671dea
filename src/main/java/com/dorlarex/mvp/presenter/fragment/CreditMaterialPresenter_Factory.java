/*
 * Dagger factory that builds a new CreditMaterialPresenter for a view type V on each get() call.
 * It constructs the presenter from the model and view providers, then sets the error handler and
 * CommonModel through the members injector's static setters. The type parameter is carried through
 * the factory so one class serves every view type the presenter is bound with.
 */
package com.dorlarex.mvp.presenter.fragment;

import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditMaterialPresenter_Factory<V extends IView> implements Factory<CreditMaterialPresenter<V>> {
  private final Provider<ProjectContract.CreditMaterialModel> modelProvider;

  // Typed as V rather than a fixed view, so the presenter receives whatever view the component
  // binds for V.
  private final Provider<V> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public CreditMaterialPresenter_Factory(Provider<ProjectContract.CreditMaterialModel> modelProvider,
      Provider<V> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  @Override
  public CreditMaterialPresenter<V> get() {
    // Both fields must be set before any presenter method runs, because submit and load use
    // mErrorHandler and submit also uses mCommonModel.
    CreditMaterialPresenter<V> instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CreditMaterialPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CreditMaterialPresenter_MembersInjector.injectMCommonModel(instance, mCommonModelProvider.get());
    return instance;
  }

  public static <V extends IView> CreditMaterialPresenter_Factory<V> create(
      Provider<ProjectContract.CreditMaterialModel> modelProvider, Provider<V> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<CommonModel> mCommonModelProvider) {
    return new CreditMaterialPresenter_Factory<V>(modelProvider, rootViewProvider, mErrorHandlerProvider, mCommonModelProvider);
  }

  // Builds a presenter without field injection, so mErrorHandler and mCommonModel stay null unless
  // the caller sets them.
  public static <V extends IView> CreditMaterialPresenter<V> newInstance(
      ProjectContract.CreditMaterialModel model, V rootView) {
    return new CreditMaterialPresenter<V>(model, rootView);
  }
}
