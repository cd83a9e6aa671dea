/*
 * Activity-scoped component that injects CreditMaterialUploadActivity using
 * ProjectCreditMaterialModule and AppComponent's exports. The same module also backs
 * CreditMaterialFragmentComponent, but each component binds its own view type.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.ProjectCreditMaterialModule;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.ui.activity.project.CreditMaterialUploadActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProjectCreditMaterialModule.class, dependencies = AppComponent.class)
public interface CreditMaterialActivityComponent {
    void inject(CreditMaterialUploadActivity activity);

    /**
     * 建造者模式
     */
    @Component.Builder
    interface Builder {

        /**
         * Binds the activity's CreditMaterialView; build() needs both this and the AppComponent,
         * since neither has a default.
         */
        @BindsInstance
        CreditMaterialActivityComponent.Builder view(ProjectContract.CreditMaterialView view);

        CreditMaterialActivityComponent.Builder appComponent(AppComponent appComponent);

        CreditMaterialActivityComponent build();
    }
}
