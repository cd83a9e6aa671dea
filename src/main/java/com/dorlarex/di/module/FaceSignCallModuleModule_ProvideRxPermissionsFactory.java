/*
 * Supplies RxPermissions for the face-sign call screen. get() takes the current
 * FaceSignCallViewAble from viewProvider and hands it to
 * FaceSignCallModuleModule.provideRxPermissions, which wraps the view's activity, and the result
 * is checked for null.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.fragment.FaceSignCallContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaceSignCallModuleModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<FaceSignCallContract.FaceSignCallViewAble> viewProvider;

  public FaceSignCallModuleModule_ProvideRxPermissionsFactory(
      Provider<FaceSignCallContract.FaceSignCallViewAble> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // The view is fetched on every call, so the view binding must resolve whenever this factory is
    // used.
    return provideRxPermissions(viewProvider.get());
  }

  public static FaceSignCallModuleModule_ProvideRxPermissionsFactory create(
      Provider<FaceSignCallContract.FaceSignCallViewAble> viewProvider) {
    return new FaceSignCallModuleModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(FaceSignCallContract.FaceSignCallViewAble view) {
    // A view whose getActivity() is not a FragmentActivity fails here with ClassCastException from
    // the module method, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(FaceSignCallModuleModule.provideRxPermissions(view));
  }
}
