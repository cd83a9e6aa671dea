/*
 * Builds ManualFaceSignModel objects for Dagger. It stores the repository-manager provider. Each
 * get() takes a manager from it and calls newInstance, which builds a new model through the
 * injected constructor. The model declares no injected fields, so nothing else is set after
 * construction.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualFaceSignModel_Factory implements Factory<ManualFaceSignModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ManualFaceSignModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ManualFaceSignModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ManualFaceSignModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ManualFaceSignModel_Factory(repositoryManagerProvider);
  }

  public static ManualFaceSignModel newInstance(IRepositoryManager repositoryManager) {
    return new ManualFaceSignModel(repositoryManager);
  }
}
