/*
 * Creates a CommonModel for ProjectXModule. get() obtains the repository manager from its
 * provider, delegates to ProjectXModule.provideCommonModel, and rejects null.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectXModule_ProvideCommonModelFactory implements Factory<CommonModel> {
  /**
   * Read lazily in get(), so the manager is resolved only when a model is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ProjectXModule_ProvideCommonModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommonModel get() {
    return provideCommonModel(repositoryManagerProvider.get());
  }

  public static ProjectXModule_ProvideCommonModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ProjectXModule_ProvideCommonModelFactory(repositoryManagerProvider);
  }

  public static CommonModel provideCommonModel(IRepositoryManager repositoryManager) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ProjectXModule.provideCommonModel(repositoryManager));
  }
}
