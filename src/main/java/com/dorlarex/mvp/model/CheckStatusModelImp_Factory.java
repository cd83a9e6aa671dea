/*
 * Dagger factory for CheckStatusModelImp. get() takes an IRepositoryManager from its provider and
 * constructs a new model with it on each call. The static create and newInstance methods build the
 * factory and the model directly.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckStatusModelImp_Factory implements Factory<CheckStatusModelImp> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CheckStatusModelImp_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CheckStatusModelImp get() {
    // Each call yields a fresh instance; this factory caches nothing.
    return newInstance(repositoryManagerProvider.get());
  }

  public static CheckStatusModelImp_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CheckStatusModelImp_Factory(repositoryManagerProvider);
  }

  public static CheckStatusModelImp newInstance(IRepositoryManager repositoryManager) {
    return new CheckStatusModelImp(repositoryManager);
  }
}
