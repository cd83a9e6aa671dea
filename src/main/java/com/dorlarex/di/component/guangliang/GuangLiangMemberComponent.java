/*
 * Declares the activity-scoped component for GuangLiangMemberActivity, which uses
 * GuangLiangMemberModule and depends on AppComponent. Callers must provide both the view and the
 * AppComponent through the builder before calling build().
 */
package com.dorlarex.di.component.guangliang;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.GuangLiangMemberModule;
import com.dorlarex.mvp.contract.activity.GuangLiangMemberContract;
import com.dorlarex.mvp.ui.activity.guangliang.GuangLiangMemberActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GuangLiangMemberModule.class, dependencies = AppComponent.class)
public interface GuangLiangMemberComponent {

    void inject(GuangLiangMemberActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(GuangLiangMemberContract.View view);

        Builder appComponent(AppComponent appComponent);

        GuangLiangMemberComponent build();
    }
}
