/*
 * Wraps the module's static CommonModel method as a Factory: get takes a repository manager from
 * the injected provider, passes it to the module method and rejects a null result.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdditionalCreditModule_ProvideCommonModelFactory implements Factory<CommonModel> {
    /**
     * Read on every get call, and the factory keeps no instance, so each call builds a new
     * CommonModel unless the result is cached elsewhere.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public AdditionalCreditModule_ProvideCommonModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CommonModel get() {
        return provideCommonModel(repositoryManagerProvider.get());
    }

    public static AdditionalCreditModule_ProvideCommonModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new AdditionalCreditModule_ProvideCommonModelFactory(repositoryManagerProvider);
    }

    public static CommonModel provideCommonModel(IRepositoryManager repositoryManager) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers of get never receive null.
        return Preconditions.checkNotNullFromProvides(
                AdditionalCreditModule.provideCommonModel(repositoryManager));
    }
}
