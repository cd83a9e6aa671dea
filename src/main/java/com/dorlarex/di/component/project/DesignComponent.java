/*
 * Activity-scoped Dagger component for DesignMaterialActivity, combining DesignMaterialModule with
 * the bindings AppComponent exposes.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.DesignMaterialModule;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.ui.activity.project.DesignMaterialActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>
 * Description:上传设计资料
 * </p>
 */
@ActivityScope
@Component(modules = DesignMaterialModule.class, dependencies = AppComponent.class)
public interface DesignComponent {

    void inject(DesignMaterialActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Makes the given view injectable as ProjectContract.DesignView inside this component.
         * This setter and appComponent must both be called before build(), and a null view is
         * rejected.
         */
        @BindsInstance
        Builder view(ProjectContract.DesignView view);

        Builder appComponent(AppComponent appComponent);

        DesignComponent build();
    }
}
