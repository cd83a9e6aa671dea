/*
 * Activity-scoped component for MainActivity that draws on AppComponent and SystemModule. Its
 * builder needs both the view and the AppComponent before build.
 */
package com.dorlarex.di.component;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.MainActivity;
import com.dorlarex.di.module.SystemModule;
import com.dorlarex.mvp.contract.SystemContract;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SystemModule.class, dependencies = AppComponent.class)
public interface SystemComponent {

    void inject(MainActivity activity);

    @Component.Builder
    interface Builder{

        /**
         * Binds the given view directly into the graph so that module providers can receive it.
         */
        @BindsInstance
        Builder view(SystemContract.SystemView view);

        Builder appComponent(AppComponent appComponent);
        SystemComponent build();

    }

}
