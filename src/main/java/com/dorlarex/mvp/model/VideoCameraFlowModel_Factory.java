/*
 * Builds VideoCameraFlowModel objects for Dagger. get() constructs the model through newInstance
 * with a repository manager, then sets its Gson and Application fields through the static setters
 * of VideoCameraFlowModel_MembersInjector. Each get() call takes fresh values from all three
 * providers, so any reuse comes from the providers passed to create.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCameraFlowModel_Factory implements Factory<VideoCameraFlowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoCameraFlowModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoCameraFlowModel get() {
    // Construction has to come first, because the two setters below write into the instance it
    // returns.
    VideoCameraFlowModel instance = newInstance(repositoryManagerProvider.get());
    VideoCameraFlowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoCameraFlowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoCameraFlowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoCameraFlowModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model built here has only its repository manager; mGson and mApplication stay unset until
   * the injector setters run.
   */
  public static VideoCameraFlowModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoCameraFlowModel(repositoryManager);
  }
}
