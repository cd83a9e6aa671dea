/*
 * Factory for CommonModule's CommonModel: get fetches a repository manager from the provider,
 * hands it to the static module method and refuses a null result.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideCommonModelFactory implements Factory<CommonModel> {
    /**
     * Read during each get; the factory holds no CommonModel, so each call yields a fresh one
     * unless the caller caches it.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public CommonModule_ProvideCommonModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CommonModel get() {
        return provideCommonModel(repositoryManagerProvider.get());
    }

    public static CommonModule_ProvideCommonModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CommonModule_ProvideCommonModelFactory(repositoryManagerProvider);
    }

    public static CommonModel provideCommonModel(IRepositoryManager repositoryManager) {
        // checkNotNullFromProvides converts a null from the module into a NullPointerException so
        // injected fields never get null.
        return Preconditions.checkNotNullFromProvides(
                CommonModule.provideCommonModel(repositoryManager));
    }
}
