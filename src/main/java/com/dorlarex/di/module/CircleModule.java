/*
 * Supplies the circle screen's models: one scoped CommonModel made from the repository manager,
 * and TanWinCircleModel bound as the TanWinCircleContract model.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.contract.activity.TanWinCircleContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.TanWinCircleModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class CircleModule {

    /**
     * Scoped, so every request within one component instance receives the same CommonModel.
     */
    @ActivityScope
    @Provides
    static CommonModel provideCommonModel(IRepositoryManager repositoryManager){
        return new CommonModel(repositoryManager);
    }

    @Binds
    abstract TanWinCircleContract.Model bindTanWinCircleModel(TanWinCircleModel model);
}
