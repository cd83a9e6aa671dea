/*
 * Activity-scoped component that injects ContractListActivity from ContractListModule and
 * AppComponent's exports, without a custom builder, so no view instance is passed in through this
 * interface.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.ContractListModule;
import com.dorlarex.mvp.ui.activity.project.ContractListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ContractListModule.class, dependencies = AppComponent.class)
public interface ContractListComponent {
    void inject(ContractListActivity activity);
}
