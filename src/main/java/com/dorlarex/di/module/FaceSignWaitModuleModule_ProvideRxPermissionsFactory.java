/*
 * Supplies RxPermissions for the face-sign wait screen. get() takes the current
 * FaceSignWaitViewAble from viewProvider and hands it to
 * FaceSignWaitModuleModule.provideRxPermissions, which wraps the view's activity, and the result
 * is checked for null.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.fragment.FaceSignWaitContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaceSignWaitModuleModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<FaceSignWaitContract.FaceSignWaitViewAble> viewProvider;

  public FaceSignWaitModuleModule_ProvideRxPermissionsFactory(
      Provider<FaceSignWaitContract.FaceSignWaitViewAble> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // The view is fetched on every call, so the view binding must resolve whenever this factory is
    // used.
    return provideRxPermissions(viewProvider.get());
  }

  public static FaceSignWaitModuleModule_ProvideRxPermissionsFactory create(
      Provider<FaceSignWaitContract.FaceSignWaitViewAble> viewProvider) {
    return new FaceSignWaitModuleModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(FaceSignWaitContract.FaceSignWaitViewAble view) {
    // A view whose getActivity() is not a FragmentActivity fails here with ClassCastException from
    // the module method, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(FaceSignWaitModuleModule.provideRxPermissions(view));
  }
}
