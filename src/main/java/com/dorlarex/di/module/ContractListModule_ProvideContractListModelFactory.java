/*
 * Factory for the contract list model contract: get obtains a ContractListModel from its provider
 * and passes it through the module instance's provide method, which returns it as is.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.ContractListContract;
import com.dorlarex.mvp.model.ContractListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractListModule_ProvideContractListModelFactory implements Factory<ContractListContract.Model> {
    /**
     * Needed because provideContractListModel is an instance method of the module rather than a
     * static one.
     */
    private final ContractListModule module;
    private final Provider<ContractListModel> modelProvider;

    public ContractListModule_ProvideContractListModelFactory(
            ContractListModule module,
            Provider<ContractListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ContractListContract.Model get() {
        // The model provider is asked on every call, so object identity across calls follows how
        // ContractListModel is provided.
        return provideContractListModel(module, modelProvider.get());
    }

    public static ContractListModule_ProvideContractListModelFactory create(
            ContractListModule module,
            Provider<ContractListModel> modelProvider) {
        return new ContractListModule_ProvideContractListModelFactory(module, modelProvider);
    }

    public static ContractListContract.Model provideContractListModel(
            ContractListModule instance,
            ContractListModel model) {
        // Throws NullPointerException rather than returning null from the module method.
        return Preconditions.checkNotNullFromProvides(instance.provideContractListModel(model));
    }
}
