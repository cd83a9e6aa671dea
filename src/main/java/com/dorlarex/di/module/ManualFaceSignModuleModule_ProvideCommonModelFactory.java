/*
 * Produces a CommonModel on request. get() pulls an IRepositoryManager from its provider and hands
 * it to ManualFaceSignModuleModule.provideCommonModel, and the result is null-checked before it is
 * returned.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManualFaceSignModuleModule_ProvideCommonModelFactory implements Factory<CommonModel> {
  /**
   * Queried inside get() rather than in the constructor, so the repository manager is resolved
   * only when a CommonModel is actually built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ManualFaceSignModuleModule_ProvideCommonModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommonModel get() {
    return provideCommonModel(repositoryManagerProvider.get());
  }

  public static ManualFaceSignModuleModule_ProvideCommonModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ManualFaceSignModuleModule_ProvideCommonModelFactory(repositoryManagerProvider);
  }

  public static CommonModel provideCommonModel(IRepositoryManager repositoryManager) {
    // A null from the module method becomes a NullPointerException here, so it never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(ManualFaceSignModuleModule.provideCommonModel(repositoryManager));
  }
}
