/*
 * Builds CloseFinancialModel instances for dependency injection. get first constructs the model
 * from the repository manager, then sets its Gson and Application fields through the static
 * setters of CloseFinancialModel_MembersInjector. Each get call asks all three providers again, so
 * whether results are shared depends on how those providers are scoped.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseFinancialModel_Factory implements Factory<CloseFinancialModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CloseFinancialModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CloseFinancialModel get() {
    // Constructor injection has to come first, because the field setters below need an existing
    // instance to write into.
    CloseFinancialModel instance = newInstance(repositoryManagerProvider.get());
    CloseFinancialModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CloseFinancialModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CloseFinancialModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CloseFinancialModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor part, so a caller using this directly gets a model whose mGson and
   * mApplication are still unset.
   */
  public static CloseFinancialModel newInstance(IRepositoryManager repositoryManager) {
    return new CloseFinancialModel(repositoryManager);
  }
}
