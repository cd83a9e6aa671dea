/*
 * Declares the activity-scoped Dagger graph for BDLocationActivity. It depends on AppComponent for
 * shared services and receives the location view as a bound instance through its builder.
 */
package com.dorlarex.di.component.location;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.LocationModule;
import com.dorlarex.mvp.contract.activity.BDLocationContract;
import com.dorlarex.mvp.ui.activity.location.BDLocationActivity;

import dagger.BindsInstance;
import dagger.Component;

//通过 Dagger 将 CommonModel 中创建出 CommonPresenter 实例注入到 BDLocationActivity
@ActivityScope
@Component(modules = LocationModule.class, dependencies = AppComponent.class)
public interface BDLocationComponent {
    void inject(BDLocationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance lets the RxPermissions factory and the presenter receive
         * it without any module method providing it.
         */
        @BindsInstance
        Builder view(BDLocationContract.BDLocationView view);

        Builder appComponent(AppComponent appComponent);

        BDLocationComponent build();
    }
}
