/*
 * Keeps the VideoAlbumContract.View given at construction and offers it to activity-scoped
 * injection, together with the injected VideoAlbumModel under the contract's Model type.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.mvp.contract.activity.VideoAlbumContract;
import com.dorlarex.mvp.model.VideoAlbumModel;

import dagger.Provides;

@dagger.Module
public class VideoAlbumModule {
    private VideoAlbumContract.View view;

    /**
     * 构建VideoAlbumModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public VideoAlbumModule(VideoAlbumContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoAlbumContract.View provideVideoAlbumView() {
        return this.view;
    }

    /**
     * Passes the injected model straight through, binding VideoAlbumModel to the Model interface.
     */
    @ActivityScope
    @Provides
    VideoAlbumContract.Model provideVideoAlbumModel(VideoAlbumModel model) {
        return model;
    }
}
