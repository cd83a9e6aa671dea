/*
 * Activity-scoped component that injects ContractMaterialActivity using ContractModule and
 * AppComponent's exports. Its builder binds a ContractContract.ContractView instance and also
 * needs the AppComponent before build().
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.ContractModule;
import com.dorlarex.mvp.contract.activity.ContractContract;
import com.dorlarex.mvp.ui.activity.project.ContractMaterialActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ContractModule.class, dependencies = AppComponent.class)
public interface ContractMaterialComponent {
    void inject(ContractMaterialActivity activity);

    /**
     * 建造者模式
     */
    @Component.Builder
    interface Builder {

        /**
         * Makes the given view injectable by type, so anything in ContractModule or a presenter
         * constructor asking for ContractView gets this instance.
         */
        @BindsInstance
        Builder view(ContractContract.ContractView view);

        Builder appComponent(AppComponent appComponent);

        ContractMaterialComponent build();
    }


}
