/*
 * Creates a CommonModel for the merger-net wiring. get() fetches the repository manager from its
 * provider and delegates to MergerNetModule.provideCommonModel, refusing a null result.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MergerNetModule_ProvideCommonModelFactory implements Factory<CommonModel> {
  /**
   * Read lazily on each get(), so no repository manager is requested until a CommonModel is
   * needed.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MergerNetModule_ProvideCommonModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommonModel get() {
    return provideCommonModel(repositoryManagerProvider.get());
  }

  public static MergerNetModule_ProvideCommonModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MergerNetModule_ProvideCommonModelFactory(repositoryManagerProvider);
  }

  public static CommonModel provideCommonModel(IRepositoryManager repositoryManager) {
    // A null return from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(MergerNetModule.provideCommonModel(repositoryManager));
  }
}
