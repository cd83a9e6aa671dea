/*
 * Wires the project screen: a CommonModel over the repository manager, shared within the activity
 * scope, and ProjectContract.Model resolved to ProjectModel.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.ProjectModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ProjectModule {
    @ActivityScope
    @Provides
    static CommonModel provideCommonModel(IRepositoryManager repositoryManager) {
        return new CommonModel(repositoryManager);
    }

    /**
     * ProjectModel must be obtainable from the graph, because this line only maps the interface to
     * it.
     */
    @Binds
    abstract ProjectContract.Model bindProjectModule(ProjectModel model);

}
