/*
 * Factory for the close financial model contract: get takes a CloseFinancialModel from its
 * provider and runs it through the module instance's provide method, which returns it unchanged.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.CloseFinancialContract;
import com.dorlarex.mvp.model.CloseFinancialModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloseFinancialModule_ProvideCloseFinancialModelFactory implements Factory<CloseFinancialContract.Model> {
    /**
     * A module instance is required because provideCloseFinancialModel is an instance method, not
     * a static one.
     */
    private final CloseFinancialModule module;
    private final Provider<CloseFinancialModel> modelProvider;

    public CloseFinancialModule_ProvideCloseFinancialModelFactory(
            CloseFinancialModule module,
            Provider<CloseFinancialModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CloseFinancialContract.Model get() {
        // The provider is asked on each get call, so whether the model is a new object depends on
        // how CloseFinancialModel itself is provided.
        return provideCloseFinancialModel(module, modelProvider.get());
    }

    public static CloseFinancialModule_ProvideCloseFinancialModelFactory create(
            CloseFinancialModule module,
            Provider<CloseFinancialModel> modelProvider) {
        return new CloseFinancialModule_ProvideCloseFinancialModelFactory(module, modelProvider);
    }

    public static CloseFinancialContract.Model provideCloseFinancialModel(
            CloseFinancialModule instance,
            CloseFinancialModel model) {
        // Throws NullPointerException if the module method returns null instead of passing null on
        // to the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideCloseFinancialModel(model));
    }
}
