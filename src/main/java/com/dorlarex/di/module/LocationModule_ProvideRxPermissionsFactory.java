/*
 * Supplies RxPermissions for the location graph. get() pulls a BDLocationView from viewProvider
 * and passes it to the static provideRxPermissions, which calls LocationModule's static provider
 * method.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.BDLocationContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<BDLocationContract.BDLocationView> viewProvider;

  public LocationModule_ProvideRxPermissionsFactory(
      Provider<BDLocationContract.BDLocationView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // No instance is stored, so each call fetches the view and builds a new RxPermissions.
    return provideRxPermissions(viewProvider.get());
  }

  public static LocationModule_ProvideRxPermissionsFactory create(
      Provider<BDLocationContract.BDLocationView> viewProvider) {
    return new LocationModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(BDLocationContract.BDLocationView view) {
    // Throws NullPointerException if the module returns null, and ClassCastException if the view's
    // activity is not a FragmentActivity.
    return Preconditions.checkNotNullFromProvides(LocationModule.provideRxPermissions(view));
  }
}
