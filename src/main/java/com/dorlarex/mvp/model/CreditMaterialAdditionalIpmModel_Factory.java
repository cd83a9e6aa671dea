/*
 * Creates CreditMaterialAdditionalIpmModel instances for Dagger by passing the repository manager
 * from its single provider to the constructor. The model has no injected fields, so nothing is set
 * after construction. Each get call builds a new instance.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditMaterialAdditionalIpmModel_Factory
    implements Factory<CreditMaterialAdditionalIpmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CreditMaterialAdditionalIpmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CreditMaterialAdditionalIpmModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static CreditMaterialAdditionalIpmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CreditMaterialAdditionalIpmModel_Factory(repositoryManagerProvider);
  }

  /**
   * This is a plain constructor call, usable by anyone who already holds a repository manager.
   */
  public static CreditMaterialAdditionalIpmModel newInstance(IRepositoryManager repositoryManager) {
    return new CreditMaterialAdditionalIpmModel(repositoryManager);
  }
}
