/*
 * Produces a VideoAlbumContract.Model by getting a VideoAlbumModel from its provider and routing
 * it through the module's provideVideoAlbumModel. The constructor or create stores the module and
 * provider. get() fetches a model each time and calls the static method, which throws rather than
 * return null.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.VideoAlbumContract;
import com.dorlarex.mvp.model.VideoAlbumModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoAlbumModule_ProvideVideoAlbumModelFactory implements Factory<VideoAlbumContract.Model> {
  private final VideoAlbumModule module;

  /**
   * Queried on every get() call; nothing is stored between calls.
   */
  private final Provider<VideoAlbumModel> modelProvider;

  public VideoAlbumModule_ProvideVideoAlbumModelFactory(VideoAlbumModule module,
      Provider<VideoAlbumModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoAlbumContract.Model get() {
    return provideVideoAlbumModel(module, modelProvider.get());
  }

  public static VideoAlbumModule_ProvideVideoAlbumModelFactory create(VideoAlbumModule module,
      Provider<VideoAlbumModel> modelProvider) {
    return new VideoAlbumModule_ProvideVideoAlbumModelFactory(module, modelProvider);
  }

  public static VideoAlbumContract.Model provideVideoAlbumModel(VideoAlbumModule instance,
      VideoAlbumModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAlbumModel(model));
  }
}
