/*
 * Activity-scoped component that injects BuildCheckMaterialActivity using BuildCheckModule and the
 * AppComponent's exports. The builder requires both the BuildCheckView and the AppComponent, and
 * build() rejects a missing one.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.BuildCheckModule;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.ui.activity.project.BuildCheckMaterialActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BuildCheckModule.class, dependencies = AppComponent.class)
public interface BuildCheckComponent {
    void inject(BuildCheckMaterialActivity activity);

    /**
     * 建造者模式
     */
    @Component.Builder
    interface Builder {

        /**
         * Supplies the view instance to the graph so the presenter can take it as a constructor
         * argument.
         */
        @BindsInstance
        Builder view(ProjectContract.BuildCheckView view);

        Builder appComponent(AppComponent appComponent);

        BuildCheckComponent build();
    }


}
