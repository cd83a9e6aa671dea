/*
 * Supplies FaceRecordModel instances: get asks the provider for a repository manager and hands it
 * to newInstance, which runs the injected constructor.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceRecordModel_Factory implements Factory<FaceRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FaceRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FaceRecordModel get() {
    // Every call builds a separate model, since this class keeps no instance between calls.
    return newInstance(repositoryManagerProvider.get());
  }

  public static FaceRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FaceRecordModel_Factory(repositoryManagerProvider);
  }

  public static FaceRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new FaceRecordModel(repositoryManager);
  }
}
