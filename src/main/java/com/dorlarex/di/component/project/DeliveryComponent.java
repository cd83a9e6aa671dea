/*
 * Activity-scoped Dagger component that fills DeliveryActivity's injected fields from
 * DeliveryModule and the bindings AppComponent exposes; it declares no builder of its own.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.DeliveryModule;
import com.dorlarex.mvp.ui.activity.project.DeliveryActivity;

import dagger.Component;

/**
 * <p>
 * Description:输出交付
 * </p>
 */
@ActivityScope
@Component(
        modules = {DeliveryModule.class},
        dependencies = AppComponent.class)
public interface DeliveryComponent {
    void inject(DeliveryActivity activity);
}
