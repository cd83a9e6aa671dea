/*
 * Builds a VideoCameraFlowContract.Model from a VideoCameraFlowModel taken from its provider, via
 * the module's provideVideoCameraFlowModel. The constructor or create records the module and
 * provider. Each get() pulls from the provider and calls the static method, which throws a
 * NullPointerException if the module returns null.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.VideoCameraFlowContract;
import com.dorlarex.mvp.model.VideoCameraFlowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoCameraFlowModule_ProvideVideoCameraFlowModelFactory implements Factory<VideoCameraFlowContract.Model> {
  private final VideoCameraFlowModule module;

  private final Provider<VideoCameraFlowModel> modelProvider;

  public VideoCameraFlowModule_ProvideVideoCameraFlowModelFactory(VideoCameraFlowModule module,
      Provider<VideoCameraFlowModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoCameraFlowContract.Model get() {
    // This class caches nothing, so every call repeats the provider lookup and the module call.
    return provideVideoCameraFlowModel(module, modelProvider.get());
  }

  public static VideoCameraFlowModule_ProvideVideoCameraFlowModelFactory create(
      VideoCameraFlowModule module, Provider<VideoCameraFlowModel> modelProvider) {
    return new VideoCameraFlowModule_ProvideVideoCameraFlowModelFactory(module, modelProvider);
  }

  public static VideoCameraFlowContract.Model provideVideoCameraFlowModel(
      VideoCameraFlowModule instance, VideoCameraFlowModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoCameraFlowModel(model));
  }
}
