/*
 * Activity-scoped Dagger component that injects a FaceSignWaitFragment from
 * FaceSignWaitModuleModule and the bindings AppComponent exposes. Objects in that scope are shared
 * within one built component.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.FaceSignWaitModuleModule;
import com.dorlarex.mvp.contract.fragment.FaceSignWaitContract;
import com.dorlarex.mvp.ui.fragment.facesign.FaceSignWaitFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>
 * Description:人脸识别等待页面
 * </p>
 */
@ActivityScope
@Component(modules = FaceSignWaitModuleModule.class, dependencies = AppComponent.class)
public interface FaceSignWaitFragmentComponent {

    void inject(FaceSignWaitFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given instance as FaceSignWaitContract.FaceSignWaitViewAble for this graph.
         * Skipping it or appComponent makes build() fail.
         */
        @BindsInstance
        Builder view(FaceSignWaitContract.FaceSignWaitViewAble view);

        Builder appComponent(AppComponent appComponent);

        FaceSignWaitFragmentComponent build();
    }
}
