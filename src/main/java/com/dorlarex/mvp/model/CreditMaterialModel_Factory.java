/*
 * Builds CreditMaterialModel instances for Dagger. Each get call runs the constructor with a
 * repository manager from the single provider, and no fields are injected afterwards.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditMaterialModel_Factory implements Factory<CreditMaterialModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CreditMaterialModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CreditMaterialModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static CreditMaterialModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CreditMaterialModel_Factory(repositoryManagerProvider);
  }

  /**
   * newInstance builds a model directly from a repository manager the caller already holds.
   */
  public static CreditMaterialModel newInstance(IRepositoryManager repositoryManager) {
    return new CreditMaterialModel(repositoryManager);
  }
}
