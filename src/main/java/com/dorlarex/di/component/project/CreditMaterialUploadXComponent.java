/*
 * Activity-scoped component that injects CreditMaterialUploadXActivity from
 * CreditMaterialUploadXModule plus AppComponent's exports; it declares no custom builder, so this
 * interface passes in no view instance.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.CreditMaterialUploadXModule;
import com.dorlarex.mvp.ui.activity.project.CreditMaterialUploadXActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CreditMaterialUploadXModule.class, dependencies = AppComponent.class)
public interface CreditMaterialUploadXComponent {
    void inject(CreditMaterialUploadXActivity activity);
}
