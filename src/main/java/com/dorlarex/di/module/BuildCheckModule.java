/*
 * Supplies a CommonModel over the app's repository manager and binds the build check model
 * contract to BuildCheckModel for the component that installs it.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.BuildCheckModel;
import com.dorlarex.mvp.model.CommonModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class BuildCheckModule {

    /**
     * Scoped: one CommonModel per component instance, shared by every object that component
     * injects.
     */
    @ActivityScope
    @Provides
    static CommonModel provideCommonModel(IRepositoryManager repositoryManager){
        return new CommonModel(repositoryManager);
    }

    @Binds
    abstract ProjectContract.BuildCheckModel bindAuthModel(BuildCheckModel model);
}
