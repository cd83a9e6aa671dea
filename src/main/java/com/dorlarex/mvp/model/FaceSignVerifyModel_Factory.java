/*
 * Builds FaceSignVerifyModel objects for Dagger. It holds the repository-manager provider given to
 * create or to the constructor. Each get() takes a manager from that provider and passes it to
 * newInstance, which calls the injected constructor. The model has no injected fields, so nothing
 * is set after construction.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceSignVerifyModel_Factory implements Factory<FaceSignVerifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FaceSignVerifyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FaceSignVerifyModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static FaceSignVerifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FaceSignVerifyModel_Factory(repositoryManagerProvider);
  }

  public static FaceSignVerifyModel newInstance(IRepositoryManager repositoryManager) {
    return new FaceSignVerifyModel(repositoryManager);
  }
}
