/*
 * Builds FaceVideoAuthPresenter for Dagger: get() calls the constructor with the model and view
 * from their providers, then sets the error handler and the common model through the members
 * injector. Each get() asks every provider again, so whether instances are shared depends on those
 * providers.
 */
package com.dorlarex.mvp.presenter.activity;

import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.contract.activity.FaceRecordContract;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FaceVideoAuthPresenter_Factory<V extends IView> implements Factory<FaceVideoAuthPresenter<V>> {
  private final Provider<FaceRecordContract.Model> modelProvider;

  private final Provider<V> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public FaceVideoAuthPresenter_Factory(Provider<FaceRecordContract.Model> modelProvider,
      Provider<V> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  @Override
  public FaceVideoAuthPresenter<V> get() {
    // Field injection follows construction, so both injected fields are still null while the
    // constructor runs.
    FaceVideoAuthPresenter<V> instance = newInstance(modelProvider.get(), rootViewProvider.get());
    FaceVideoAuthPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FaceVideoAuthPresenter_MembersInjector.injectMCommonModel(instance, mCommonModelProvider.get());
    return instance;
  }

  public static <V extends IView> FaceVideoAuthPresenter_Factory<V> create(
      Provider<FaceRecordContract.Model> modelProvider, Provider<V> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new FaceVideoAuthPresenter_Factory<>(modelProvider, rootViewProvider, mErrorHandlerProvider, mCommonModelProvider);
  }

  /**
   * Only runs the constructor; a caller that uses this directly must set mErrorHandler and
   * mCommonModel itself before any request is made.
   */
  public static <V extends IView> FaceVideoAuthPresenter<V> newInstance(
      FaceRecordContract.Model model, V rootView) {
    return new FaceVideoAuthPresenter<>(model, rootView);
  }
}
