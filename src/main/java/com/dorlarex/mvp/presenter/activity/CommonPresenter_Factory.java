/*
 * Generic Dagger factory for CommonPresenter<V>. get obtains the common model and a view of type
 * V, constructs the presenter, then sets its RxPermissions and RxErrorHandler fields. V only
 * carries the view type through, so the same code serves any IView.
 */
package com.dorlarex.mvp.presenter.activity;

import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.contract.activity.CommonContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonPresenter_Factory<V extends IView> implements Factory<CommonPresenter<V>> {
  private final Provider<CommonContract.CommonModel> modelProvider;

  private final Provider<V> rootViewProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CommonPresenter_Factory(Provider<CommonContract.CommonModel> modelProvider,
      Provider<V> rootViewProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Stores the providers without resolving them; values are fetched on each get call.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CommonPresenter<V> get() {
    // Each get call builds a new presenter. Its fields are set right after construction because
    // newInstance alone leaves rxPermissions and mErrorHandler null, and requestPermissions needs
    // both.
    CommonPresenter<V> instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CommonPresenter_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    CommonPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static generic wrapper, so V is inferred from the view provider that is passed in.
   */
  public static <V extends IView> CommonPresenter_Factory<V> create(
      Provider<CommonContract.CommonModel> modelProvider, Provider<V> rootViewProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CommonPresenter_Factory<V>(modelProvider, rootViewProvider, rxPermissionsProvider, mErrorHandlerProvider);
  }

  /**
   * Constructor only, with no field injection; callers must apply CommonPresenter_MembersInjector
   * themselves.
   */
  public static <V extends IView> CommonPresenter<V> newInstance(CommonContract.CommonModel model,
      V rootView) {
    return new CommonPresenter<V>(model, rootView);
  }
}
