/*
 * Declares the activity-scoped graph that DaggerCircleDetailComponent implements for
 * CircleDetailActivity, combining CircleModule with the AppComponent dependency. The builder's
 * bound TanWinCircleContract.DetailView is the view each presenter receives, and build fails
 * unless both inputs are set.
 */
package com.dorlarex.di.component.circle;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.CircleModule;
import com.dorlarex.mvp.contract.activity.TanWinCircleContract;
import com.dorlarex.mvp.ui.activity.circle.CircleDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {CircleModule.class}, dependencies = AppComponent.class)
public interface CircleDetailComponent {
    void inject(CircleDetailActivity activity);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(TanWinCircleContract.DetailView view);
        Builder appComponent(AppComponent appComponent);
        CircleDetailComponent build();
    }
}
