/*
 * Creates a VideoCameraContract.Model from a VideoCameraModel obtained through its provider,
 * routed through the module's provideVideoCameraModel. The constructor or create keeps the module
 * and provider. get() fetches a model on each call and passes both to the static method, which
 * throws instead of returning null.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.VideoCameraContract;
import com.dorlarex.mvp.model.VideoCameraModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoCameraModule_ProvideVideoCameraModelFactory implements Factory<VideoCameraContract.Model> {
  private final VideoCameraModule module;

  /**
   * Read on each get(); no model is kept between calls.
   */
  private final Provider<VideoCameraModel> modelProvider;

  public VideoCameraModule_ProvideVideoCameraModelFactory(VideoCameraModule module,
      Provider<VideoCameraModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoCameraContract.Model get() {
    return provideVideoCameraModel(module, modelProvider.get());
  }

  public static VideoCameraModule_ProvideVideoCameraModelFactory create(VideoCameraModule module,
      Provider<VideoCameraModel> modelProvider) {
    return new VideoCameraModule_ProvideVideoCameraModelFactory(module, modelProvider);
  }

  public static VideoCameraContract.Model provideVideoCameraModel(VideoCameraModule instance,
      VideoCameraModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoCameraModel(model));
  }
}
