/*
 * Declares the activity-scoped graph behind DaggerInfoComponent, which fills PersonInfoActivity
 * from AuthModule and the AppComponent dependency. The builder's bound AuthContract.InfoView is
 * the view the presenter is created with. Both builder inputs are required before build.
 */
package com.dorlarex.di.component.auth;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.AuthModule;
import com.dorlarex.mvp.contract.activity.AuthContract;
import com.dorlarex.mvp.ui.activity.auth.PersonInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AuthModule.class, dependencies = AppComponent.class)
public interface InfoComponent {

    void inject(PersonInfoActivity personInfoActivity);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(AuthContract.InfoView view);
        Builder appComponent(AppComponent appComponment);
        InfoComponent build();
    }
}
