/*
 * Activity-scoped Dagger component that injects SignContractActivity from ContractModule plus the
 * bindings AppComponent exposes.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.ContractModule;
import com.dorlarex.mvp.contract.activity.ContractContract;
import com.dorlarex.mvp.ui.activity.project.SignContractActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ContractModule.class, dependencies = AppComponent.class)
public interface GLContractComponent {
    void inject(SignContractActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Makes the given instance available as ContractContract.ContractView to ContractModule
         * and to injected constructors in this component. build() needs both this and appComponent
         * set.
         */
        @BindsInstance
        Builder view(ContractContract.ContractView view);

        Builder appComponent(AppComponent appComponent);

        GLContractComponent build();
    }
}
