/*
 * Declares the activity-scoped component for ProjectSpecialActivity, which uses
 * ProjectSpecialModule and depends on AppComponent. Its builder requires both the view and the
 * AppComponent to be set before build() can return the component.
 */
package com.dorlarex.di.component.guangliang;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.ProjectSpecialModule;
import com.dorlarex.mvp.contract.activity.ProjectSpecialContract;
import com.dorlarex.mvp.ui.activity.guangliang.ProjectSpecialActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProjectSpecialModule.class, dependencies = AppComponent.class)
public interface ProjectSpecialComponent {

    void inject(ProjectSpecialActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProjectSpecialContract.View view);

        Builder appComponent(AppComponent appComponent);
        ProjectSpecialComponent build();

    }
}
