/*
 * Builds ProjectContractXPresenter objects: get calls the constructor with the model and view from
 * their providers, then sets the three field dependencies through
 * ProjectContractXPresenter_MembersInjector. Each get call asks every provider again and returns a
 * new presenter object.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.contract.activity.ProjectContractXContract;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectContractXPresenter_Factory implements Factory<ProjectContractXPresenter> {
  /**
   * The factory keeps the providers rather than their values, so each dependency is resolved when
   * get runs, not when the factory is built.
   */
  private final Provider<ProjectContractXContract.Model> modelProvider;

  private final Provider<ProjectContractXContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public ProjectContractXPresenter_Factory(
      Provider<ProjectContractXContract.Model> modelProvider,
      Provider<ProjectContractXContract.View> rootViewProvider,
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
  public ProjectContractXPresenter get() {
    ProjectContractXPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are set only after construction, so mErrorHandler, mApplication and mCommonModel are
    // still null inside the presenter's constructor.
    ProjectContractXPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProjectContractXPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProjectContractXPresenter_MembersInjector.injectMCommonModel(instance, mCommonModelProvider.get());
    return instance;
  }

  /**
   * Static entry point that just wraps the five providers in a new factory.
   */
  public static ProjectContractXPresenter_Factory create(
      Provider<ProjectContractXContract.Model> modelProvider,
      Provider<ProjectContractXContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new ProjectContractXPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mCommonModelProvider);
  }

  /**
   * Only constructs; the presenter returned here has no field dependencies until the injector
   * methods are applied to it.
   */
  public static ProjectContractXPresenter newInstance(ProjectContractXContract.Model model,
      ProjectContractXContract.View rootView) {
    return new ProjectContractXPresenter(model, rootView);
  }
}
