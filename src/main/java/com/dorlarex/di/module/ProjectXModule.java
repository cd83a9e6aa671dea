/*
 * Wires the project-X screen: an activity-scoped CommonModel over the repository manager, and
 * ProjectXContract.Model resolved to ProjectXModel.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.contract.activity.ProjectXContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.ProjectXModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ProjectXModule {
    @ActivityScope
    @Provides
    static CommonModel provideCommonModel(IRepositoryManager repositoryManager) {
        return new CommonModel(repositoryManager);
    }

    /**
     * ProjectXModel must be constructible by the graph, because this line only maps the interface
     * to it.
     */
    @Binds
    abstract ProjectXContract.Model bindProjectModule(ProjectXModel model);

}
