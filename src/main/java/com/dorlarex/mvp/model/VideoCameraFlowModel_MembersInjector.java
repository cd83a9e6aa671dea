/*
 * Fills the Gson and Application fields of an existing VideoCameraFlowModel. injectMembers takes
 * one value from each provider and passes it to the matching static setter, and the factory calls
 * those same setters right after construction.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCameraFlowModel_MembersInjector implements MembersInjector<VideoCameraFlowModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoCameraFlowModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoCameraFlowModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoCameraFlowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoCameraFlowModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible in this package; whatever value is passed,
   * null included, is stored as is.
   */
  public static void injectMGson(VideoCameraFlowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoCameraFlowModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
