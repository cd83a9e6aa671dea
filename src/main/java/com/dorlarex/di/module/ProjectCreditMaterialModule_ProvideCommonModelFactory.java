/*
 * Builds a CommonModel for the credit-material wiring. get() obtains an IRepositoryManager from
 * its provider and forwards it to ProjectCreditMaterialModule.provideCommonModel, and the returned
 * model must be non-null.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectCreditMaterialModule_ProvideCommonModelFactory implements Factory<CommonModel> {
  /**
   * Not read until get() runs, so constructing this factory does not resolve the repository
   * manager.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ProjectCreditMaterialModule_ProvideCommonModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommonModel get() {
    return provideCommonModel(repositoryManagerProvider.get());
  }

  public static ProjectCreditMaterialModule_ProvideCommonModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ProjectCreditMaterialModule_ProvideCommonModelFactory(repositoryManagerProvider);
  }

  public static CommonModel provideCommonModel(IRepositoryManager repositoryManager) {
    // Converts a null from the module into a NullPointerException before anything can inject it.
    return Preconditions.checkNotNullFromProvides(ProjectCreditMaterialModule.provideCommonModel(repositoryManager));
  }
}
