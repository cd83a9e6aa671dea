/*
 * Factory for the circle screen's CommonModel: get reads a repository manager from the provider
 * and passes it to CircleModule.provideCommonModel, whose result must be non-null.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleModule_ProvideCommonModelFactory implements Factory<CommonModel> {
    /**
     * Queried once per get call; with no stored instance, two get calls produce two distinct
     * CommonModel objects.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public CircleModule_ProvideCommonModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CommonModel get() {
        return provideCommonModel(repositoryManagerProvider.get());
    }

    public static CircleModule_ProvideCommonModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CircleModule_ProvideCommonModelFactory(repositoryManagerProvider);
    }

    public static CommonModel provideCommonModel(IRepositoryManager repositoryManager) {
        // A null from the module method becomes a NullPointerException here rather than a null
        // injection.
        return Preconditions.checkNotNullFromProvides(
                CircleModule.provideCommonModel(repositoryManager));
    }
}
