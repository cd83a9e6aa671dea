/*
 * Builds VideoCameraModel objects for Dagger. get() constructs the model with a repository manager
 * through newInstance, then fills mGson and mApplication through the static setters of
 * VideoCameraModel_MembersInjector. Every get() call takes new values from each provider, so any
 * sharing depends on the providers passed to create.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCameraModel_Factory implements Factory<VideoCameraModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoCameraModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoCameraModel get() {
    // The instance must exist before the field setters can write into it, so construction comes
    // first.
    VideoCameraModel instance = newInstance(repositoryManagerProvider.get());
    VideoCameraModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoCameraModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoCameraModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoCameraModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is set here; both injected fields stay null until the setters in
   * get() run.
   */
  public static VideoCameraModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoCameraModel(repositoryManager);
  }
}
