/*
 * Supplies the VideoAlbumFlowContract.View held by a VideoAlbumFlowModule. get() forwards to the
 * static provideVideoAlbumFlowView, which calls the module's provider method and throws if it
 * returns null.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.VideoAlbumFlowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoAlbumFlowModule_ProvideVideoAlbumFlowViewFactory implements Factory<VideoAlbumFlowContract.View> {
  private final VideoAlbumFlowModule module;

  public VideoAlbumFlowModule_ProvideVideoAlbumFlowViewFactory(VideoAlbumFlowModule module) {
    this.module = module;
  }

  @Override
  public VideoAlbumFlowContract.View get() {
    return provideVideoAlbumFlowView(module);
  }

  public static VideoAlbumFlowModule_ProvideVideoAlbumFlowViewFactory create(
      VideoAlbumFlowModule module) {
    return new VideoAlbumFlowModule_ProvideVideoAlbumFlowViewFactory(module);
  }

  public static VideoAlbumFlowContract.View provideVideoAlbumFlowView(VideoAlbumFlowModule instance) {
    // A module built with a null view fails here with a NullPointerException at injection time
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAlbumFlowView());
  }
}
