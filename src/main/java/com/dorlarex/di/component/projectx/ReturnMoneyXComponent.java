/*
 * Declares the activity-scoped component that injects ReturnMoneyXActivity using
 * ReturnMoneyXModule and the AppComponent's shared objects.
 */
package com.dorlarex.di.component.projectx;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.ReturnMoneyXModule;
import com.dorlarex.mvp.contract.activity.ReturnMoneyXContract;
import com.dorlarex.mvp.ui.activity.projectx.ReturnMoneyXActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ReturnMoneyXModule.class, dependencies = AppComponent.class)
public interface ReturnMoneyXComponent {
    void inject(ReturnMoneyXActivity activity);


    /**
     * Both setters must be called before build; the bound view is then available to anything this
     * component creates.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ReturnMoneyXContract.View view);

        Builder appComponent(AppComponent appComponent);

        ReturnMoneyXComponent build();
    }
}
