/*
 * Builds CloseFinancialPresenter instances for Dagger. get asks the model and view providers for
 * values and constructs the presenter with them. It then fills the presenter's error handler and
 * application fields through the static setters of CloseFinancialPresenter_MembersInjector. Each
 * get call returns a new, fully injected presenter.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.contract.activity.CloseFinancialContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CloseFinancialPresenter_Factory implements Factory<CloseFinancialPresenter> {
  private final Provider<CloseFinancialContract.Model> modelProvider;

  private final Provider<CloseFinancialContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public CloseFinancialPresenter_Factory(
      Provider<CloseFinancialContract.Model> modelProvider,
      Provider<CloseFinancialContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CloseFinancialPresenter get() {
    // The constructor must run first because the two field setters below need an existing instance
    // to write into.
    CloseFinancialPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CloseFinancialPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CloseFinancialPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor that takes the same four providers in the same order.
   */
  public static CloseFinancialPresenter_Factory create(
      Provider<CloseFinancialContract.Model> modelProvider,
      Provider<CloseFinancialContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new CloseFinancialPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so a presenter made here keeps null mErrorHandler and mApplication
   * until the injector's setters are applied.
   */
  public static CloseFinancialPresenter newInstance(CloseFinancialContract.Model model,
      CloseFinancialContract.View rootView) {
    return new CloseFinancialPresenter(model, rootView);
  }
}
