/*
 * Supplies the model layer for the credit material additional screen: a CommonModel built over the
 * app's repository manager, and the model contract bound to its implementation class.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.CreditMaterialAdditionalIpmModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class AdditionalCreditModule {

    /**
     * The scope means one CommonModel is kept for the life of the component that installs this
     * module.
     */
    @ActivityScope
    @Provides
    static CommonModel provideCommonModel(IRepositoryManager repositoryManager){
        return new CommonModel(repositoryManager);
    }
    @Binds
    abstract ProjectContract.CreditMaterialAdditionalModel bindCreditMaterialAdditionalModel(CreditMaterialAdditionalIpmModel ipmModel);
}
