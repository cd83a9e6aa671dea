/*
 * Dagger factory for ContractListPresenter. get resolves the model and view providers, constructs
 * the presenter, and then injects its RxErrorHandler and Application fields through
 * ContractListPresenter_MembersInjector's static setters. contractList depends on the error
 * handler being set this way.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.contract.activity.ContractListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractListPresenter_Factory implements Factory<ContractListPresenter> {
  private final Provider<ContractListContract.Model> modelProvider;

  private final Provider<ContractListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Holds the four providers; none is queried until get runs.
   */
  public ContractListPresenter_Factory(Provider<ContractListContract.Model> modelProvider,
      Provider<ContractListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContractListPresenter get() {
    // Each call yields a new presenter. Fields are filled only after the constructor returns,
    // because the setters need the instance.
    ContractListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ContractListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ContractListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static wrapper taking the providers in constructor order.
   */
  public static ContractListPresenter_Factory create(
      Provider<ContractListContract.Model> modelProvider,
      Provider<ContractListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new ContractListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Constructor only, so mErrorHandler stays null and contractList cannot build its subscriber
   * until the fields are injected.
   */
  public static ContractListPresenter newInstance(ContractListContract.Model model,
      ContractListContract.View rootView) {
    return new ContractListPresenter(model, rootView);
  }
}
