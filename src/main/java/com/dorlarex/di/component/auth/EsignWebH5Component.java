/*
 * Declares an activity-scoped graph that injects ESignWebH5Activity, using AuthModule and the
 * bindings AppComponent exposes. Its builder takes an AuthContract.AuthView, bound directly as an
 * instance, plus the AppComponent, and both must be given before build.
 */
package com.dorlarex.di.component.auth;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.AuthModule;
import com.dorlarex.mvp.contract.activity.AuthContract;
import com.dorlarex.mvp.ui.activity.auth.ESignWebH5Activity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AuthModule.class, dependencies = AppComponent.class)
public interface EsignWebH5Component {
    void inject(ESignWebH5Activity esignWebH5Activity);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(AuthContract.AuthView view);
        Builder appComponent(AppComponent appComponent);
        EsignWebH5Component build();
    }
}
