/*
 * Supplies CreateCardInfoModel instances to Dagger. get builds one through the constructor with a
 * repository manager from its provider, then sets mGson and mApplication through the members
 * injector's static setters. Each get call asks every provider again and returns a new instance.
 * create only wraps the three providers and builds no model.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCardInfoModel_Factory implements Factory<CreateCardInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateCardInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreateCardInfoModel get() {
    // The constructor runs before any field is set, so mGson and mApplication are still null while
    // the constructor executes.
    CreateCardInfoModel instance = newInstance(repositoryManagerProvider.get());
    CreateCardInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreateCardInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CreateCardInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreateCardInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This only runs the constructor. An instance built this way keeps mGson and mApplication null
   * unless its members are injected separately.
   */
  public static CreateCardInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new CreateCardInfoModel(repositoryManager);
  }
}
