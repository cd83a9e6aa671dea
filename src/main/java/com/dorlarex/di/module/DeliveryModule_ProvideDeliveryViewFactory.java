/*
 * Hands out the view stored in a DeliveryModule. get() calls the static provideDeliveryView, which
 * asks the module for the view and throws NullPointerException if the module holds null.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.DeliveryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryModule_ProvideDeliveryViewFactory implements Factory<DeliveryContract.View> {
  private final DeliveryModule module;

  public DeliveryModule_ProvideDeliveryViewFactory(DeliveryModule module) {
    this.module = module;
  }

  @Override
  public DeliveryContract.View get() {
    return provideDeliveryView(module);
  }

  public static DeliveryModule_ProvideDeliveryViewFactory create(DeliveryModule module) {
    // create is the static entry point and does the same as the constructor.
    return new DeliveryModule_ProvideDeliveryViewFactory(module);
  }

  public static DeliveryContract.View provideDeliveryView(DeliveryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryView());
  }
}
