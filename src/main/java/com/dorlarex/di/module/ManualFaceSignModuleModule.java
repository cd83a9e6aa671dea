/*
 * Supplies the manual face-sign screen with a CommonModel built on the repository manager and an
 * RxPermissions tied to the view's activity. It also maps the screen's model interface to
 * ManualFaceSignModel. Both provided objects are activity-scoped.
 */
package com.dorlarex.di.module;

import androidx.fragment.app.FragmentActivity;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.contract.activity.ManualFaceSignContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.ManualFaceSignModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ManualFaceSignModuleModule {
    /**
     * Within one activity-scoped component, every request for CommonModel receives the same
     * instance.
     */
    @ActivityScope
    @Provides
    static CommonModel provideCommonModel(IRepositoryManager repositoryManager) {
        return new CommonModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(ManualFaceSignContract.ManualFaceSignViewAble view) {
        // The view's activity must be a FragmentActivity, or this cast throws ClassCastException.
        return  new RxPermissions((FragmentActivity) view.getActivity());
    }

    @Binds
    abstract ManualFaceSignContract.ManualFaceSignModelAble bindProjectCreditMaterialModule(ManualFaceSignModel model);
}
