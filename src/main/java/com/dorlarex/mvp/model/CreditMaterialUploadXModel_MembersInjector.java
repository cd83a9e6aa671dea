/*
 * Fills the Gson and Application fields of CreditMaterialUploadXModel. injectMembers takes one
 * value from each provider and writes it through the static setters. The factory also calls those
 * setters directly after construction.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditMaterialUploadXModel_MembersInjector
    implements MembersInjector<CreditMaterialUploadXModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreditMaterialUploadXModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreditMaterialUploadXModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CreditMaterialUploadXModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreditMaterialUploadXModel instance) {
    // The two writes are independent, and each sets one field. Calling injectMembers again
    // replaces both values with fresh ones from the providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes the package-private field directly. It replaces any existing value, including on
   * an instance whose onDestroy has already cleared it.
   */
  public static void injectMGson(CreditMaterialUploadXModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CreditMaterialUploadXModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
