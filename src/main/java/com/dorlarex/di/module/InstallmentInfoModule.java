/*
 * Exposes one installment-info screen's view, given at construction, and an injected
 * InstallmentInfoModel under the InstallmentInfoContract interfaces, both with activity scope.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.mvp.contract.activity.InstallmentInfoContract;
import com.dorlarex.mvp.model.InstallmentInfoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class InstallmentInfoModule {

    private InstallmentInfoContract.View view;

    /**
     * Pass a non-null view, because the view factory throws NullPointerException when
     * provideInstallmentInfoView returns null.
     */
    public InstallmentInfoModule(InstallmentInfoContract.View view) {
        this.view = view;
    }

    //构建InstallmentInfoView
    @ActivityScope
    @Provides
    InstallmentInfoContract.View provideInstallmentInfoView() {
        return this.view;
    }

    //构建InstallmentInfoModel
    @ActivityScope
    @Provides
    InstallmentInfoContract.Model provideInstallmentInfoModel(InstallmentInfoModel model) {
        // The injector constructs the model, and this method only returns it as the contract's
        // model interface.
        return model;
    }
}
