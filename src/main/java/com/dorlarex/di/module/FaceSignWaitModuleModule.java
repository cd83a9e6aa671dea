/*
 * Wires the face-sign wait screen. FaceSignWaitModel is bound as its model interface.
 * Activity-scoped static providers build a CommonModel from the repository manager and an
 * RxPermissions from the injected view's activity.
 */
package com.dorlarex.di.module;

import androidx.fragment.app.FragmentActivity;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.contract.fragment.FaceSignWaitContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.FaceSignWaitModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class FaceSignWaitModuleModule {

    @Binds
    abstract FaceSignWaitContract.FaceSignWaitModelAble bindProjectCreditMaterialModule(FaceSignWaitModel projectCreditMaterialModel);

    @ActivityScope
    @Provides
    static CommonModel provideCommonModel(IRepositoryManager repositoryManager){
        // Only an IRepositoryManager is needed here, and the graph must be able to supply it.
        return new CommonModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(FaceSignWaitContract.FaceSignWaitViewAble view){
        // getActivity() must return a FragmentActivity, or this cast throws ClassCastException.
        // RxPermissions requests runtime permissions through that activity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
