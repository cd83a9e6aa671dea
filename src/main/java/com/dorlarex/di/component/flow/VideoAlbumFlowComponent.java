/*
 * Declares an activity-scoped component for VideoAlbumFlowActivity that combines
 * VideoAlbumFlowModule with values from AppComponent. DaggerVideoAlbumFlowComponent implements it.
 */
package com.dorlarex.di.component.flow;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.VideoAlbumFlowModule;
import com.dorlarex.mvp.ui.activity.flow.VideoAlbumFlowActivity;

import dagger.Component;

@ActivityScope
@Component(modules = VideoAlbumFlowModule.class, dependencies = AppComponent.class)
public interface VideoAlbumFlowComponent {
    void inject(VideoAlbumFlowActivity activity);
}
