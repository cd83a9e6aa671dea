/*
 * Activity-scoped Dagger component that injects BuildCheckMaterialXActivity. The builder binds the
 * contract's View instance and takes AppComponent, from which the repository manager, Gson,
 * Application and RxErrorHandler are drawn for the model and the presenter.
 */
package com.dorlarex.di.component.projectx;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.BuildCheckMaterialXModule;
import com.dorlarex.mvp.contract.activity.BuildCheckMaterialXContract;
import com.dorlarex.mvp.ui.activity.projectx.BuildCheckMaterialXActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {BuildCheckMaterialXModule.class},dependencies = AppComponent.class)
public interface BuildCheckMaterialXComponent {
    void inject(BuildCheckMaterialXActivity activity);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(BuildCheckMaterialXContract.View view);

        Builder appComponent(AppComponent appComponent);

        BuildCheckMaterialXComponent build();
    }
}
