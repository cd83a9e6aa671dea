/*
 * Builds GuangLiangMemberModel objects in two steps. get() first creates the model through
 * newInstance, using a repository manager from its provider. It then sets mGson and mApplication
 * through the static methods of GuangLiangMemberModel_MembersInjector. The fields can be assigned
 * only after an instance exists, so a model made by newInstance alone keeps both fields null. Each
 * get() asks all three providers again and returns a new model object. The providers are stored as
 * given; create is a static route to the same constructor.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuangLiangMemberModel_Factory implements Factory<GuangLiangMemberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuangLiangMemberModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GuangLiangMemberModel get() {
    // Constructor injection comes first, because the two field writes below need the object.
    GuangLiangMemberModel instance = newInstance(repositoryManagerProvider.get());
    GuangLiangMemberModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GuangLiangMemberModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GuangLiangMemberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GuangLiangMemberModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GuangLiangMemberModel newInstance(IRepositoryManager repositoryManager) {
    return new GuangLiangMemberModel(repositoryManager);
  }
}
