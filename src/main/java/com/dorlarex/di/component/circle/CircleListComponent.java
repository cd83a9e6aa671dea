/*
 * Declares the activity-scoped graph that DaggerCircleListComponent implements for
 * CircleListActivity, with AppComponent and CircleModule as sources. It binds the base IView type
 * rather than a circle contract view, so the presenter is typed over IView. Both inputs are
 * required.
 */
package com.dorlarex.di.component.circle;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.di.module.CircleModule;
import com.dorlarex.mvp.ui.activity.circle.CircleListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CircleModule.class)
public interface CircleListComponent {
    void inject(CircleListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(IView view);
        Builder appComponent(AppComponent appComponent);
        CircleListComponent build();
    }
}
