/*
 * Supplies ManualFaceSignPresenter instances by calling its constructor with a model and view from
 * their providers, then setting the RxPermissions and RxErrorHandler fields through the members
 * injector's static setters. The four providers are fixed at construction and queried again on
 * every get, so the factory keeps no presenter and repeated calls build separate objects.
 */
package com.dorlarex.mvp.presenter.activity;

import com.dorlarex.mvp.contract.activity.ManualFaceSignContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ManualFaceSignPresenter_Factory implements Factory<ManualFaceSignPresenter> {
  private final Provider<ManualFaceSignContract.ManualFaceSignModelAble> modelProvider;

  private final Provider<ManualFaceSignContract.ManualFaceSignViewAble> rootViewProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ManualFaceSignPresenter_Factory(
      Provider<ManualFaceSignContract.ManualFaceSignModelAble> modelProvider,
      Provider<ManualFaceSignContract.ManualFaceSignViewAble> rootViewProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ManualFaceSignPresenter get() {
    // Order matters: the presenter must exist before its fields can be set, and postChannel relies
    // on mErrorHandler being present by the time it subscribes.
    ManualFaceSignPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ManualFaceSignPresenter_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    ManualFaceSignPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ManualFaceSignPresenter_Factory create(
      Provider<ManualFaceSignContract.ManualFaceSignModelAble> modelProvider,
      Provider<ManualFaceSignContract.ManualFaceSignViewAble> rootViewProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ManualFaceSignPresenter_Factory(modelProvider, rootViewProvider, rxPermissionsProvider, mErrorHandlerProvider);
  }

  /**
   * Builds an instance from constructor arguments only; callers using this alone must set
   * rxPermissions and mErrorHandler themselves.
   */
  public static ManualFaceSignPresenter newInstance(ManualFaceSignContract.ManualFaceSignModelAble model,
      ManualFaceSignContract.ManualFaceSignViewAble rootView) {
    return new ManualFaceSignPresenter(model, rootView);
  }
}
