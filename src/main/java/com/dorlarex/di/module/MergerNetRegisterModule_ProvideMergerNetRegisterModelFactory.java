/*
 * Yields the register screen's Model. get() fetches a MergerNetRegisterModel from its provider and
 * passes it through the module instance's provider method, which returns it unchanged, and the
 * outcome is null-checked.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.MergerNetRegisterContract;
import com.dorlarex.mvp.model.MergerNetRegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MergerNetRegisterModule_ProvideMergerNetRegisterModelFactory implements Factory<MergerNetRegisterContract.Model> {
  /**
   * Kept because the provider method is non-static on an instance module. The same module object
   * serves every get().
   */
  private final MergerNetRegisterModule module;

  /**
   * Consulted once per get(), so the concrete model is resolved only when the Model is requested.
   */
  private final Provider<MergerNetRegisterModel> modelProvider;

  public MergerNetRegisterModule_ProvideMergerNetRegisterModelFactory(
      MergerNetRegisterModule module, Provider<MergerNetRegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MergerNetRegisterContract.Model get() {
    return provideMergerNetRegisterModel(module, modelProvider.get());
  }

  public static MergerNetRegisterModule_ProvideMergerNetRegisterModelFactory create(
      MergerNetRegisterModule module, Provider<MergerNetRegisterModel> modelProvider) {
    return new MergerNetRegisterModule_ProvideMergerNetRegisterModelFactory(module, modelProvider);
  }

  public static MergerNetRegisterContract.Model provideMergerNetRegisterModel(
      MergerNetRegisterModule instance, MergerNetRegisterModel model) {
    // Rejects a null with NullPointerException. Otherwise the result is the same
    // MergerNetRegisterModel object fetched in get(), now typed as the contract's Model.
    return Preconditions.checkNotNullFromProvides(instance.provideMergerNetRegisterModel(model));
  }
}
