/*
 * Builds FaceSignWaitModel objects for Dagger. It keeps the repository-manager provider given to
 * create or to the constructor. Each get() pulls a manager from it and calls newInstance, which
 * returns a new model. There are no fields to set afterwards.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceSignWaitModel_Factory implements Factory<FaceSignWaitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FaceSignWaitModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FaceSignWaitModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static FaceSignWaitModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FaceSignWaitModel_Factory(repositoryManagerProvider);
  }

  public static FaceSignWaitModel newInstance(IRepositoryManager repositoryManager) {
    return new FaceSignWaitModel(repositoryManager);
  }
}
