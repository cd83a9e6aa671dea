package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SurveyXPresenter_MembersInjector implements MembersInjector<SurveyXPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public SurveyXPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  public static MembersInjector<SurveyXPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new SurveyXPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mCommonModelProvider);
  }

  /**
   * Pulls a value from each provider on every call, in this order: error handler, application,
   * common model.
   */
  @Override
  public void injectMembers(SurveyXPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMCommonModel(instance, mCommonModelProvider.get());
  }

  /**
   * These static setters let the factory inject fields without holding an injector instance.
   */
  public static void injectMErrorHandler(
      SurveyXPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SurveyXPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMCommonModel(SurveyXPresenter instance, CommonModel mCommonModel) {
    instance.mCommonModel = mCommonModel;
  }
}
