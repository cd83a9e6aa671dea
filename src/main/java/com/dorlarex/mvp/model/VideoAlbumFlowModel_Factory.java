/*
 * Supplies VideoAlbumFlowModel objects to Dagger. Its three providers cover the constructor
 * argument and the two injected fields. get() combines them into a new, fully set model on every
 * call. newInstance only runs the constructor, and create wraps the three providers in a new
 * factory.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoAlbumFlowModel_Factory implements Factory<VideoAlbumFlowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoAlbumFlowModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoAlbumFlowModel get() {
    // The model is built first, because the static setters below need an instance to write into.
    // Until both setters run, mGson and mApplication are null.
    VideoAlbumFlowModel instance = newInstance(repositoryManagerProvider.get());
    VideoAlbumFlowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoAlbumFlowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoAlbumFlowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoAlbumFlowModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VideoAlbumFlowModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoAlbumFlowModel(repositoryManager);
  }
}
