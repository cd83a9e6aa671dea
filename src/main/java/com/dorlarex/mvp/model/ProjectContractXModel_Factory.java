/*
 * Creates ProjectContractXModel instances. get() constructs the model with a repository manager
 * from its provider, then sets the Gson and Application fields through the static setters of
 * ProjectContractXModel_MembersInjector. These fields are not constructor parameters, so a model
 * from newInstance alone keeps both fields null until they are set. Each provider is queried once
 * per get().
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectContractXModel_Factory implements Factory<ProjectContractXModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectContractXModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProjectContractXModel get() {
    // Construction has to come first, because the injector's setters write mGson and mApplication
    // into an existing instance.
    ProjectContractXModel instance = newInstance(repositoryManagerProvider.get());
    ProjectContractXModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProjectContractXModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProjectContractXModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectContractXModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ProjectContractXModel newInstance(IRepositoryManager repositoryManager) {
    return new ProjectContractXModel(repositoryManager);
  }
}
