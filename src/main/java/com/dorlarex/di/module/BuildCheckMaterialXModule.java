/*
 * Binds the model interface of BuildCheckMaterialXContract to BuildCheckMaterialXModel, so Dagger
 * builds that class wherever the interface is injected.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.BuildCheckMaterialXContract;
import com.dorlarex.mvp.model.BuildCheckMaterialXModel;

import dagger.Binds;

@dagger.Module
public abstract class BuildCheckMaterialXModule {
    @Binds
    abstract BuildCheckMaterialXContract.Model bindBuildCheckMaterialXModel(BuildCheckMaterialXModel model);
}
