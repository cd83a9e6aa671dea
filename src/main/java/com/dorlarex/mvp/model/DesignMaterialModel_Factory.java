/*
 * Builds DesignMaterialModel objects for the dependency graph: get takes a repository manager from
 * the provider and passes it to newInstance, which calls the injected constructor.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DesignMaterialModel_Factory implements Factory<DesignMaterialModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DesignMaterialModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DesignMaterialModel get() {
    // A new model is built on every call, since this class keeps no instance between calls.
    return newInstance(repositoryManagerProvider.get());
  }

  public static DesignMaterialModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DesignMaterialModel_Factory(repositoryManagerProvider);
  }

  public static DesignMaterialModel newInstance(IRepositoryManager repositoryManager) {
    return new DesignMaterialModel(repositoryManager);
  }
}
