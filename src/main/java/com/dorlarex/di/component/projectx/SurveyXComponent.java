/*
 * Declares the activity-scoped SurveyX component; DaggerSurveyXComponent implements it with a
 * cached model and presenter.
 */
package com.dorlarex.di.component.projectx;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.SurveyXModule;
import com.dorlarex.mvp.contract.activity.SurveyXContract;
import com.dorlarex.mvp.ui.activity.projectx.SurveyXActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SurveyXModule.class, dependencies = AppComponent.class)
public interface SurveyXComponent {
    void inject(SurveyXActivity activity);


    /**
     * Matches the builder DaggerSurveyXComponent implements: a null argument fails in its setter
     * and a missing one fails in build.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SurveyXContract.View view);

        Builder appComponent(AppComponent appComponent);

        SurveyXComponent build();
    }
}
