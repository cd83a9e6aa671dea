/*
 * Builds DesignMaterialXModel objects for the dependency graph, combining constructor and field
 * injection. get creates the model with a repository manager, then fills Gson and Application
 * through the static setters of DesignMaterialXModel_MembersInjector.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DesignMaterialXModel_Factory implements Factory<DesignMaterialXModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DesignMaterialXModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DesignMaterialXModel get() {
    // Order matters: the fields can only be set once the instance exists, so the constructor runs
    // first and the two setters follow, Gson before Application.
    DesignMaterialXModel instance = newInstance(repositoryManagerProvider.get());
    DesignMaterialXModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DesignMaterialXModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DesignMaterialXModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DesignMaterialXModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so a model built here keeps null Gson and Application until
   * something injects them.
   */
  public static DesignMaterialXModel newInstance(IRepositoryManager repositoryManager) {
    return new DesignMaterialXModel(repositoryManager);
  }
}
