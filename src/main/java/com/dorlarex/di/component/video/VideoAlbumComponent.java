/*
 * Declares the activity-scoped component contract for the video album screen, built from
 * VideoAlbumModule with AppComponent as its parent.
 */
package com.dorlarex.di.component.video;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.VideoAlbumModule;
import com.dorlarex.mvp.ui.activity.video.VideoAlbumActivity;

import dagger.Component;

/**
 * <pre>
 *     desc   : 视频相册器
 * </pre>
 */
@ActivityScope
@Component(modules = VideoAlbumModule.class, dependencies = AppComponent.class)
public interface VideoAlbumComponent {
    /**
     * Sets the activity's presenter from this component's cached graph.
     */
    void inject(VideoAlbumActivity videoAlbumActivity);
}
