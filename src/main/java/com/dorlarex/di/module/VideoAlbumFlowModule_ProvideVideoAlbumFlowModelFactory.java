/*
 * Yields a VideoAlbumFlowContract.Model by taking a VideoAlbumFlowModel from its provider and
 * passing it through the module's provideVideoAlbumFlowModel. The constructor or create stores the
 * module and provider. Each get() asks the provider again and hands both to the static method,
 * which throws instead of returning null.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.VideoAlbumFlowContract;
import com.dorlarex.mvp.model.VideoAlbumFlowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoAlbumFlowModule_ProvideVideoAlbumFlowModelFactory implements Factory<VideoAlbumFlowContract.Model> {
  private final VideoAlbumFlowModule module;

  private final Provider<VideoAlbumFlowModel> modelProvider;

  public VideoAlbumFlowModule_ProvideVideoAlbumFlowModelFactory(VideoAlbumFlowModule module,
      Provider<VideoAlbumFlowModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoAlbumFlowContract.Model get() {
    // Nothing is cached in this class, so each call repeats the provider lookup and the module
    // call.
    return provideVideoAlbumFlowModel(module, modelProvider.get());
  }

  public static VideoAlbumFlowModule_ProvideVideoAlbumFlowModelFactory create(
      VideoAlbumFlowModule module, Provider<VideoAlbumFlowModel> modelProvider) {
    return new VideoAlbumFlowModule_ProvideVideoAlbumFlowModelFactory(module, modelProvider);
  }

  public static VideoAlbumFlowContract.Model provideVideoAlbumFlowModel(
      VideoAlbumFlowModule instance, VideoAlbumFlowModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAlbumFlowModel(model));
  }
}
