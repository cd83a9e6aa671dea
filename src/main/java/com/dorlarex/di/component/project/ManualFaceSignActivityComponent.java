/*
 * Activity-scoped Dagger component that injects ManualFaceSignActivity from
 * ManualFaceSignModuleModule and the bindings AppComponent exposes. Scoped objects are kept for
 * the life of one built component.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.ManualFaceSignModuleModule;
import com.dorlarex.mvp.contract.activity.ManualFaceSignContract;
import com.dorlarex.mvp.ui.activity.project.ManualFaceSignActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>
 * Description:人员信息录入
 * </p>
 */
@ActivityScope
@Component(modules = ManualFaceSignModuleModule.class, dependencies = AppComponent.class)
public interface ManualFaceSignActivityComponent {

    void inject(ManualFaceSignActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Makes the given instance injectable as ManualFaceSignContract.ManualFaceSignViewAble.
         * Skipping this call or appComponent makes build() fail, and a null argument is rejected.
         */
        @BindsInstance
        Builder view(ManualFaceSignContract.ManualFaceSignViewAble view);

        Builder appComponent(AppComponent appComponent);

        ManualFaceSignActivityComponent build();
    }
}
