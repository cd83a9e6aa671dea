package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.ProjectSpecialContract;
import com.dorlarex.mvp.model.ProjectSpecialModel;

import dagger.Binds;
import dagger.Module;

@Module
abstract public class ProjectSpecialModule {

    /**
     * Unscoped alias, so ProjectSpecialModel must be injectable on its own.
     */
    @Binds
    abstract ProjectSpecialContract.Model bindProjectSpecialModel(ProjectSpecialModel model);

}
