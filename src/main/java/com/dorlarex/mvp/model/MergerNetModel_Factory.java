/*
 * Builds MergerNetModel objects for Dagger. It keeps the repository-manager provider. Each get()
 * takes a manager from that provider and passes it to newInstance, which returns a new model. The
 * model has no injected fields, so construction is the only step.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MergerNetModel_Factory implements Factory<MergerNetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MergerNetModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MergerNetModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static MergerNetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MergerNetModel_Factory(repositoryManagerProvider);
  }

  public static MergerNetModel newInstance(IRepositoryManager repositoryManager) {
    return new MergerNetModel(repositoryManager);
  }
}
