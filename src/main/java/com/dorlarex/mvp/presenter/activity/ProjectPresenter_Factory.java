/*
 * Builds ProjectPresenter objects for any view type V: get calls the constructor with the model
 * and view from their providers, then sets mErrorHandler through ProjectPresenter_MembersInjector.
 * Each get call resolves the providers again and returns a new presenter.
 */
package com.dorlarex.mvp.presenter.activity;

import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.contract.activity.ProjectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectPresenter_Factory<V extends IView> implements Factory<ProjectPresenter<V>> {
  private final Provider<ProjectContract.Model> modelProvider;

  private final Provider<V> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ProjectPresenter_Factory(
      Provider<ProjectContract.Model> modelProvider,
      Provider<V> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ProjectPresenter<V> get() {
    // The error handler is set only after construction, so the constructor cannot use it.
    ProjectPresenter<V> instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ProjectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static <V extends IView> ProjectPresenter_Factory<V> create(
      Provider<ProjectContract.Model> modelProvider,
      Provider<V> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ProjectPresenter_Factory<>(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static <V extends IView> ProjectPresenter<V> newInstance(ProjectContract.Model model,
      V rootView) {
    return new ProjectPresenter<>(model, rootView);
  }
}
