/*
 * Activity-scoped component that injects CloseFinancialActivity from CloseFinancialModule plus
 * AppComponent's exports; unlike the view-taking components beside it, it declares no builder of
 * its own.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.CloseFinancialModule;
import com.dorlarex.mvp.ui.activity.project.CloseFinancialActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CloseFinancialModule.class, dependencies = AppComponent.class)
public interface CloseFinancialComponent {
    void inject(CloseFinancialActivity activity);

}
