/*
 * Produces DeliveryModel instances for Dagger. get calls the constructor with a repository
 * manager, then sets the Gson and Application fields through the members injector's static
 * setters. Each call asks all three providers and returns a new model. create only wraps the
 * providers and builds nothing.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryModel_Factory implements Factory<DeliveryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeliveryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeliveryModel get() {
    // The constructor runs before field injection, so the fields are null during construction and
    // set before get returns.
    DeliveryModel instance = newInstance(repositoryManagerProvider.get());
    DeliveryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeliveryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DeliveryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeliveryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * newInstance alone leaves mGson and mApplication null, because only get performs the field
   * injection.
   */
  public static DeliveryModel newInstance(IRepositoryManager repositoryManager) {
    return new DeliveryModel(repositoryManager);
  }
}
