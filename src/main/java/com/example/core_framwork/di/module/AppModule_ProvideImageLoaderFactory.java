/*
 * Supplies the ImageLoader through one stateless factory instance; each get calls
 * AppModule.provideImageLoader and throws if that returns null.
 */
package com.example.core_framwork.di.module;

import com.example.core_framwork.http.imageloader.ImageLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  @Override
  public ImageLoader get() {
    // This method builds a new ImageLoader on each call; it keeps no instance of its own.
    return provideImageLoader();
  }

  public static AppModule_ProvideImageLoaderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageLoader provideImageLoader() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideImageLoader());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideImageLoaderFactory INSTANCE = new AppModule_ProvideImageLoaderFactory();
  }
}
