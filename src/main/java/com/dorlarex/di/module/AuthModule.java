/*
 * Supplies the auth screen's model binding and an RxPermissions helper built from the activity
 * behind the auth view, so the auth view must also be bound in the component.
 */
package com.dorlarex.di.module;

import androidx.fragment.app.FragmentActivity;

import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.mvp.contract.activity.AuthContract;
import com.dorlarex.mvp.model.AuthModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class AuthModule {

    @Binds
    abstract AuthContract.Model bindAuthModel(AuthModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(AuthContract.AuthView view) {
        // The cast throws ClassCastException when getActivity returns an activity that is not a
        // FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
