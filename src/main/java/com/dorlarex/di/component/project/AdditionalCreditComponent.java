/*
 * Activity-scoped component that injects CreditMaterialAdditionalActivity from
 * AdditionalCreditModule and the objects AppComponent exports. Its builder must be given both the
 * view and the AppComponent before build() succeeds.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.AdditionalCreditModule;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.ui.activity.project.CreditMaterialAdditionalActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AdditionalCreditModule.class, dependencies = AppComponent.class)
public interface AdditionalCreditComponent {

    void inject(CreditMaterialAdditionalActivity activity);

    /**
     * 建造者模式
     */
    @Component.Builder
    interface Builder {

        /**
         * The view instance passed here becomes a binding, which the presenter receives through
         * its constructor.
         */
        @BindsInstance
        Builder view(ProjectContract.CreditMaterialAdditionalView view);

        Builder appComponent(AppComponent appComponent);

        AdditionalCreditComponent build();
    }
}
