/*
 * Factory for the credit material upload X model contract: get asks the provider for a
 * CreditMaterialUploadXModel and runs it through the module instance's provide method, which
 * returns it unchanged, then checks it for null.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.CreditMaterialUploadXContract;
import com.dorlarex.mvp.model.CreditMaterialUploadXModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditMaterialUploadXModule_ProvideCreditMaterialUploadXModelFactory
        implements Factory<CreditMaterialUploadXContract.Model> {
    /**
     * Needed because provideCreditMaterialUploadXModel is an instance method of the module, not a
     * static one.
     */
    private final CreditMaterialUploadXModule module;
    /**
     * Asked once per get call, so whether repeated calls share one model depends on how
     * CreditMaterialUploadXModel is provided.
     */
    private final Provider<CreditMaterialUploadXModel> modelProvider;

    public CreditMaterialUploadXModule_ProvideCreditMaterialUploadXModelFactory(
            CreditMaterialUploadXModule module,
            Provider<CreditMaterialUploadXModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CreditMaterialUploadXContract.Model get() {
        // The module instance and the freshly obtained model are both passed to the static helper,
        // which keeps the null check in one place.
        return provideCreditMaterialUploadXModel(module, modelProvider.get());
    }

    public static CreditMaterialUploadXModule_ProvideCreditMaterialUploadXModelFactory create(
            CreditMaterialUploadXModule module,
            Provider<CreditMaterialUploadXModel> modelProvider) {
        return new CreditMaterialUploadXModule_ProvideCreditMaterialUploadXModelFactory(module, modelProvider);
    }

    public static CreditMaterialUploadXContract.Model provideCreditMaterialUploadXModel(
            CreditMaterialUploadXModule instance,
            CreditMaterialUploadXModel model) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers never receive a null model.
        return Preconditions.checkNotNullFromProvides(instance.provideCreditMaterialUploadXModel(model));
    }
}
