/*
 * Activity-scoped Dagger component that injects a FaceSignCallFragment from
 * FaceSignCallModuleModule and the bindings AppComponent exposes. Bindings in that scope live as
 * long as one built component.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.FaceSignCallModuleModule;
import com.dorlarex.mvp.contract.fragment.FaceSignCallContract;
import com.dorlarex.mvp.ui.fragment.facesign.FaceSignCallFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>
 * Description:拨通回传数据
 * </p>
 */
@ActivityScope
@Component(modules = FaceSignCallModuleModule.class, dependencies = AppComponent.class)
public interface FaceSignCallFragmentComponent {

    void inject(FaceSignCallFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given instance so module providers and injected constructors can request
         * FaceSignCallContract.FaceSignCallViewAble. Both setters must be called before build().
         */
        @BindsInstance
        Builder view(FaceSignCallContract.FaceSignCallViewAble view);

        Builder appComponent(AppComponent appComponent);

        FaceSignCallFragmentComponent build();
    }
}
