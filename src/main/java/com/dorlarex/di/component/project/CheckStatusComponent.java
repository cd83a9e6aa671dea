/*
 * Activity-scoped component that injects CheckStatusActivity using CheckStatusModule and what
 * AppComponent exports. The builder takes the CheckStatusView and the AppComponent, and both must
 * be set before build().
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.CheckStatusModule;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.ui.activity.project.CheckStatusActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CheckStatusModule.class, dependencies = AppComponent.class)
public interface CheckStatusComponent {
    void inject(CheckStatusActivity activity);

    /**
     * 建造者模式
     */
    @Component.Builder
    interface Builder {

        /**
         * The bound view is handed to the presenter factory, which passes it to
         * CheckStatusPresenter's constructor.
         */
        @BindsInstance
        Builder view(ProjectContract.CheckStatusView view);

        Builder appComponent(AppComponent appComponent);

        CheckStatusComponent build();
    }
}
