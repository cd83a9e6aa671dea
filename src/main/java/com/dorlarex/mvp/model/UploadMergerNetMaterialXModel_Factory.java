/*
 * Produces fully injected UploadMergerNetMaterialXModel objects for Dagger. get() first builds the
 * model through its constructor with a repository manager, then sets the Gson and Application
 * fields through the members injector's static setters. A model from get() therefore has all three
 * dependencies, while one made by newInstance alone still has null fields. Each get() call reads
 * every provider once and returns a new model.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadMergerNetMaterialXModel_Factory implements Factory<UploadMergerNetMaterialXModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UploadMergerNetMaterialXModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UploadMergerNetMaterialXModel get() {
    // Construction must come first, since the field setters need an existing instance to write
    // into.
    UploadMergerNetMaterialXModel instance =
        newInstance(repositoryManagerProvider.get());
    UploadMergerNetMaterialXModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UploadMergerNetMaterialXModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static UploadMergerNetMaterialXModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UploadMergerNetMaterialXModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the caller must inject the two fields itself.
   */
  public static UploadMergerNetMaterialXModel newInstance(IRepositoryManager repositoryManager) {
    return new UploadMergerNetMaterialXModel(repositoryManager);
  }
}
