/*
 * Fills the two field-injected dependencies of CreateCardInfoModel. injectMembers takes one Gson
 * and one Application from its providers and writes them through the static setters. The factory
 * calls the same setters right after construction, so both paths set the fields the same way.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCardInfoModel_MembersInjector
    implements MembersInjector<CreateCardInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateCardInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreateCardInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CreateCardInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreateCardInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes the field directly, which works because the model's fields are package-private and
   * this class is in the same package. Any existing value is replaced.
   */
  public static void injectMGson(CreateCardInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreateCardInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
