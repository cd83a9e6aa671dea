/*
 * Produces CheckStatusPresenter instances. get() builds the presenter from new model and view
 * values from the providers, then sets its single injected field, the error handler, through
 * CheckStatusPresenter_MembersInjector.
 */
package com.dorlarex.mvp.presenter.activity;

import com.dorlarex.mvp.contract.activity.ProjectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckStatusPresenter_Factory implements Factory<CheckStatusPresenter> {
  private final Provider<ProjectContract.CheckStatusModel> modelProvider;

  private final Provider<ProjectContract.CheckStatusView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CheckStatusPresenter_Factory(
      Provider<ProjectContract.CheckStatusModel> modelProvider,
      Provider<ProjectContract.CheckStatusView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CheckStatusPresenter get() {
    // The error handler is set after the constructor returns, so it is null during construction.
    CheckStatusPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CheckStatusPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static CheckStatusPresenter_Factory create(
      Provider<ProjectContract.CheckStatusModel> modelProvider,
      Provider<ProjectContract.CheckStatusView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Only stores the three providers; nothing is resolved until get() is called.
    return new CheckStatusPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Skips field injection, so callers must set the error handler themselves.
   */
  public static CheckStatusPresenter newInstance(
      ProjectContract.CheckStatusModel model, ProjectContract.CheckStatusView rootView) {
    return new CheckStatusPresenter(model, rootView);
  }
}
