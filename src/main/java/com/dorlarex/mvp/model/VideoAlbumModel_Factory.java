/*
 * Supplies VideoAlbumModel objects to Dagger. get() reads the repository manager provider,
 * constructs the model, and then sets Gson and Application through the members injector's static
 * setters, so every call yields a new, fully injected model. newInstance stops after the
 * constructor and leaves both fields null.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoAlbumModel_Factory implements Factory<VideoAlbumModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoAlbumModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoAlbumModel get() {
    // The fields can only be set once the object exists, which is why construction precedes the
    // two injections.
    VideoAlbumModel instance = newInstance(repositoryManagerProvider.get());
    VideoAlbumModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoAlbumModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoAlbumModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoAlbumModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VideoAlbumModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoAlbumModel(repositoryManager);
  }
}
