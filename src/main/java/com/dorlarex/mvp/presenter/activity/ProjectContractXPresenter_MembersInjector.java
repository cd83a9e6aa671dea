/*
 * Fills the three injected fields of a ProjectContractXPresenter from providers, writing each
 * provided value straight into its field. injectMembers sets them in a fixed order, error handler,
 * application, then common model, and the static inject methods let the factory set each one after
 * construction. The direct assignment works because the fields are package-private and this class
 * is in the same package.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectContractXPresenter_MembersInjector implements MembersInjector<ProjectContractXPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public ProjectContractXPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  public static MembersInjector<ProjectContractXPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new ProjectContractXPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mCommonModelProvider);
  }

  @Override
  public void injectMembers(ProjectContractXPresenter instance) {
    // Each call fetches values from the providers again and overwrites whatever the fields held
    // before.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMCommonModel(instance, mCommonModelProvider.get());
  }

  public static void injectMErrorHandler(ProjectContractXPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProjectContractXPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMCommonModel(ProjectContractXPresenter instance,
      CommonModel mCommonModel) {
    instance.mCommonModel = mCommonModel;
  }
}
