/*
 * Fills the two injected fields of a MergerNetRegisterModel. injectMembers takes one Gson and one
 * Application from their providers and passes each to a static setter that assigns the field
 * directly. The static setters can also be called on their own, without a provider.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MergerNetRegisterModel_MembersInjector implements MembersInjector<MergerNetRegisterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MergerNetRegisterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MergerNetRegisterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MergerNetRegisterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MergerNetRegisterModel instance) {
    // Each get() asks the provider again, so the instance receives whatever object the provider
    // supplies at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MergerNetRegisterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MergerNetRegisterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
