/*
 * Activity-scoped Dagger component that injects UploadMergerNetMaterialActivity from
 * MergerNetModule and the bindings AppComponent exposes.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.MergerNetModule;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.ui.activity.project.UploadMergerNetMaterialActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>
 * Description:上传组网资料图
 * </p>
 */
@ActivityScope
@Component(modules = MergerNetModule.class, dependencies = AppComponent.class)
public interface MergerNetComponent {

    void inject(UploadMergerNetMaterialActivity activity);

    @Component.Builder
    interface Builder{

        /**
         * Binds the given view as ProjectContract.MergerNetView for this component's graph.
         * Together with appComponent it must be set before build(), and a null argument is
         * rejected.
         */
        @BindsInstance
        Builder view(ProjectContract.MergerNetView view);

        Builder appComponent(AppComponent appComponent);

        MergerNetComponent build();
    }
}
