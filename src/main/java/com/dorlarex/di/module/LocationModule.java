/*
 * Sets up the location screen's dependencies. CommonModel is bound to CommonContract.CommonModel,
 * and an activity-scoped RxPermissions is built from the BDLocationView's activity.
 */
package com.dorlarex.di.module;

import androidx.fragment.app.FragmentActivity;

import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.mvp.contract.activity.BDLocationContract;
import com.dorlarex.mvp.contract.activity.CommonContract;
import com.dorlarex.mvp.model.CommonModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class LocationModule {

    @Binds
    abstract CommonContract.CommonModel bindAuthModel(CommonModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(BDLocationContract.BDLocationView view){
        // The view's getActivity() has to be a FragmentActivity, and anything else throws
        // ClassCastException at this cast.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
