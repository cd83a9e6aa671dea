/*
 * Declares the activity-scoped graph that DaggerCircleComponent implements for CircleMainActivity,
 * using CircleModule and the AppComponent dependency. The bound TanWinCircleContract.MainView
 * becomes the presenter's view, and build requires both it and the AppComponent.
 */
package com.dorlarex.di.component.circle;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.CircleModule;
import com.dorlarex.mvp.contract.activity.TanWinCircleContract;
import com.dorlarex.mvp.ui.activity.circle.CircleMainActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {CircleModule.class}, dependencies = AppComponent.class)
public interface CircleComponent {
    void inject(CircleMainActivity activity);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(TanWinCircleContract.MainView view);
        Builder appComponent(AppComponent component);
        CircleComponent build();
    }
}
