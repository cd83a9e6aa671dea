/*
 * Sets the Gson and Application fields of an existing CloseFinancialModel in one of two ways:
 * injectMembers uses the stored providers, and CloseFinancialModel_Factory calls the static
 * setters right after construction.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloseFinancialModel_MembersInjector implements MembersInjector<CloseFinancialModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CloseFinancialModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CloseFinancialModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CloseFinancialModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CloseFinancialModel instance) {
    // Each call pulls fresh values from the providers and overwrites whatever the fields held, so
    // calling it again replaces both.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CloseFinancialModel instance, Gson mGson) {
    // Writes the field directly, which compiles only while the model's field stays non-private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CloseFinancialModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
