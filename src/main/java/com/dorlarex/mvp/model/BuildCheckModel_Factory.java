package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() returns a new BuildCheckModel built from the current provider value.
 */
public final class BuildCheckModel_Factory implements Factory<BuildCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BuildCheckModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BuildCheckModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static BuildCheckModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BuildCheckModel_Factory(repositoryManagerProvider);
  }

  public static BuildCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new BuildCheckModel(repositoryManager);
  }
}
