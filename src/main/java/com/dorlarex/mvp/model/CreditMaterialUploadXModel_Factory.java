/*
 * Dagger factory that builds CreditMaterialUploadXModel. get constructs the model with a
 * repository manager, then writes its Gson and Application fields through the members injector's
 * static setters, so the model is complete before it is returned. Each get call asks every
 * provider again and yields a new object.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditMaterialUploadXModel_Factory
    implements Factory<CreditMaterialUploadXModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreditMaterialUploadXModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreditMaterialUploadXModel get() {
    // The constructor runs first and the fields are set after it, so the constructor cannot use
    // mGson.
    CreditMaterialUploadXModel instance = newInstance(repositoryManagerProvider.get());
    CreditMaterialUploadXModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreditMaterialUploadXModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CreditMaterialUploadXModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreditMaterialUploadXModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips field injection, so mGson stays null. addCreditList on such an instance throws
   * unless its members are injected separately.
   */
  public static CreditMaterialUploadXModel newInstance(IRepositoryManager repositoryManager) {
    return new CreditMaterialUploadXModel(repositoryManager);
  }
}
