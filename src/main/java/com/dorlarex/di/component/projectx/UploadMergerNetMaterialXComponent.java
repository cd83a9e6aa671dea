/*
 * Declares the activity-scoped component for UploadMergerNetMaterialXActivity;
 * DaggerUploadMergerNetMaterialXComponent implements it and supplies the presenter.
 */
package com.dorlarex.di.component.projectx;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.UploadMergerNetMaterialXModule;
import com.dorlarex.mvp.contract.activity.UploadMergerNetMaterialXContract;
import com.dorlarex.mvp.ui.activity.projectx.UploadMergerNetMaterialXActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = UploadMergerNetMaterialXModule.class, dependencies = AppComponent.class)
public interface UploadMergerNetMaterialXComponent {
    void inject(UploadMergerNetMaterialXActivity activity);

    /**
     * The bound view feeds the presenter factory in the implementing class, whose setters reject
     * null and whose build fails if either input was never given.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UploadMergerNetMaterialXContract.View view);

        Builder appComponent(AppComponent appComponent);

        UploadMergerNetMaterialXComponent build();
    }
}
