/*
 * Sets the RxErrorHandler field of an existing DesignMaterialPresenter for Dagger. injectMembers
 * reads the provider once per call and passes the value to the static setter, which the factory
 * also calls after construction.
 */
package com.dorlarex.mvp.presenter.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DesignMaterialPresenter_MembersInjector
    implements MembersInjector<DesignMaterialPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public DesignMaterialPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<DesignMaterialPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new DesignMaterialPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DesignMaterialPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Assigns the package-visible field directly, overwriting any earlier handler.
   */
  public static void injectMErrorHandler(
      DesignMaterialPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
