/*
 * Standalone module that provides one activity-scoped CommonModel, built from the repository
 * manager that the parent component must expose.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.model.CommonModel;

import dagger.Provides;

@dagger.Module
public abstract class CommonModule {

    @ActivityScope
    @Provides
    static CommonModel provideCommonModel(IRepositoryManager repositoryManager) {
        return new CommonModel(repositoryManager);
    }

}
