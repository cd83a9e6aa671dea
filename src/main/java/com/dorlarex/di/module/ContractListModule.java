/*
 * Holds the contract list view passed in at construction and exposes it, with ContractListModel as
 * the model contract, to the component that installs the module.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.mvp.contract.activity.ContractListContract;
import com.dorlarex.mvp.model.ContractListModel;

import dagger.Provides;

@dagger.Module
public class ContractListModule {

    /**
     * Assigned only in the constructor; a null here makes the view factory throw on first request.
     */
    private ContractListContract.View view;

    public ContractListModule(ContractListContract.View view){
        this.view=view;
    }

    @ActivityScope
    @Provides
    ContractListContract.View provideContractListView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    ContractListContract.Model provideContractListModel(ContractListModel model){
        return model;
    }
}
