package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.contract.activity.SurveyXContract;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SurveyXPresenter_Factory implements Factory<SurveyXPresenter> {
  private final Provider<SurveyXContract.Model> modelProvider;

  private final Provider<SurveyXContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  /**
   * The providers are kept, and get() is called on them for every presenter built. Whether values
   * are shared therefore depends on the providers' scoping.
   */
  public SurveyXPresenter_Factory(
      Provider<SurveyXContract.Model> modelProvider,
      Provider<SurveyXContract.View> rootViewProvider,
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
  public SurveyXPresenter get() {
    // The constructor takes only the model and view. The fields are assigned right after, so get()
    // never returns a presenter with unset injected fields.
    SurveyXPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    SurveyXPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SurveyXPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SurveyXPresenter_MembersInjector.injectMCommonModel(instance, mCommonModelProvider.get());
    return instance;
  }

  public static SurveyXPresenter_Factory create(
      Provider<SurveyXContract.Model> modelProvider,
      Provider<SurveyXContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new SurveyXPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mCommonModelProvider);
  }

  /**
   * Constructs the presenter without field injection. A caller using this directly must set the
   * three fields itself.
   */
  public static SurveyXPresenter newInstance(
      SurveyXContract.Model model, SurveyXContract.View rootView) {
    return new SurveyXPresenter(model, rootView);
  }
}
