/*
 * Sets the Gson and Application fields of an existing SurveyXModel. injectMembers takes the values
 * from the stored providers, while the static inject methods take them directly, and
 * SurveyXModel_Factory calls those static methods after construction.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyXModel_MembersInjector implements MembersInjector<SurveyXModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SurveyXModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SurveyXModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SurveyXModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call fetches fresh values from both providers and overwrites whatever the fields held
   * before.
   */
  @Override
  public void injectMembers(SurveyXModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class shares the model's
   * package.
   */
  public static void injectMGson(SurveyXModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SurveyXModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
