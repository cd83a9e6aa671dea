/*
 * Declares an activity-scoped component that joins VideoCameraFlowModule with AppComponent values
 * to inject VideoCameraFlowActivity. DaggerVideoCameraFlowComponent provides its implementation.
 */
package com.dorlarex.di.component.flow;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.VideoCameraFlowModule;
import com.dorlarex.mvp.ui.activity.flow.VideoCameraFlowActivity;

import dagger.Component;

@ActivityScope
@Component(modules = VideoCameraFlowModule.class, dependencies = AppComponent.class)
public interface VideoCameraFlowComponent {
    void inject(VideoCameraFlowActivity activity);
}
