/*
 * Fills the three injected fields of a ReturnMoneyAddXPresenter that already exists: the error
 * handler, the application and the common model. injectMembers() takes one value from each stored
 * provider and passes it to the matching static setter. The presenter factory calls those same
 * setters with values it fetched itself, so both paths write the fields the same way.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReturnMoneyAddXPresenter_MembersInjector
    implements MembersInjector<ReturnMoneyAddXPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public ReturnMoneyAddXPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  public static MembersInjector<ReturnMoneyAddXPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new ReturnMoneyAddXPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mCommonModelProvider);
  }

  /**
   * Runs the setters in a fixed order and asks each provider again on every call. Injecting the
   * same instance twice replaces its fields.
   */
  @Override
  public void injectMembers(ReturnMoneyAddXPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMCommonModel(instance, mCommonModelProvider.get());
  }

  /**
   * The setter assigns the field directly, so the presenter field must stay visible to this
   * package. A null argument is stored as it is.
   */
  public static void injectMErrorHandler(
      ReturnMoneyAddXPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      ReturnMoneyAddXPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMCommonModel(
      ReturnMoneyAddXPresenter instance, CommonModel mCommonModel) {
    instance.mCommonModel = mCommonModel;
  }
}
