/*
 * Provides the system screen with a SystemModel built on the repository manager and an
 * RxPermissions wrapping the view's activity. Each is shared within one activity-scoped component.
 */
package com.dorlarex.di.module;

import androidx.fragment.app.FragmentActivity;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.contract.SystemContract;
import com.dorlarex.mvp.model.SystemModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class SystemModule {

    @ActivityScope
    @Provides
    static SystemModel provideSystemModel(IRepositoryManager repositoryManager){
        return new SystemModel(repositoryManager);
    }
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(SystemContract.SystemView view) {
        // Requires getActivity() to return a FragmentActivity, or the cast fails with
        // ClassCastException.
        return  new RxPermissions((FragmentActivity) view.getActivity());
    }
}
