/*
 * Creates ReturnMoneyXModel instances in two steps. It constructs the model with the repository
 * manager from its provider, then writes Gson and Application from their providers into its fields
 * through the members injector.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnMoneyXModel_Factory implements Factory<ReturnMoneyXModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReturnMoneyXModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReturnMoneyXModel get() {
    // Each get() queries all three providers afresh, so whether models share dependencies is
    // decided by the providers, not here.
    ReturnMoneyXModel instance = newInstance(repositoryManagerProvider.get());
    ReturnMoneyXModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReturnMoneyXModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReturnMoneyXModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReturnMoneyXModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a model built only through this keeps null mGson and mApplication.
   */
  public static ReturnMoneyXModel newInstance(IRepositoryManager repositoryManager) {
    return new ReturnMoneyXModel(repositoryManager);
  }
}
