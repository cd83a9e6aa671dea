/*
 * Fills the three @Inject fields of an existing BuildCheckMaterialXPresenter, either all at once
 * from its providers via injectMembers or one at a time through the static inject methods that the
 * factory calls. The presenter's fields are package-visible, which is why these methods, in the
 * same package, can assign them directly.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuildCheckMaterialXPresenter_MembersInjector implements MembersInjector<BuildCheckMaterialXPresenter> {
  /**
   * Each provider is queried once per injectMembers call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public BuildCheckMaterialXPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<CommonModel> mCommonModelProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  public static MembersInjector<BuildCheckMaterialXPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<CommonModel> mCommonModelProvider) {
    return new BuildCheckMaterialXPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mCommonModelProvider);
  }

  @Override
  public void injectMembers(BuildCheckMaterialXPresenter instance) {
    // Same order as the factory's get(): error handler, application, then common model.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMCommonModel(instance, mCommonModelProvider.get());
  }

  public static void injectMErrorHandler(BuildCheckMaterialXPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain field write with no null check, so a null from a provider leaves the presenter's field
    // null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BuildCheckMaterialXPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMCommonModel(BuildCheckMaterialXPresenter instance,
      CommonModel mCommonModel) {
    instance.mCommonModel = mCommonModel;
  }
}
