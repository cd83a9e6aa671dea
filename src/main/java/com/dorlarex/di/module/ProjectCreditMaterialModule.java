/*
 * Provides the credit-material screen with an activity-scoped CommonModel over the repository
 * manager, and maps ProjectContract.CreditMaterialModel to CreditMaterialModel.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.CreditMaterialModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ProjectCreditMaterialModule {
    @ActivityScope
    @Provides
    static CommonModel provideCommonModel(IRepositoryManager repositoryManager) {
        return new CommonModel(repositoryManager);
    }

    /**
     * This is only a type mapping, so CreditMaterialModel has to be constructible by the graph for
     * the binding to resolve.
     */
    @Binds
    abstract ProjectContract.CreditMaterialModel bindProjectCreditMaterialModule(CreditMaterialModel model);

}
