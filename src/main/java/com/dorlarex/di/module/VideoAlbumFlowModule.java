/*
 * Holds the VideoAlbumFlowContract.View passed to its constructor and exposes it to the
 * activity-scoped graph, together with an injected VideoAlbumFlowModel typed as the contract's
 * Model.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.mvp.contract.activity.VideoAlbumFlowContract;
import com.dorlarex.mvp.model.VideoAlbumFlowModel;

import dagger.Provides;

@dagger.Module
public class VideoAlbumFlowModule {
    private VideoAlbumFlowContract.View view;

    /**
     * 构建VideoAlbumFlowModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public VideoAlbumFlowModule(VideoAlbumFlowContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoAlbumFlowContract.View provideVideoAlbumFlowView() {
        return this.view;
    }

    /**
     * Returns the injected concrete model unchanged, so requests for the interface resolve to
     * VideoAlbumFlowModel.
     */
    @ActivityScope
    @Provides
    VideoAlbumFlowContract.Model provideVideoAlbumFlowModel(VideoAlbumFlowModel model) {
        return model;
    }
}
