/*
 * Builds AuthPresenter for Dagger. get() creates it through newInstance from the model and view
 * providers, then sets mErrorHandler on the field from its own provider.
 */
package com.dorlarex.mvp.presenter.activity;

import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.contract.activity.AuthContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthPresenter_Factory<V extends IView> implements Factory<AuthPresenter<V>> {
  private final Provider<AuthContract.Model> modelProvider;

  private final Provider<V> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AuthPresenter_Factory(Provider<AuthContract.Model> modelProvider,
      Provider<V> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public AuthPresenter<V> get() {
    // Each get() asks the providers again and returns a new presenter.
    AuthPresenter<V> instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The field is set after construction, so AuthPresenter's constructor cannot use it. Package
    // access lets this factory write it.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    return instance;
  }

  public static <V extends IView> AuthPresenter_Factory<V> create(
      Provider<AuthContract.Model> modelProvider, Provider<V> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AuthPresenter_Factory<>(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Builds the presenter without the field, leaving mErrorHandler null.
   */
  public static <V extends IView> AuthPresenter<V> newInstance(AuthContract.Model model,
      V rootView) {
    return new AuthPresenter<>(model, rootView);
  }
}
