/*
 * Dagger factory for SurveyXModel that builds the model in two steps on every get call. The
 * constructor first receives the repository manager, then the Gson and Application fields are set
 * through SurveyXModel_MembersInjector.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyXModel_Factory implements Factory<SurveyXModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SurveyXModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SurveyXModel get() {
    // Construction must come first because field injection needs an existing instance. Until the
    // next two lines run, mGson and mApplication are null.
    SurveyXModel instance = newInstance(repositoryManagerProvider.get());
    SurveyXModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SurveyXModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; nothing is fetched from them until get is called.
   */
  public static SurveyXModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SurveyXModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SurveyXModel newInstance(IRepositoryManager repositoryManager) {
    return new SurveyXModel(repositoryManager);
  }
}
