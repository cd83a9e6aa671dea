/*
 * Dagger factory that supplies AuthModel instances. get() pulls an IRepositoryManager from its
 * provider each time it is called and hands it to the constructor. create and newInstance are
 * static entry points for building the factory and the model.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthModel_Factory implements Factory<AuthModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AuthModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AuthModel get() {
    // A new AuthModel is built on each get(), with whatever repository manager the provider
    // returns at that moment.
    return newInstance(repositoryManagerProvider.get());
  }

  public static AuthModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AuthModel_Factory(repositoryManagerProvider);
  }

  public static AuthModel newInstance(IRepositoryManager repositoryManager) {
    return new AuthModel(repositoryManager);
  }
}
