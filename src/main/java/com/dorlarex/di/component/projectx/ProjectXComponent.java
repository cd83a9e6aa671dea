/*
 * Declares the activity-scoped component that injects ProjectXProgressActivity through
 * ProjectXModule and the AppComponent.
 */
package com.dorlarex.di.component.projectx;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.ProjectXModule;
import com.dorlarex.mvp.contract.activity.ProjectXContract;
import com.dorlarex.mvp.ui.activity.projectx.ProjectXProgressActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProjectXModule.class, dependencies = AppComponent.class)
public interface ProjectXComponent {
    void inject(ProjectXProgressActivity activity);

    /**
     * Binds the ProgressView type, not a general View, so anything in this component that needs
     * the view must request ProgressView.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProjectXContract.ProgressView view);

        Builder appComponent(AppComponent appComponent);

        ProjectXComponent build();
    }
}
