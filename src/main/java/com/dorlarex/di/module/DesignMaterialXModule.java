/*
 * Maps requests for DesignMaterialXContract.Model onto the injectable DesignMaterialXModel, with
 * no code of its own beyond the binding.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.DesignMaterialXContract;
import com.dorlarex.mvp.model.DesignMaterialXModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DesignMaterialXModule {
    @Binds
    abstract DesignMaterialXContract.Model bindDesignMaterialXModel(DesignMaterialXModel model);
}
