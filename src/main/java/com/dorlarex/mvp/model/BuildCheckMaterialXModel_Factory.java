/*
 * Dagger factory for BuildCheckMaterialXModel. It holds three providers: one for the constructor
 * argument and two for the fields injected afterwards. get() builds the model and then fills its
 * fields, and the static create and newInstance methods build the factory and the bare model.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildCheckMaterialXModel_Factory implements Factory<BuildCheckMaterialXModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuildCheckMaterialXModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BuildCheckMaterialXModel get() {
    // The model is constructed first and its @Inject fields are set only after that, so they are
    // still null while its constructor runs.
    BuildCheckMaterialXModel instance = newInstance(repositoryManagerProvider.get());
    // Field injection goes through the static helpers of BuildCheckMaterialXModel_MembersInjector,
    // which assign the package-visible fields directly.
    BuildCheckMaterialXModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuildCheckMaterialXModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BuildCheckMaterialXModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuildCheckMaterialXModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay null unless they are
   * set separately.
   */
  public static BuildCheckMaterialXModel newInstance(IRepositoryManager repositoryManager) {
    return new BuildCheckMaterialXModel(repositoryManager);
  }
}
