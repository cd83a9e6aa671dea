/*
 * Fills four fields of a MainActivity from providers. injectMembers asks each Provider for a value
 * at call time and assigns it through the matching static method, in the order error handler,
 * common model, permissions, system model. The static methods let callers set a single field
 * without an injector, and create is a factory equivalent to the constructor. Fields are assigned
 * directly, so they must be visible from this package.
 */
package com.dorlarex;

import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.SystemModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<SystemModel> systemModelProvider;

  public MainActivity_MembersInjector(Provider<RxErrorHandler> mRxErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider, Provider<RxPermissions> mRxPermissionsProvider,
      Provider<SystemModel> systemModelProvider) {
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
    this.mCommonModelProvider = mCommonModelProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.systemModelProvider = systemModelProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<RxErrorHandler> mRxErrorHandlerProvider, Provider<CommonModel> mCommonModelProvider,
      Provider<RxPermissions> mRxPermissionsProvider, Provider<SystemModel> systemModelProvider) {
    return new MainActivity_MembersInjector(mRxErrorHandlerProvider, mCommonModelProvider, mRxPermissionsProvider, systemModelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get runs on each injection; whether instances are shared depends on each provider.
    injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
    injectMCommonModel(instance, mCommonModelProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectSystemModel(instance, systemModelProvider.get());
  }

  public static void injectMRxErrorHandler(MainActivity instance, RxErrorHandler mRxErrorHandler) {
    instance.mRxErrorHandler = mRxErrorHandler;
  }

  public static void injectMCommonModel(MainActivity instance, CommonModel mCommonModel) {
    instance.mCommonModel = mCommonModel;
  }

  public static void injectMRxPermissions(MainActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectSystemModel(MainActivity instance, SystemModel systemModel) {
    instance.systemModel = systemModel;
  }
}
