/*
 * Supplies RxPermissions for the face-sign verify screen. get() takes the current
 * FaceSignVerifyViewAble from viewProvider and hands it to
 * FaceSignVerifyModuleModule.provideRxPermissions, which wraps the view's activity, and the result
 * is checked for null.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.fragment.FaceSignVerifyContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaceSignVerifyModuleModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<FaceSignVerifyContract.FaceSignVerifyViewAble> viewProvider;

  public FaceSignVerifyModuleModule_ProvideRxPermissionsFactory(
      Provider<FaceSignVerifyContract.FaceSignVerifyViewAble> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // The view is fetched on every call, so the view binding must resolve whenever this factory is
    // used.
    return provideRxPermissions(viewProvider.get());
  }

  public static FaceSignVerifyModuleModule_ProvideRxPermissionsFactory create(
      Provider<FaceSignVerifyContract.FaceSignVerifyViewAble> viewProvider) {
    return new FaceSignVerifyModuleModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(FaceSignVerifyContract.FaceSignVerifyViewAble view) {
    // A view whose getActivity() is not a FragmentActivity fails here with ClassCastException from
    // the module method, and a null result throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(FaceSignVerifyModuleModule.provideRxPermissions(view));
  }
}
