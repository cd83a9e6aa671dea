/*
 * Activity-scoped Dagger component that fills InstallmentInfoActivity's injected fields from
 * InstallmentInfoModule and the bindings AppComponent exposes; it declares no builder of its own.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.InstallmentInfoModule;
import com.dorlarex.mvp.ui.activity.project.InstallmentInfoActivity;

import dagger.Component;

/**
 * <p>
 * Description:分期付款
 * </p>
 */
@ActivityScope
@Component(modules = InstallmentInfoModule.class,dependencies = AppComponent.class)
public interface InstallmentInfoComponent {

    void inject(InstallmentInfoActivity activity);
}
