/*
 * Creates FaceSignCallModel objects for injection: get reads a repository manager from its
 * provider and passes it to newInstance, which calls the injected constructor.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceSignCallModel_Factory implements Factory<FaceSignCallModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FaceSignCallModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FaceSignCallModel get() {
    // Each call yields a new model built with whatever manager the provider returns then; no
    // instance is kept.
    return newInstance(repositoryManagerProvider.get());
  }

  public static FaceSignCallModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FaceSignCallModel_Factory(repositoryManagerProvider);
  }

  public static FaceSignCallModel newInstance(IRepositoryManager repositoryManager) {
    return new FaceSignCallModel(repositoryManager);
  }
}
