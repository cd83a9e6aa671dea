/*
 * Builds an RxPermissions for the system view. get() takes the view from its provider, hands it to
 * SystemModule.provideRxPermissions, and null-checks the object returned.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.SystemContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Consulted on each get(), and the factory keeps no instance, so every call builds a fresh
   * RxPermissions.
   */
  private final Provider<SystemContract.SystemView> viewProvider;

  public SystemModule_ProvideRxPermissionsFactory(Provider<SystemContract.SystemView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static SystemModule_ProvideRxPermissionsFactory create(
      Provider<SystemContract.SystemView> viewProvider) {
    return new SystemModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(SystemContract.SystemView view) {
    // Throws NullPointerException on a null result. A ClassCastException from the module's
    // activity cast propagates unchanged.
    return Preconditions.checkNotNullFromProvides(SystemModule.provideRxPermissions(view));
  }
}
