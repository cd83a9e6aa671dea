/*
 * Tells the injector to supply DesignMaterialModel wherever ProjectContract.DesignModel is
 * requested, with no provider method body.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.DesignMaterialModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DesignMaterialModule {
    @Binds
    abstract ProjectContract.DesignModel bindAuthModel(DesignMaterialModel designMaterialModel);
}
