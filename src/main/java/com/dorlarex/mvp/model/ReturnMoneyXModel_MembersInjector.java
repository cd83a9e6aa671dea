/*
 * Sets ReturnMoneyXModel's package-private Gson and Application fields by direct assignment. The
 * values come either from the two stored providers in injectMembers or from values handed to the
 * static helpers, which the factory calls.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnMoneyXModel_MembersInjector
    implements MembersInjector<ReturnMoneyXModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReturnMoneyXModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReturnMoneyXModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReturnMoneyXModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReturnMoneyXModel instance) {
    // Gson is fetched and set before Application, and both providers are queried on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ReturnMoneyXModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReturnMoneyXModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
