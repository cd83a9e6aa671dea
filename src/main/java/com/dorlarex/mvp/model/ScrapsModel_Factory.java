/*
 * Supplies ScrapsModel instances by giving the constructor the repository manager from its
 * provider. There are no fields to inject afterward.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScrapsModel_Factory implements Factory<ScrapsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ScrapsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ScrapsModel get() {
    // Each call queries the provider again and returns a new model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ScrapsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ScrapsModel_Factory(repositoryManagerProvider);
  }

  public static ScrapsModel newInstance(IRepositoryManager repositoryManager) {
    return new ScrapsModel(repositoryManager);
  }
}
