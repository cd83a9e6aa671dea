/*
 * Activity-scoped Dagger component that injects SurveyActivity from ProjectSurveyModule and
 * AppComponent. The builder binds a SurveyContract.SurveyView instance, and both the view and the
 * AppComponent must be set before build().
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.ProjectSurveyModule;
import com.dorlarex.mvp.contract.activity.SurveyContract;
import com.dorlarex.mvp.ui.activity.project.SurveyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProjectSurveyModule.class,dependencies = AppComponent.class)
public interface SurveyComponent {
    void inject(SurveyActivity activity);
    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(SurveyContract.SurveyView view);
        Builder appComponent(AppComponent appComponent);
        SurveyComponent build();
    }
}
