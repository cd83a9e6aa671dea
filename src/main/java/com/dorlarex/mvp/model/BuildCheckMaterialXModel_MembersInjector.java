/*
 * Fills the Gson and Application fields of an existing BuildCheckMaterialXModel. injectMembers
 * pulls one value from each provider and assigns it through the static helpers. The factory calls
 * those same helpers after construction.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildCheckMaterialXModel_MembersInjector implements MembersInjector<BuildCheckMaterialXModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuildCheckMaterialXModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BuildCheckMaterialXModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BuildCheckMaterialXModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BuildCheckMaterialXModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is assigned directly, which works because mGson has package access in the same
   * package.
   */
  public static void injectMGson(BuildCheckMaterialXModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BuildCheckMaterialXModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
