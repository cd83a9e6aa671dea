/*
 * Returns a VideoPlayContract.Model by fetching a VideoPlayModel from its provider and passing it
 * to the module's provideVideoPlayModel. The constructor or create stores the module and provider.
 * Each get() fetches again and calls the static method, which rejects a null return.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.VideoPlayContract;
import com.dorlarex.mvp.model.VideoPlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPlayModule_ProvideVideoPlayModelFactory implements Factory<VideoPlayContract.Model> {
  private final VideoPlayModule module;

  /**
   * Consulted on every get(); this class holds no model of its own.
   */
  private final Provider<VideoPlayModel> modelProvider;

  public VideoPlayModule_ProvideVideoPlayModelFactory(VideoPlayModule module,
      Provider<VideoPlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoPlayContract.Model get() {
    return provideVideoPlayModel(module, modelProvider.get());
  }

  public static VideoPlayModule_ProvideVideoPlayModelFactory create(VideoPlayModule module,
      Provider<VideoPlayModel> modelProvider) {
    return new VideoPlayModule_ProvideVideoPlayModelFactory(module, modelProvider);
  }

  public static VideoPlayContract.Model provideVideoPlayModel(VideoPlayModule instance,
      VideoPlayModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoPlayModel(model));
  }
}
