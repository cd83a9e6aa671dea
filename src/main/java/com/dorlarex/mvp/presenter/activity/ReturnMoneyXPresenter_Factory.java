/*
 * Builds ReturnMoneyXPresenter instances for Dagger from four stored providers: the model, the
 * view, the error handler and the application. get() calls the constructor through newInstance
 * with the model and the view. It then sets the two field-injected values through the static
 * setters of ReturnMoneyXPresenter_MembersInjector, so those fields are empty while the
 * constructor runs. create() and the constructor only store the providers.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.contract.activity.ReturnMoneyXContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReturnMoneyXPresenter_Factory
    implements Factory<ReturnMoneyXPresenter> {
  private final Provider<ReturnMoneyXContract.Model> modelProvider;

  private final Provider<ReturnMoneyXContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public ReturnMoneyXPresenter_Factory(
      Provider<ReturnMoneyXContract.Model> modelProvider,
      Provider<ReturnMoneyXContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call asks all four providers again, so sharing between presenters depends on provider
   * scoping. Construction must come before the setters, which write into the finished instance.
   */
  @Override
  public ReturnMoneyXPresenter get() {
    ReturnMoneyXPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    ReturnMoneyXPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ReturnMoneyXPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static ReturnMoneyXPresenter_Factory create(
      Provider<ReturnMoneyXContract.Model> modelProvider,
      Provider<ReturnMoneyXContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new ReturnMoneyXPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter from a model and a view that are already in hand. Its error handler and
   * application stay null until the injector's setters are called.
   */
  public static ReturnMoneyXPresenter newInstance(
      ReturnMoneyXContract.Model model, ReturnMoneyXContract.View rootView) {
    return new ReturnMoneyXPresenter(model, rootView);
  }
}
