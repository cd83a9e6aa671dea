/*
 * Builds ReturnMoneyAddXPresenter instances for Dagger from five stored providers. get() first
 * calls the constructor through newInstance with the model and the view. It then passes the error
 * handler, the application and the common model to the static setters of
 * ReturnMoneyAddXPresenter_MembersInjector, so those three fields are empty until the constructor
 * has returned. create() and the constructor only store the providers, and no provider is asked
 * for a value until get() runs.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.contract.activity.ReturnMoneyAddXContract;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReturnMoneyAddXPresenter_Factory
    implements Factory<ReturnMoneyAddXPresenter> {
  private final Provider<ReturnMoneyAddXContract.Model> modelProvider;

  private final Provider<ReturnMoneyAddXContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public ReturnMoneyAddXPresenter_Factory(
      Provider<ReturnMoneyAddXContract.Model> modelProvider,
      Provider<ReturnMoneyAddXContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  /**
   * Each call asks every provider for a value, so whether two presenters share a model, view or
   * handler depends on how those providers are scoped. The order is fixed: the constructor needs
   * the model and the view, and the field setters need an instance that already exists.
   */
  @Override
  public ReturnMoneyAddXPresenter get() {
    ReturnMoneyAddXPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    ReturnMoneyAddXPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ReturnMoneyAddXPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    ReturnMoneyAddXPresenter_MembersInjector.injectMCommonModel(
        instance, mCommonModelProvider.get());
    return instance;
  }

  public static ReturnMoneyAddXPresenter_Factory create(
      Provider<ReturnMoneyAddXContract.Model> modelProvider,
      Provider<ReturnMoneyAddXContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new ReturnMoneyAddXPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mCommonModelProvider);
  }

  /**
   * Lets a caller that already holds a model and a view build the presenter without providers. The
   * result has none of its injected fields set.
   */
  public static ReturnMoneyAddXPresenter newInstance(
      ReturnMoneyAddXContract.Model model, ReturnMoneyAddXContract.View rootView) {
    return new ReturnMoneyAddXPresenter(model, rootView);
  }
}
