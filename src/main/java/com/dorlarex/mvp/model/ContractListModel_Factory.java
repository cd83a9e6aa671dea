/*
 * Creates ContractListModel instances for dependency injection. get builds the model through its
 * constructor with the repository manager, then fills mGson and mApplication via the static
 * setters of ContractListModel_MembersInjector. Each get call reads all three providers again.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractListModel_Factory implements Factory<ContractListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContractListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContractListModel get() {
    // The fields are set after construction because they can only be reached on an existing
    // instance.
    ContractListModel instance = newInstance(repositoryManagerProvider.get());
    ContractListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ContractListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContractListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContractListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, so mGson and mApplication stay null unless they are injected
   * afterwards.
   */
  public static ContractListModel newInstance(IRepositoryManager repositoryManager) {
    return new ContractListModel(repositoryManager);
  }
}
