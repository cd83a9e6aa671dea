/*
 * Creates ProjectSpecialModel instances from three providers. The repository manager goes to the
 * constructor, then Gson and Application are written into the fields through the members
 * injector's static helpers.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectSpecialModel_Factory implements Factory<ProjectSpecialModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProjectSpecialModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProjectSpecialModel get() {
    // Construction comes first and the field writes after it, so both injected fields are still
    // null while the constructors run. Each get() asks every provider again.
    ProjectSpecialModel instance = newInstance(repositoryManagerProvider.get());
    ProjectSpecialModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProjectSpecialModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProjectSpecialModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProjectSpecialModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so a caller using only this must set mGson and
   * mApplication itself.
   */
  public static ProjectSpecialModel newInstance(IRepositoryManager repositoryManager) {
    return new ProjectSpecialModel(repositoryManager);
  }
}
