/*
 * Builds UploadMergerNetMaterialXPresenter. get() takes a model and a view from their providers
 * and constructs the presenter through newInstance. It then sets mErrorHandler, mApplication and
 * mCommonModel through the static setters of UploadMergerNetMaterialXPresenter_MembersInjector.
 * Because the fields are set after the constructor returns, the constructor sees them as null.
 * create() binds the five providers; newInstance() builds from given values with no field
 * injection.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.contract.activity.UploadMergerNetMaterialXContract;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadMergerNetMaterialXPresenter_Factory implements Factory<UploadMergerNetMaterialXPresenter> {
  /**
   * The model and view providers feed the constructor; the other three feed field injection only.
   */
  private final Provider<UploadMergerNetMaterialXContract.Model> modelProvider;

  private final Provider<UploadMergerNetMaterialXContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public UploadMergerNetMaterialXPresenter_Factory(
      Provider<UploadMergerNetMaterialXContract.Model> modelProvider,
      Provider<UploadMergerNetMaterialXContract.View> rootViewProvider,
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
  public UploadMergerNetMaterialXPresenter get() {
    // Each get() call draws one value from each of the five providers, constructor arguments first
    // and then fields. Whether results are shared across calls depends on the providers' own
    // scoping.
    UploadMergerNetMaterialXPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    UploadMergerNetMaterialXPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UploadMergerNetMaterialXPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UploadMergerNetMaterialXPresenter_MembersInjector.injectMCommonModel(instance, mCommonModelProvider.get());
    return instance;
  }

  public static UploadMergerNetMaterialXPresenter_Factory create(
      Provider<UploadMergerNetMaterialXContract.Model> modelProvider,
      Provider<UploadMergerNetMaterialXContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new UploadMergerNetMaterialXPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mCommonModelProvider);
  }

  /**
   * A presenter built here directly keeps null injected fields until someone sets them.
   */
  public static UploadMergerNetMaterialXPresenter newInstance(UploadMergerNetMaterialXContract.Model model, UploadMergerNetMaterialXContract.View rootView) {
    return new UploadMergerNetMaterialXPresenter(model, rootView);
  }
}
