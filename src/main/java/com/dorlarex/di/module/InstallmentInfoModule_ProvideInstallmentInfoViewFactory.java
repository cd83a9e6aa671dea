/*
 * Returns the view held by an InstallmentInfoModule to the injection graph. get() delegates to the
 * static provideInstallmentInfoView with the module stored at construction.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.InstallmentInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstallmentInfoModule_ProvideInstallmentInfoViewFactory implements Factory<InstallmentInfoContract.View> {
  private final InstallmentInfoModule module;

  public InstallmentInfoModule_ProvideInstallmentInfoViewFactory(InstallmentInfoModule module) {
    this.module = module;
  }

  @Override
  public InstallmentInfoContract.View get() {
    return provideInstallmentInfoView(module);
  }

  public static InstallmentInfoModule_ProvideInstallmentInfoViewFactory create(
      InstallmentInfoModule module) {
    // create does the same as the constructor.
    return new InstallmentInfoModule_ProvideInstallmentInfoViewFactory(module);
  }

  public static InstallmentInfoContract.View provideInstallmentInfoView(
      InstallmentInfoModule instance) {
    // The module simply returns its constructor argument, so a module built with a null view makes
    // this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInstallmentInfoView());
  }
}
