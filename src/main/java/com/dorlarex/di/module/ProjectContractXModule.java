/*
 * Binds ProjectContractXContract.Model to ProjectContractXModel, so anything injecting that
 * contract's Model receives this implementation.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.ProjectContractXContract;
import com.dorlarex.mvp.model.ProjectContractXModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProjectContractXModule {

    @Binds
    abstract ProjectContractXContract.Model bindProjectContractXModel(ProjectContractXModel model);

}
