/*
 * Wires the merger-net screen: an activity-scoped CommonModel over the repository manager, and
 * ProjectContract.MergerNetModel resolved to the MergerNetModel implementation.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.MergerNetModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MergerNetModule {
    @ActivityScope
    @Provides
    static CommonModel provideCommonModel(IRepositoryManager repositoryManager) {
        return new CommonModel(repositoryManager);
    }

    /**
     * This binding only maps the type, so MergerNetModel must itself be obtainable from the graph.
     */
    @Binds
    abstract ProjectContract.MergerNetModel bindAuthModel(MergerNetModel model);
}
