/*
 * Dagger module for the video-play screen. It hands out the view given to its constructor and
 * binds the contract's Model to VideoPlayModel, both at activity scope.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.mvp.contract.activity.VideoPlayContract;
import com.dorlarex.mvp.model.VideoPlayModel;

import dagger.Provides;

@dagger.Module
public class VideoPlayModule {
    private VideoPlayContract.View view;

    public VideoPlayModule(VideoPlayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoPlayContract.View provideVideoPlayView() {
        return this.view;
    }

    /**
     * Dagger must be able to build VideoPlayModel itself, because it arrives as a parameter and is
     * only exposed here under the contract interface.
     */
    @ActivityScope
    @Provides
    VideoPlayContract.Model provideVideoPlayModel(VideoPlayModel model) {
        return model;
    }
}
