/*
 * Activity-scoped Dagger component that injects SignThirdContractActivity using ContractModule and
 * AppComponent. The builder binds a ContractContract.ContractView instance, and build() needs both
 * the view and the AppComponent.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.ContractModule;
import com.dorlarex.mvp.contract.activity.ContractContract;
import com.dorlarex.mvp.ui.activity.project.SignThirdContractActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ContractModule.class,dependencies = AppComponent.class)
public interface ThirdContractComponent {
    void inject(SignThirdContractActivity activity);
    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(ContractContract.ContractView view);
        Builder appComponent(AppComponent appComponent);
        ThirdContractComponent build();
    }
}
