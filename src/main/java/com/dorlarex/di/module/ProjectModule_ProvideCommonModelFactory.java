/*
 * Supplies a CommonModel for ProjectModule. get() pulls the repository manager from its provider
 * and calls ProjectModule.provideCommonModel, then null-checks the result.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectModule_ProvideCommonModelFactory implements Factory<CommonModel> {
  /**
   * Asked only inside get(), so each build fetches the manager at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ProjectModule_ProvideCommonModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommonModel get() {
    return provideCommonModel(repositoryManagerProvider.get());
  }

  public static ProjectModule_ProvideCommonModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ProjectModule_ProvideCommonModelFactory(repositoryManagerProvider);
  }

  public static CommonModel provideCommonModel(IRepositoryManager repositoryManager) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(ProjectModule.provideCommonModel(repositoryManager));
  }
}
