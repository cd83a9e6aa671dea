/*
 * Builds BuildCheckPresenter instances for the dependency graph. get() takes a model and a view
 * from their providers, calls the constructor, then fills the two injected fields through
 * BuildCheckPresenter_MembersInjector. Each call to get() asks every provider again, so the
 * scoping of the returned objects depends on the providers passed in.
 */
package com.dorlarex.mvp.presenter.activity;

import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuildCheckPresenter_Factory implements Factory<BuildCheckPresenter> {
  private final Provider<ProjectContract.BuildCheckModel> modelProvider;

  private final Provider<ProjectContract.BuildCheckView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public BuildCheckPresenter_Factory(
      Provider<ProjectContract.BuildCheckModel> modelProvider,
      Provider<ProjectContract.BuildCheckView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  @Override
  public BuildCheckPresenter get() {
    // Constructor injection comes first and the fields are written only afterwards, so the
    // presenter's constructor cannot use mErrorHandler or mCommonModel.
    BuildCheckPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    BuildCheckPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BuildCheckPresenter_MembersInjector.injectMCommonModel(instance, mCommonModelProvider.get());
    return instance;
  }

  public static BuildCheckPresenter_Factory create(
      Provider<ProjectContract.BuildCheckModel> modelProvider,
      Provider<ProjectContract.BuildCheckView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    // Only stores the four providers; nothing is resolved until get() is called.
    return new BuildCheckPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mCommonModelProvider);
  }

  /**
   * Calls only the constructor, so the result has no error handler or common model until the
   * members injector runs.
   */
  public static BuildCheckPresenter newInstance(ProjectContract.BuildCheckModel model, ProjectContract.BuildCheckView rootView) {
    return new BuildCheckPresenter(model, rootView);
  }
}
