/*
 * Fills the Gson and Application fields of an already built DeliveryModel. injectMembers takes one
 * value from each stored provider and passes it to the two static setters. The setters assign the
 * fields directly, so those fields must be reachable from this package.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DeliveryModel_MembersInjector implements MembersInjector<DeliveryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeliveryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DeliveryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DeliveryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Each call asks both providers again, so repeated injection may hand in new objects; Gson is
  // set before Application.
  @Override
  public void injectMembers(DeliveryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DeliveryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DeliveryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
