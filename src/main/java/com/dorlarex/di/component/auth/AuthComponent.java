/*
 * Activity-scoped component for PersonAuthActivity built from AuthModule and AppComponent. The
 * builder must be given the auth view and the AppComponent before build.
 */
package com.dorlarex.di.component.auth;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.AuthModule;
import com.dorlarex.mvp.contract.activity.AuthContract;
import com.dorlarex.mvp.ui.activity.auth.PersonAuthActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AuthModule.class, dependencies = AppComponent.class)
public interface AuthComponent {

    void inject(PersonAuthActivity activity);

    @Component.Builder
    interface Builder{
        /**
         * Puts the supplied view into the graph for the presenter and module providers.
         */
        @BindsInstance
        Builder view(AuthContract.AuthView view);

        Builder appComponent(AppComponent appComponent);
        AuthComponent build();

    }

}
