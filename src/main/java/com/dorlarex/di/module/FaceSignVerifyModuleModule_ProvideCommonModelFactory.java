/*
 * Builds a CommonModel for the face-sign verify graph. get() fetches the IRepositoryManager from
 * its provider and passes it to the static provideCommonModel, which calls
 * FaceSignVerifyModuleModule's static provider and null-checks the result.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaceSignVerifyModuleModule_ProvideCommonModelFactory implements Factory<CommonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FaceSignVerifyModuleModule_ProvideCommonModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommonModel get() {
    // This class stores no result, so each get() yields a CommonModel newly constructed by the
    // module method.
    return provideCommonModel(repositoryManagerProvider.get());
  }

  public static FaceSignVerifyModuleModule_ProvideCommonModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FaceSignVerifyModuleModule_ProvideCommonModelFactory(repositoryManagerProvider);
  }

  public static CommonModel provideCommonModel(IRepositoryManager repositoryManager) {
    // No module instance is needed because the module's provider method is static; a null return
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(FaceSignVerifyModuleModule.provideCommonModel(repositoryManager));
  }
}
