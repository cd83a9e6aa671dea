/*
 * Supplies TanWinCircleModel objects to Dagger. get() asks the held provider for a repository
 * manager and builds a new model on every call. create wraps a provider in a factory, and
 * newInstance builds a model straight from a manager.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TanWinCircleModel_Factory implements Factory<TanWinCircleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TanWinCircleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TanWinCircleModel get() {
    // The provider is read on each call, so every model gets whatever manager the provider returns
    // at that moment.
    return newInstance(repositoryManagerProvider.get());
  }

  public static TanWinCircleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TanWinCircleModel_Factory(repositoryManagerProvider);
  }

  public static TanWinCircleModel newInstance(IRepositoryManager repositoryManager) {
    return new TanWinCircleModel(repositoryManager);
  }
}
