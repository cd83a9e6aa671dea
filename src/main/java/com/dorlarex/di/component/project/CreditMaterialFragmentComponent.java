/*
 * Activity-scoped component that injects CreditMaterialFragment, sharing
 * ProjectCreditMaterialModule with the upload activity's component while binding a
 * fragment-specific view. Its scope is ActivityScope even though the target is a fragment.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.ProjectCreditMaterialModule;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.ui.fragment.project.CreditMaterialFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProjectCreditMaterialModule.class, dependencies = AppComponent.class)
public interface CreditMaterialFragmentComponent {
    void inject(CreditMaterialFragment fragment);

    /**
     * 建造者模式
     */
    @Component.Builder
    interface Builder {

        /**
         * The CreditMaterialFragmentView given here is the instance the graph hands out for that
         * type.
         */
        @BindsInstance
        CreditMaterialFragmentComponent.Builder view(ProjectContract.CreditMaterialFragmentView view);

        CreditMaterialFragmentComponent.Builder appComponent(AppComponent appComponent);

        CreditMaterialFragmentComponent build();
    }
}
