/*
 * Stores the VideoCameraContract.View given at construction and provides it to activity-scoped
 * injection, plus the injected VideoCameraModel typed as the contract's Model.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.mvp.contract.activity.VideoCameraContract;
import com.dorlarex.mvp.model.VideoCameraModel;

import dagger.Provides;

@dagger.Module
public class VideoCameraModule {
    private VideoCameraContract.View view;

    /**
     * 构建VideoCameraModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public VideoCameraModule(VideoCameraContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoCameraContract.View provideVideoCameraView() {
        return this.view;
    }

    /**
     * Hands back the injected model untouched, binding VideoCameraModel to the Model interface.
     */
    @ActivityScope
    @Provides
    VideoCameraContract.Model provideVideoCameraModel(VideoCameraModel model) {
        return model;
    }
}
