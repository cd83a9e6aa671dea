/*
 * Supplies the VideoCameraContract.View held by a VideoCameraModule. get() forwards to the static
 * provideVideoCameraView, which asks the module for its view and rejects a null.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.VideoCameraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoCameraModule_ProvideVideoCameraViewFactory implements Factory<VideoCameraContract.View> {
  private final VideoCameraModule module;

  public VideoCameraModule_ProvideVideoCameraViewFactory(VideoCameraModule module) {
    this.module = module;
  }

  @Override
  public VideoCameraContract.View get() {
    return provideVideoCameraView(module);
  }

  public static VideoCameraModule_ProvideVideoCameraViewFactory create(VideoCameraModule module) {
    return new VideoCameraModule_ProvideVideoCameraViewFactory(module);
  }

  public static VideoCameraContract.View provideVideoCameraView(VideoCameraModule instance) {
    // A module constructed with a null view makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoCameraView());
  }
}
