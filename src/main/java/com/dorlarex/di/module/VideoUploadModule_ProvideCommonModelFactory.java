/*
 * Produces a CommonModel by taking an IRepositoryManager from its provider and passing it to
 * VideoUploadModule's static provideCommonModel, which constructs a new CommonModel around it. The
 * constructor or create stores the provider. Each get() repeats the lookup, and the static method
 * rejects a null result.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoUploadModule_ProvideCommonModelFactory implements Factory<CommonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VideoUploadModule_ProvideCommonModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommonModel get() {
    // No caching happens here, so each call builds a new CommonModel.
    return provideCommonModel(repositoryManagerProvider.get());
  }

  public static VideoUploadModule_ProvideCommonModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VideoUploadModule_ProvideCommonModelFactory(repositoryManagerProvider);
  }

  public static CommonModel provideCommonModel(IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNullFromProvides(VideoUploadModule.provideCommonModel(repositoryManager));
  }
}
