/*
 * Sets Gson and Application on a VideoAlbumFlowModel that already exists. injectMembers reads both
 * providers and delegates to the static setters, which the factory calls as well. Those setters
 * write the model's package-private fields directly, so this class has to sit in the same package.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoAlbumFlowModel_MembersInjector
    implements MembersInjector<VideoAlbumFlowModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoAlbumFlowModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoAlbumFlowModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoAlbumFlowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoAlbumFlowModel instance) {
    // Each call reads the providers afresh and replaces whatever values the fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoAlbumFlowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoAlbumFlowModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
