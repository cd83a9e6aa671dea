/*
 * Assigns the Gson and Application dependencies directly to ReturnMoneyAddXModel's package-private
 * fields, which requires being in the same package. injectMembers pulls values from the stored
 * providers, while the static helpers take ready values and are also used by the factory.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnMoneyAddXModel_MembersInjector
    implements MembersInjector<ReturnMoneyAddXModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReturnMoneyAddXModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReturnMoneyAddXModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReturnMoneyAddXModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReturnMoneyAddXModel instance) {
    // The providers are asked on every call, Gson first, and a null from either is stored as is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ReturnMoneyAddXModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReturnMoneyAddXModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
