/*
 * Produces MergerNetPresenter instances: the model and view from their providers go to the
 * constructor, then the RxErrorHandler and CommonModel are assigned to the presenter's injected
 * fields. Every get repeats all four provider lookups and returns a new presenter.
 */
package com.dorlarex.mvp.presenter.activity;

import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MergerNetPresenter_Factory implements Factory<MergerNetPresenter> {
  private final Provider<ProjectContract.MergerNetModel> modelProvider;

  private final Provider<ProjectContract.MergerNetView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public MergerNetPresenter_Factory(
      Provider<ProjectContract.MergerNetModel> modelProvider,
      Provider<ProjectContract.MergerNetView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  @Override
  public MergerNetPresenter get() {
    // The fields are set only after construction, so mCommonModel is null inside the constructor;
    // postMergerNetData and uploadImage depend on it being set here.
    MergerNetPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MergerNetPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MergerNetPresenter_MembersInjector.injectMCommonModel(instance, mCommonModelProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; no lookup happens until get is called.
   */
  public static MergerNetPresenter_Factory create(
      Provider<ProjectContract.MergerNetModel> modelProvider,
      Provider<ProjectContract.MergerNetView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new MergerNetPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mCommonModelProvider);
  }

  /**
   * Constructor-only creation; the result has neither error handler nor CommonModel until they are
   * assigned.
   */
  public static MergerNetPresenter newInstance(ProjectContract.MergerNetModel model,
      ProjectContract.MergerNetView rootView) {
    return new MergerNetPresenter(model, rootView);
  }
}
