/*
 * Activity-scoped component that takes shared objects from AppComponent and injects fields into
 * the image and file empty-provide activities. Its builder must receive the AppComponent before
 * build is called.
 */
package com.dorlarex.di.component;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.CommonModule;
import com.dorlarex.mvp.ui.activity.react.EmptyProvideFileActivity;
import com.dorlarex.mvp.ui.activity.react.EmptyProvideImageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CommonModule.class, dependencies = AppComponent.class)
public interface CommonComponent {
    @Component.Builder
    interface Builder {

        Builder appComponent(AppComponent appComponent);

        CommonComponent build();
    }

    void inject(EmptyProvideImageActivity emptyProvideImageActivity);

    void inject(EmptyProvideFileActivity emptyProvideFileActivity);



}
