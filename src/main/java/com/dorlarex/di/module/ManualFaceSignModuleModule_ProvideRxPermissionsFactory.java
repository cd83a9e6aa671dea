/*
 * Builds an RxPermissions on request. get() takes the face-sign view from its provider and passes
 * it to the module's static method, which wraps the view's activity, and the result is checked for
 * null.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.ManualFaceSignContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManualFaceSignModuleModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Asked for the view on every get(). This factory stores no RxPermissions, so each call builds a
   * new one.
   */
  private final Provider<ManualFaceSignContract.ManualFaceSignViewAble> viewProvider;

  public ManualFaceSignModuleModule_ProvideRxPermissionsFactory(
      Provider<ManualFaceSignContract.ManualFaceSignViewAble> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static ManualFaceSignModuleModule_ProvideRxPermissionsFactory create(
      Provider<ManualFaceSignContract.ManualFaceSignViewAble> viewProvider) {
    return new ManualFaceSignModuleModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(ManualFaceSignContract.ManualFaceSignViewAble view) {
    // Throws NullPointerException on a null result. A ClassCastException from the module's cast
    // passes straight through when the activity is not a FragmentActivity.
    return Preconditions.checkNotNullFromProvides(ManualFaceSignModuleModule.provideRxPermissions(view));
  }
}
