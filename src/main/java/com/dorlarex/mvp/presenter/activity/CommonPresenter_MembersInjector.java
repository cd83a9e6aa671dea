/*
 * Sets the two injected fields, RxPermissions and RxErrorHandler, on an existing
 * CommonPresenter<V>. CommonPresenter_Factory reuses the static setters after construction, and
 * injectMembers serves presenters created without that factory. The generic parameter does not
 * change the behavior.
 */
package com.dorlarex.mvp.presenter.activity;

import com.example.core_framwork.view.base.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonPresenter_MembersInjector<V extends IView> implements MembersInjector<CommonPresenter<V>> {
  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CommonPresenter_MembersInjector(Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Providers are kept and only asked for values when injectMembers runs.
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static <V extends IView> MembersInjector<CommonPresenter<V>> create(
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CommonPresenter_MembersInjector<V>(rxPermissionsProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CommonPresenter<V> instance) {
    // Fetches new values from both providers on every call. The two setters are independent, so
    // their order does not affect the result.
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static <V extends IView> void injectRxPermissions(CommonPresenter<V> instance,
      RxPermissions rxPermissions) {
    // Plain field assignment; this needs package access to the presenter's field.
    instance.rxPermissions = rxPermissions;
  }

  public static <V extends IView> void injectMErrorHandler(CommonPresenter<V> instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
