/*
 * Sets the Gson and Application fields on an existing VideoCameraModel. injectMembers takes one
 * value from each provider and passes it to the matching static setter, and the factory reuses
 * these setters after construction.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCameraModel_MembersInjector implements MembersInjector<VideoCameraModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoCameraModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoCameraModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoCameraModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoCameraModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the package-visible field, storing whatever value is given, null
   * included.
   */
  public static void injectMGson(VideoCameraModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoCameraModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
