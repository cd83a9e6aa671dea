/*
 * Dagger factory for SystemModel. Each get call takes the current repository manager from the
 * provider and constructs a new model through newInstance, and create wraps a provider in a new
 * factory.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemModel_Factory implements Factory<SystemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SystemModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SystemModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static SystemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SystemModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static, so generated components can build the model without a factory instance.
   */
  public static SystemModel newInstance(IRepositoryManager repositoryManager) {
    return new SystemModel(repositoryManager);
  }
}
