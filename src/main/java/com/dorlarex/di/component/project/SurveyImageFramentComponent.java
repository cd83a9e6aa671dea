/*
 * Dagger component that injects SubmitSurveyImageFragment using ProjectSurveyModule and
 * AppComponent, with a SurveyFragmentView bound through the builder. ActivityScope objects are
 * shared only within one built component, so this fragment's scoped objects are not shared with
 * the sibling survey fragment components.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.ProjectSurveyModule;
import com.dorlarex.mvp.contract.activity.SurveyContract;
import com.dorlarex.mvp.ui.fragment.project.SubmitSurveyImageFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ProjectSurveyModule.class,dependencies = AppComponent.class)
public interface SurveyImageFramentComponent {
    void inject(SubmitSurveyImageFragment fragment);
    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(SurveyContract.SurveyFragmentView view);
        Builder appComponent(AppComponent appComponent);
        SurveyImageFramentComponent build();
    }
}
