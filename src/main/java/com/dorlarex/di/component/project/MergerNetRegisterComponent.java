/*
 * Declares an activity-scoped Dagger component that injects MergerNetRegisterActivity from
 * MergerNetRegisterModule and AppComponent's bindings. Because it declares no builder, callers use
 * Dagger's default builder.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.MergerNetRegisterModule;
import com.dorlarex.mvp.ui.activity.project.MergerNetRegisterActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MergerNetRegisterModule.class, dependencies = AppComponent.class)
public interface MergerNetRegisterComponent {
    void inject(MergerNetRegisterActivity activity);
}
