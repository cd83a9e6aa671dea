/*
 * Supplies ProjectXModel instances by passing the repository manager from its provider to the
 * constructor. No field injection follows, since the model has no injected fields.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectXModel_Factory implements Factory<ProjectXModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ProjectXModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ProjectXModel get() {
    // Each call asks the provider again and builds a new model.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ProjectXModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ProjectXModel_Factory(repositoryManagerProvider);
  }

  public static ProjectXModel newInstance(IRepositoryManager repositoryManager) {
    return new ProjectXModel(repositoryManager);
  }
}
