/*
 * Writes Gson and Application into an existing DesignMaterialXModel. injectMembers reads both
 * providers and calls the static setters, and DesignMaterialXModel_Factory calls those same
 * setters right after construction.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DesignMaterialXModel_MembersInjector implements MembersInjector<DesignMaterialXModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DesignMaterialXModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DesignMaterialXModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DesignMaterialXModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Providers are queried on every call, so each injection uses whatever objects they supply at
  // that moment.
  @Override
  public void injectMembers(DesignMaterialXModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns the field with no check, so a null argument leaves the field null.
  public static void injectMGson(DesignMaterialXModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DesignMaterialXModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
