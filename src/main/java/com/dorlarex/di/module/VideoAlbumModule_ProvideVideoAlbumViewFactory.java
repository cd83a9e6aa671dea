/*
 * Hands out the VideoAlbumContract.View stored in a VideoAlbumModule. get() calls the static
 * provideVideoAlbumView, which asks the module for its view and rejects a null.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.VideoAlbumContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoAlbumModule_ProvideVideoAlbumViewFactory implements Factory<VideoAlbumContract.View> {
  private final VideoAlbumModule module;

  public VideoAlbumModule_ProvideVideoAlbumViewFactory(VideoAlbumModule module) {
    this.module = module;
  }

  @Override
  public VideoAlbumContract.View get() {
    return provideVideoAlbumView(module);
  }

  public static VideoAlbumModule_ProvideVideoAlbumViewFactory create(VideoAlbumModule module) {
    return new VideoAlbumModule_ProvideVideoAlbumViewFactory(module);
  }

  public static VideoAlbumContract.View provideVideoAlbumView(VideoAlbumModule instance) {
    // A null view given to the module constructor surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAlbumView());
  }
}
