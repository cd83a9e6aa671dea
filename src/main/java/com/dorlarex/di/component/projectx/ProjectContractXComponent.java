/*
 * Declares the activity-scoped component that injects ProjectContractXActivity, using
 * ProjectContractXModule plus whatever the AppComponent exposes.
 */
package com.dorlarex.di.component.projectx;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.ProjectContractXModule;
import com.dorlarex.mvp.contract.activity.ProjectContractXContract;
import com.dorlarex.mvp.ui.activity.projectx.ProjectContractXActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProjectContractXModule.class, dependencies = AppComponent.class)
public interface ProjectContractXComponent {
    void inject(ProjectContractXActivity activity);


    /**
     * The bound view becomes injectable within this component; build requires both view and
     * appComponent to have been set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProjectContractXContract.View view);
        Builder appComponent(AppComponent appComponent);
        ProjectContractXComponent build();
    }
}
