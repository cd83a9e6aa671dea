/*
 * Creates ReturnMoneyAddXModel instances. The repository manager from its provider goes to the
 * constructor, then Gson and Application from their providers are written into the fields through
 * the members injector's static methods.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnMoneyAddXModel_Factory implements Factory<ReturnMoneyAddXModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReturnMoneyAddXModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReturnMoneyAddXModel get() {
    // The fields are set only after newInstance returns, so constructor code cannot use mGson or
    // mApplication. Every get() asks all three providers again.
    ReturnMoneyAddXModel instance = newInstance(repositoryManagerProvider.get());
    ReturnMoneyAddXModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReturnMoneyAddXModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReturnMoneyAddXModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReturnMoneyAddXModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so both injected fields stay null until something
   * sets them.
   */
  public static ReturnMoneyAddXModel newInstance(IRepositoryManager repositoryManager) {
    return new ReturnMoneyAddXModel(repositoryManager);
  }
}
