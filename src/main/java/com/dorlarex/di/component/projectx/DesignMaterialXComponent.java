/*
 * Declares the activity-scoped component that injects DesignMaterialXActivity, taking bindings
 * from DesignMaterialXModule and shared objects from AppComponent.
 */
package com.dorlarex.di.component.projectx;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.DesignMaterialXModule;
import com.dorlarex.mvp.contract.activity.DesignMaterialXContract;
import com.dorlarex.mvp.ui.activity.projectx.DesignMaterialXActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DesignMaterialXModule.class, dependencies = AppComponent.class)
public interface DesignMaterialXComponent {
    void inject(DesignMaterialXActivity activity);


    /**
     * The view is bound as an instance so module providers can request it; both view and
     * appComponent must be supplied before build.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DesignMaterialXContract.View view);
        Builder appComponent(AppComponent appComponent);
        DesignMaterialXComponent build();
    }
}
