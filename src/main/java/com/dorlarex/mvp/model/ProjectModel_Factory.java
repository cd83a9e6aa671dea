/*
 * Dagger factory for ProjectModel. get() pulls an IRepositoryManager from its provider and passes
 * it to the constructor, so every call to get() builds a new ProjectModel.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectModel_Factory implements Factory<ProjectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ProjectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ProjectModel get() {
    // The provider is read on each call, not when the factory is built.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ProjectModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ProjectModel_Factory(repositoryManagerProvider);
  }

  /**
   * Static entry that builds the model directly from a manager, without going through a provider.
   */
  public static ProjectModel newInstance(IRepositoryManager repositoryManager) {
    return new ProjectModel(repositoryManager);
  }
}
