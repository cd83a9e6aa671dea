/*
 * Dagger factory for ContractPresenter. get resolves the model and view providers and constructs
 * the presenter. It then sets the single field-injected dependency, the RxErrorHandler, through
 * ContractPresenter_MembersInjector. Each of the presenter's three requests needs that field.
 */
package com.dorlarex.mvp.presenter.activity;

import com.dorlarex.mvp.contract.activity.ContractContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractPresenter_Factory implements Factory<ContractPresenter> {
  private final Provider<ContractContract.ContractModel> modelProvider;

  private final Provider<ContractContract.ContractView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Stores the three providers without resolving them.
   */
  public ContractPresenter_Factory(Provider<ContractContract.ContractModel> modelProvider,
      Provider<ContractContract.ContractView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ContractPresenter get() {
    // Each call builds a new presenter. The error handler is set after construction because the
    // setter writes into the existing instance.
    ContractPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ContractPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static wrapper taking the providers in constructor order.
   */
  public static ContractPresenter_Factory create(
      Provider<ContractContract.ContractModel> modelProvider,
      Provider<ContractContract.ContractView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ContractPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Constructor only; mErrorHandler stays null until the injector's setter is applied.
   */
  public static ContractPresenter newInstance(ContractContract.ContractModel model,
      ContractContract.ContractView rootView) {
    return new ContractPresenter(model, rootView);
  }
}
