/*
 * Sets the two field-injected members of a ManualFaceSignPresenter, rxPermissions and
 * mErrorHandler, either from providers held by an instance of this class or through static setters
 * that take the values directly. The factory uses the static form right after construction.
 */
package com.dorlarex.mvp.presenter.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ManualFaceSignPresenter_MembersInjector implements MembersInjector<ManualFaceSignPresenter> {
  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ManualFaceSignPresenter_MembersInjector(
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ManualFaceSignPresenter> create(
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ManualFaceSignPresenter_MembersInjector(rxPermissionsProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ManualFaceSignPresenter instance) {
    // Both values are fetched from their providers at injection time, so injecting the same
    // presenter twice may replace the handler it subscribes with.
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectRxPermissions(ManualFaceSignPresenter instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectMErrorHandler(ManualFaceSignPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
