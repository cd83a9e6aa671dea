/*
 * Declares an activity-scoped graph that injects ShareLifeActivity, drawing on CircleModule and
 * the AppComponent dependency. Its builder binds a TanWinCircleContract.SharelView instance for
 * the graph to hand out, and it also needs the AppComponent before build.
 */
package com.dorlarex.di.component.circle;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.CircleModule;
import com.dorlarex.mvp.contract.activity.TanWinCircleContract;
import com.dorlarex.mvp.ui.activity.circle.ShareLifeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {CircleModule.class}, dependencies = AppComponent.class)
public interface CircleShareComponent {
    void inject(ShareLifeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TanWinCircleContract.SharelView view);
        Builder appComponent(AppComponent appComponent);
        CircleShareComponent build();
    }
}
