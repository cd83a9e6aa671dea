/*
 * Activity-scoped Dagger component that injects ProjectProgressActivity using ProjectModule and
 * AppComponent. Its builder requires the progress view and the AppComponent before build().
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.ProjectModule;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.ui.activity.project.ProjectProgressActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {ProjectModule.class}, dependencies = AppComponent.class)
public interface ProgressComponent {
    void inject(ProjectProgressActivity activity);

    @Component.Builder
    interface Builder{
        /**
         * Binding the view as an instance makes ProjectContract.ProgressView injectable without
         * passing it through a module constructor.
         */
        @BindsInstance
        Builder view(ProjectContract.ProgressView view);

        Builder appComponent(AppComponent appComponent);

        ProgressComponent build();
    }
}
