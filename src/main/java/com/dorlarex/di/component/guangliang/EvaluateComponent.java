/*
 * Declares the activity-scoped component that injects EvaluateActivity, with EvaluateModule as its
 * module and AppComponent as a dependency. Its nested builder fixes how callers supply the view
 * and the AppComponent before calling build().
 */
package com.dorlarex.di.component.guangliang;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.EvaluateModule;
import com.dorlarex.mvp.contract.activity.EvaluateContract;
import com.dorlarex.mvp.ui.activity.guangliang.EvaluateActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EvaluateModule.class, dependencies = AppComponent.class)
public interface EvaluateComponent {

    void inject(EvaluateActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EvaluateContract.EvaluateView view);

        Builder appComponent(AppComponent appComponent);
        EvaluateComponent build();

    }
}
