/*
 * Factory for the create card info model contract: get takes a CreateCardInfoModel from its
 * provider and passes it through the module instance's provide method, which returns it unchanged.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.CreateCardInfoContract;
import com.dorlarex.mvp.model.CreateCardInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateCardInfoModule_ProvideCreateCardInfoModelFactory implements Factory<CreateCardInfoContract.Model> {
    /**
     * Kept because provideCreateCardInfoModel is an instance method, so a module object is needed
     * to call it.
     */
    private final CreateCardInfoModule module;
    private final Provider<CreateCardInfoModel> modelProvider;

    public CreateCardInfoModule_ProvideCreateCardInfoModelFactory(
            CreateCardInfoModule module,
            Provider<CreateCardInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CreateCardInfoContract.Model get() {
        // The provider is consulted on each get call; whether callers share one model depends on
        // how CreateCardInfoModel is provided.
        return provideCreateCardInfoModel(module, modelProvider.get());
    }

    public static CreateCardInfoModule_ProvideCreateCardInfoModelFactory create(
            CreateCardInfoModule module,
            Provider<CreateCardInfoModel> modelProvider) {
        return new CreateCardInfoModule_ProvideCreateCardInfoModelFactory(module, modelProvider);
    }

    public static CreateCardInfoContract.Model provideCreateCardInfoModel(
            CreateCardInfoModule instance,
            CreateCardInfoModel model) {
        // Turns a null from the module method into a NullPointerException instead of handing null
        // to the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideCreateCardInfoModel(model));
    }
}
