/*
 * Dagger factory for SurveyModel. On every call, get asks the provider for the current repository
 * manager and builds a new model through newInstance. The static create and newInstance methods
 * let generated components build the factory or the model directly.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyModel_Factory implements Factory<SurveyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SurveyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SurveyModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static SurveyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SurveyModel_Factory(repositoryManagerProvider);
  }

  public static SurveyModel newInstance(IRepositoryManager repositoryManager) {
    return new SurveyModel(repositoryManager);
  }
}
