/*
 * Factory that returns the view stored in a ContractListModule instance; every get on the same
 * module gives back the same view object.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.ContractListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractListModule_ProvideContractListViewFactory implements Factory<ContractListContract.View> {
    private final ContractListModule module;

    public ContractListModule_ProvideContractListViewFactory(
            ContractListModule module) {
        this.module = module;
    }

    @Override
    public ContractListContract.View get() {
        return provideContractListView(module);
    }

    public static ContractListModule_ProvideContractListViewFactory create(
            ContractListModule module) {
        return new ContractListModule_ProvideContractListViewFactory(module);
    }

    public static ContractListContract.View provideContractListView(
            ContractListModule instance) {
        // A module made with a null view fails here with NullPointerException on the first
        // request.
        return Preconditions.checkNotNullFromProvides(instance.provideContractListView());
    }
}
