/*
 * Produces InstallmentInfoContract.Model. get() asks modelProvider for an InstallmentInfoModel.
 * The static provideInstallmentInfoModel then passes it through the stored InstallmentInfoModule,
 * whose method returns it unchanged, and null-checks the outcome.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.InstallmentInfoContract;
import com.dorlarex.mvp.model.InstallmentInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstallmentInfoModule_ProvideInstallmentInfoModelFactory implements Factory<InstallmentInfoContract.Model> {
  private final InstallmentInfoModule module;

  /**
   * Supplies the concrete model and is queried once per get(), with nothing cached in this class.
   */
  private final Provider<InstallmentInfoModel> modelProvider;

  public InstallmentInfoModule_ProvideInstallmentInfoModelFactory(InstallmentInfoModule module,
      Provider<InstallmentInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InstallmentInfoContract.Model get() {
    return provideInstallmentInfoModel(module, modelProvider.get());
  }

  public static InstallmentInfoModule_ProvideInstallmentInfoModelFactory create(
      InstallmentInfoModule module, Provider<InstallmentInfoModel> modelProvider) {
    // create does the same as the constructor and keeps both arguments for later get() calls.
    return new InstallmentInfoModule_ProvideInstallmentInfoModelFactory(module, modelProvider);
  }

  public static InstallmentInfoContract.Model provideInstallmentInfoModel(
      InstallmentInfoModule instance, InstallmentInfoModel model) {
    // Callers may use this static method directly with their own module and model; a null return
    // raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInstallmentInfoModel(model));
  }
}
