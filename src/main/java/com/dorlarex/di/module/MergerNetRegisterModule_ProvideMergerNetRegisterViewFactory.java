/*
 * Hands out the view stored in a MergerNetRegisterModule instance. Each get() reads it through the
 * module's provider method and rejects null.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.MergerNetRegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MergerNetRegisterModule_ProvideMergerNetRegisterViewFactory implements Factory<MergerNetRegisterContract.View> {
  /**
   * No Provider is needed because the view lives in the module itself, so the module is this
   * factory's only input.
   */
  private final MergerNetRegisterModule module;

  public MergerNetRegisterModule_ProvideMergerNetRegisterViewFactory(
      MergerNetRegisterModule module) {
    this.module = module;
  }

  @Override
  public MergerNetRegisterContract.View get() {
    return provideMergerNetRegisterView(module);
  }

  public static MergerNetRegisterModule_ProvideMergerNetRegisterViewFactory create(
      MergerNetRegisterModule module) {
    return new MergerNetRegisterModule_ProvideMergerNetRegisterViewFactory(module);
  }

  public static MergerNetRegisterContract.View provideMergerNetRegisterView(
      MergerNetRegisterModule instance) {
    // If the module was built with a null view, this throws NullPointerException the first time
    // the view is requested.
    return Preconditions.checkNotNullFromProvides(instance.provideMergerNetRegisterView());
  }
}
