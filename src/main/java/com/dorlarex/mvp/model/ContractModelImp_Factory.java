/*
 * Supplies ContractModelImp instances for dependency injection by passing the repository manager
 * to the constructor; ContractModelImp has no injected fields, so no members injector is involved.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractModelImp_Factory implements Factory<ContractModelImp> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ContractModelImp_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ContractModelImp get() {
    // Builds a new model on every call; any sharing depends on the scope of the caller.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ContractModelImp_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ContractModelImp_Factory(repositoryManagerProvider);
  }

  public static ContractModelImp newInstance(IRepositoryManager repositoryManager) {
    return new ContractModelImp(repositoryManager);
  }
}
