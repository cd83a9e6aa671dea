/*
 * Builds DeliveryPresenter instances for Dagger. get takes the model and view from their providers
 * for the constructor. It then sets the error handler and Application fields through
 * DeliveryPresenter_MembersInjector's static methods, so those two fields stay unset until
 * construction returns.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.dorlarex.mvp.contract.activity.DeliveryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeliveryPresenter_Factory implements Factory<DeliveryPresenter> {
  /**
   * Providers are held instead of values, so the objects are resolved for each presenter, not once
   * for the factory.
   */
  private final Provider<DeliveryContract.Model> modelProvider;

  private final Provider<DeliveryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public DeliveryPresenter_Factory(
      Provider<DeliveryContract.Model> modelProvider,
      Provider<DeliveryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call builds a new presenter and reads each provider again.
   */
  @Override
  public DeliveryPresenter get() {
    DeliveryPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DeliveryPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    DeliveryPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the four providers; no provider is read until get is called.
   */
  public static DeliveryPresenter_Factory create(
      Provider<DeliveryContract.Model> modelProvider,
      Provider<DeliveryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new DeliveryPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider);
  }

  /**
   * Returns a presenter with no fields injected.
   */
  public static DeliveryPresenter newInstance(
      DeliveryContract.Model model, DeliveryContract.View rootView) {
    return new DeliveryPresenter(model, rootView);
  }
}
