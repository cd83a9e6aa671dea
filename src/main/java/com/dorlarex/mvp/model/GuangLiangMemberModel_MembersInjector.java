/*
 * Sets the Gson and Application fields on an existing GuangLiangMemberModel. injectMembers takes
 * one value from each provider and writes it through the two static helpers, which the factory
 * also calls directly. The helpers assign the model's package-private fields, which is why this
 * class is in the model's package. Calling injectMembers again replaces both values.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuangLiangMemberModel_MembersInjector implements MembersInjector<GuangLiangMemberModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuangLiangMemberModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GuangLiangMemberModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GuangLiangMemberModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GuangLiangMemberModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GuangLiangMemberModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GuangLiangMemberModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
