/*
 * Factory for the build check CommonModel: get pulls an IRepositoryManager from its provider,
 * calls BuildCheckModule.provideCommonModel with it and checks the result is not null.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildCheckModule_ProvideCommonModelFactory implements Factory<CommonModel> {
    /**
     * Resolved anew on every get call; the factory stores no CommonModel, so repeated calls give
     * separate instances unless the caller caches them.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public BuildCheckModule_ProvideCommonModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CommonModel get() {
        return provideCommonModel(repositoryManagerProvider.get());
    }

    public static BuildCheckModule_ProvideCommonModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new BuildCheckModule_ProvideCommonModelFactory(repositoryManagerProvider);
    }

    public static CommonModel provideCommonModel(IRepositoryManager repositoryManager) {
        // Throws NullPointerException when the module method returns null, so a null model never
        // reaches injected code.
        return Preconditions.checkNotNullFromProvides(
                BuildCheckModule.provideCommonModel(repositoryManager));
    }
}
