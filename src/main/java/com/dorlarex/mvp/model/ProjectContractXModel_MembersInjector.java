/*
 * Sets the Gson and Application fields of an existing ProjectContractXModel. injectMembers takes
 * one value from each provider and passes it to the matching static setter, which assigns the
 * field directly. ProjectContractXModel_Factory calls the same static setters right after
 * constructing a model.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectContractXModel_MembersInjector implements MembersInjector<ProjectContractXModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectContractXModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProjectContractXModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectContractXModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProjectContractXModel instance) {
    // Each setter writes a separate field and nothing here reads them, so the two calls do not
    // depend on each other's order.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProjectContractXModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProjectContractXModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
