/*
 * Declares the activity-scoped component that injects ReturnMoneyAddXActivity, combining
 * ReturnMoneyAddXModule with the shared AppComponent.
 */
package com.dorlarex.di.component.projectx;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.ReturnMoneyAddXModule;
import com.dorlarex.mvp.contract.activity.ReturnMoneyAddXContract;
import com.dorlarex.mvp.ui.activity.projectx.ReturnMoneyAddXActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ReturnMoneyAddXModule.class, dependencies = AppComponent.class)
public interface ReturnMoneyAddXComponent {
    void inject(ReturnMoneyAddXActivity activity);

    /**
     * The view is bound directly as an instance for injection, and build needs both it and the
     * appComponent to be set first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ReturnMoneyAddXContract.View view);

        Builder appComponent(AppComponent appComponent);

        ReturnMoneyAddXComponent build();
    }
}
