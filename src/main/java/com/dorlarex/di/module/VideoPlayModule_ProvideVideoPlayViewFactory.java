/*
 * Delivers the VideoPlayContract.View from a VideoPlayModule. get() calls the static
 * provideVideoPlayView, which invokes the module's provider method and throws on null.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.VideoPlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPlayModule_ProvideVideoPlayViewFactory implements Factory<VideoPlayContract.View> {
  private final VideoPlayModule module;

  public VideoPlayModule_ProvideVideoPlayViewFactory(VideoPlayModule module) {
    this.module = module;
  }

  @Override
  public VideoPlayContract.View get() {
    return provideVideoPlayView(module);
  }

  public static VideoPlayModule_ProvideVideoPlayViewFactory create(VideoPlayModule module) {
    return new VideoPlayModule_ProvideVideoPlayViewFactory(module);
  }

  public static VideoPlayContract.View provideVideoPlayView(VideoPlayModule instance) {
    // A null from the module becomes a NullPointerException here rather than a null injected
    // value.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoPlayView());
  }
}
