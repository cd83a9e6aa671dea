/*
 * Holds the close financial view given at construction and exposes it, together with
 * CloseFinancialModel as the model contract, to the activity-scoped component that installs this
 * module.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.mvp.contract.activity.CloseFinancialContract;
import com.dorlarex.mvp.model.CloseFinancialModel;

import dagger.Provides;

@dagger.Module
public class CloseFinancialModule {

    /**
     * Set only by the constructor; if it is null, the view factory throws NullPointerException on
     * the first request for the view.
     */
    private CloseFinancialContract.View view;

    public CloseFinancialModule(CloseFinancialContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    CloseFinancialContract.View provideCloseFinancialView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    CloseFinancialContract.Model provideCloseFinancialModel(CloseFinancialModel model){
        return model;
    }
}
