/*
 * Builds MessageCodeModel instances. get() asks the repository-manager provider for a value on
 * each call and passes it to the constructor, so every get() yields a new model. The static create
 * and newInstance let callers build the factory, or a model, directly.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCodeModel_Factory implements Factory<MessageCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MessageCodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MessageCodeModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static MessageCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MessageCodeModel_Factory(repositoryManagerProvider);
  }

  public static MessageCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new MessageCodeModel(repositoryManager);
  }
}
