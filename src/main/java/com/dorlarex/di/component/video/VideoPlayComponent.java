/*
 * Activity-scoped injector for the video playback screen, drawing on VideoPlayModule and on
 * AppComponent, which must be given when the component is built.
 */
package com.dorlarex.di.component.video;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.VideoPlayModule;
import com.dorlarex.mvp.ui.activity.video.VideoPlayActivity;

import dagger.Component;

@ActivityScope
@Component(modules = VideoPlayModule.class, dependencies = AppComponent.class)
public interface VideoPlayComponent {
    void inject(VideoPlayActivity activity);
}
