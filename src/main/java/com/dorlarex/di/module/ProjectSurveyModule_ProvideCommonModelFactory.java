/*
 * Produces a CommonModel for the survey wiring. get() takes an IRepositoryManager from its
 * provider and passes it to ProjectSurveyModule.provideCommonModel, and the result is
 * null-checked.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectSurveyModule_ProvideCommonModelFactory implements Factory<CommonModel> {
  /**
   * Queried on every get(). Because the module method is unscoped, every call here yields a new
   * CommonModel.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ProjectSurveyModule_ProvideCommonModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommonModel get() {
    return provideCommonModel(repositoryManagerProvider.get());
  }

  public static ProjectSurveyModule_ProvideCommonModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ProjectSurveyModule_ProvideCommonModelFactory(repositoryManagerProvider);
  }

  public static CommonModel provideCommonModel(IRepositoryManager repositoryManager) {
    // A null return raises NullPointerException instead of being handed on.
    return Preconditions.checkNotNullFromProvides(ProjectSurveyModule.provideCommonModel(repositoryManager));
  }
}
