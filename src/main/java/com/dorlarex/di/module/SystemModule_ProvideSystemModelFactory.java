/*
 * Supplies a SystemModel by pulling an IRepositoryManager from its provider and passing it to
 * SystemModule's static provideSystemModel. The constructor or create stores the provider, and
 * each get() fetches a manager again before calling the static method.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.model.SystemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideSystemModelFactory implements Factory<SystemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SystemModule_ProvideSystemModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SystemModel get() {
    return provideSystemModel(repositoryManagerProvider.get());
  }

  public static SystemModule_ProvideSystemModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SystemModule_ProvideSystemModelFactory(repositoryManagerProvider);
  }

  public static SystemModel provideSystemModel(IRepositoryManager repositoryManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // SystemModel never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(SystemModule.provideSystemModel(repositoryManager));
  }
}
