/*
 * Fills the two @Inject fields of an existing UploadMergerNetMaterialXModel. injectMembers takes
 * one value from each provider and hands it to the static setters, which the factory also calls
 * directly. The setters assign the model's package-private fields, so this class has to share the
 * model's package.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadMergerNetMaterialXModel_MembersInjector
    implements MembersInjector<UploadMergerNetMaterialXModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UploadMergerNetMaterialXModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UploadMergerNetMaterialXModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UploadMergerNetMaterialXModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson first and Application second. Each call reads both providers again and overwrites
   * any values the instance already holds.
   */
  @Override
  public void injectMembers(UploadMergerNetMaterialXModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UploadMergerNetMaterialXModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      UploadMergerNetMaterialXModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
