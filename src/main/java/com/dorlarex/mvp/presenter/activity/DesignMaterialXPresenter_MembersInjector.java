/*
 * Fills DesignMaterialXPresenter's field-injected members, mErrorHandler and mApplication, on an
 * instance that already exists. injectMembers resolves both providers and delegates to the two
 * static setters. The factory also calls those setters directly after construction, so both paths
 * assign the fields the same way.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DesignMaterialXPresenter_MembersInjector implements MembersInjector<DesignMaterialXPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  public DesignMaterialXPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DesignMaterialXPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider) {
    return new DesignMaterialXPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DesignMaterialXPresenter instance) {
    // Each call pulls fresh values from the providers, so injecting the same instance twice
    // replaces both fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(DesignMaterialXPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the package-private field directly, which only works because this class sits in the
    // presenter's package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DesignMaterialXPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
