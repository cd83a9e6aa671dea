/*
 * Writes the Gson and Application dependencies straight into ProjectSpecialModel's package-private
 * fields. The values come either from the stored providers in injectMembers or from values passed
 * to the static helpers, which the factory also calls.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectSpecialModel_MembersInjector
    implements MembersInjector<ProjectSpecialModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectSpecialModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProjectSpecialModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProjectSpecialModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProjectSpecialModel instance) {
    // Both providers are queried on every call, and Gson is set before Application. Whatever they
    // return, including null, is stored as is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProjectSpecialModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProjectSpecialModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
