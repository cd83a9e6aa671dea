/*
 * Returns the VideoCameraFlowContract.View kept by a VideoCameraFlowModule. get() delegates to the
 * static provideVideoCameraFlowView, which calls the module and refuses a null result.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.VideoCameraFlowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoCameraFlowModule_ProvideVideoCameraFlowViewFactory implements Factory<VideoCameraFlowContract.View> {
  private final VideoCameraFlowModule module;

  public VideoCameraFlowModule_ProvideVideoCameraFlowViewFactory(VideoCameraFlowModule module) {
    this.module = module;
  }

  @Override
  public VideoCameraFlowContract.View get() {
    return provideVideoCameraFlowView(module);
  }

  public static VideoCameraFlowModule_ProvideVideoCameraFlowViewFactory create(
      VideoCameraFlowModule module) {
    return new VideoCameraFlowModule_ProvideVideoCameraFlowViewFactory(module);
  }

  public static VideoCameraFlowContract.View provideVideoCameraFlowView(
      VideoCameraFlowModule instance) {
    // If the module was built with a null view, injection fails here with a NullPointerException
    // instead of handing null to the requester.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoCameraFlowView());
  }
}
