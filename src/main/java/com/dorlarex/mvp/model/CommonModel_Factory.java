/*
 * Supplies CommonModel instances for dependency injection by constructing each one from the
 * repository manager; CommonModel has no field injection, so get does nothing beyond the
 * constructor.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonModel_Factory implements Factory<CommonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommonModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommonModel get() {
    // Each call builds a new model; any sharing depends on the scope of whoever calls get.
    return newInstance(repositoryManagerProvider.get());
  }

  public static CommonModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommonModel_Factory(repositoryManagerProvider);
  }

  public static CommonModel newInstance(IRepositoryManager repositoryManager) {
    return new CommonModel(repositoryManager);
  }
}
