/*
 * Builds EvaluatePresenter instances: get() constructs the presenter from the model and view
 * providers, then sets its one injected field, mErrorHandler, through
 * EvaluatePresenter_MembersInjector. The static create and newInstance helpers let callers build
 * the factory or a bare presenter without using the instance methods.
 */
package com.dorlarex.mvp.presenter.activity;

import com.dorlarex.mvp.contract.activity.EvaluateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EvaluatePresenter_Factory implements Factory<EvaluatePresenter> {
  private final Provider<EvaluateContract.EvaluateModel> modelProvider;

  private final Provider<EvaluateContract.EvaluateView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public EvaluatePresenter_Factory(Provider<EvaluateContract.EvaluateModel> modelProvider,
      Provider<EvaluateContract.EvaluateView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public EvaluatePresenter get() {
    // Field injection happens only after construction, so mErrorHandler is null inside the
    // constructor.
    EvaluatePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    EvaluatePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static EvaluatePresenter_Factory create(
      Provider<EvaluateContract.EvaluateModel> modelProvider,
      Provider<EvaluateContract.EvaluateView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new EvaluatePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Returns a presenter whose mErrorHandler is still unset.
   */
  public static EvaluatePresenter newInstance(EvaluateContract.EvaluateModel model,
      EvaluateContract.EvaluateView rootView) {
    return new EvaluatePresenter(model, rootView);
  }
}
