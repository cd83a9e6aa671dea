/*
 * Activity-scoped Dagger component that injects a FaceSignVerifyFragment from
 * FaceSignVerifyModuleModule and the bindings AppComponent exposes. Scoped objects are kept for
 * the life of one built component.
 */
package com.dorlarex.di.component.project;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.di.module.FaceSignVerifyModuleModule;
import com.dorlarex.mvp.contract.fragment.FaceSignVerifyContract;
import com.dorlarex.mvp.ui.fragment.facesign.FaceSignVerifyFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>
 * Description:人脸识别接通
 * </p>
 */
@ActivityScope
@Component(modules = FaceSignVerifyModuleModule.class, dependencies = AppComponent.class)
public interface FaceSignVerifyFragmentComponent {

    void inject(FaceSignVerifyFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Makes the given instance injectable as FaceSignVerifyContract.FaceSignVerifyViewAble in
         * this graph. It must be non-null and set, with appComponent, before build().
         */
        @BindsInstance
        Builder view(FaceSignVerifyContract.FaceSignVerifyViewAble view);

        Builder appComponent(AppComponent appComponent);

        FaceSignVerifyFragmentComponent build();
    }
}
