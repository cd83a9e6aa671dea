/*
 * Holds the credit material upload X view given at construction and exposes it, with
 * CreditMaterialUploadXModel as the model contract, to the activity-scoped component that installs
 * this module.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.mvp.contract.activity.CreditMaterialUploadXContract;
import com.dorlarex.mvp.model.CreditMaterialUploadXModel;

import dagger.Provides;

@dagger.Module
public class CreditMaterialUploadXModule {
    /**
     * Assigned only in the constructor; if null, the view factory throws NullPointerException on
     * first request.
     */
    private CreditMaterialUploadXContract.View view;

    public CreditMaterialUploadXModule(CreditMaterialUploadXContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreditMaterialUploadXContract.View provideCreditMaterialUploadXView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CreditMaterialUploadXContract.Model provideCreditMaterialUploadXModel(CreditMaterialUploadXModel model) {
        return model;
    }
}
