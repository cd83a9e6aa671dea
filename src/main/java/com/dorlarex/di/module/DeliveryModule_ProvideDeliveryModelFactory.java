/*
 * Produces the DeliveryContract.Model for injection. get() first pulls a DeliveryModel from
 * modelProvider, then passes it with the stored DeliveryModule to the static provide method, which
 * delegates to the module and null-checks the result.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.DeliveryContract;
import com.dorlarex.mvp.model.DeliveryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryModule_ProvideDeliveryModelFactory implements Factory<DeliveryContract.Model> {
  private final DeliveryModule module;

  private final Provider<DeliveryModel> modelProvider;

  public DeliveryModule_ProvideDeliveryModelFactory(DeliveryModule module,
      Provider<DeliveryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DeliveryContract.Model get() {
    // modelProvider is asked again on every call, since this class keeps no model instance of its
    // own.
    return provideDeliveryModel(module, modelProvider.get());
  }

  public static DeliveryModule_ProvideDeliveryModelFactory create(DeliveryModule module,
      Provider<DeliveryModel> modelProvider) {
    return new DeliveryModule_ProvideDeliveryModelFactory(module, modelProvider);
  }

  public static DeliveryContract.Model provideDeliveryModel(DeliveryModule instance,
      DeliveryModel model) {
    // Callers with their own module and model can use this method directly; a null return from the
    // module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryModel(model));
  }
}
