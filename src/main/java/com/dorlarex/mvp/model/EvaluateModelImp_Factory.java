/*
 * Creates EvaluateModelImp instances on request: get pulls a repository manager from its provider
 * and passes it to newInstance, which calls the injected constructor.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateModelImp_Factory implements Factory<EvaluateModelImp> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EvaluateModelImp_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EvaluateModelImp get() {
    // Nothing is cached, so each get returns a fresh model built with the manager the provider
    // gives at that moment.
    return newInstance(repositoryManagerProvider.get());
  }

  public static EvaluateModelImp_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EvaluateModelImp_Factory(repositoryManagerProvider);
  }

  public static EvaluateModelImp newInstance(IRepositoryManager repositoryManager) {
    return new EvaluateModelImp(repositoryManager);
  }
}
