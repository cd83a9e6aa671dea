/*
 * Activity-scoped injector for the video camera screen: it joins VideoCameraModule bindings with
 * objects exposed by AppComponent and fills the activity's injected fields.
 */
package com.dorlarex.di.component.video;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.VideoCameraModule;
import com.dorlarex.mvp.ui.activity.video.VideoCameraActivity;

import dagger.Component;

@ActivityScope
@Component(modules = VideoCameraModule.class, dependencies = AppComponent.class)
public interface VideoCameraComponent {
    /**
     * AppComponent must be supplied when the component is built, before this is called.
     */
    void inject(VideoCameraActivity activity);

}
