/*
 * Writes Gson and Application into the package-private fields of an existing VideoAlbumModel,
 * which is why it lives in the model's package. injectMembers pulls one value from each provider
 * and passes it to the static setters that the factory also uses.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoAlbumModel_MembersInjector implements MembersInjector<VideoAlbumModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoAlbumModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoAlbumModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoAlbumModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoAlbumModel instance) {
    // Re-reads both providers on each call and overwrites any earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoAlbumModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoAlbumModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
