/*
 * Supplies the survey screen with a CommonModel and maps SurveyContract.Model to SurveyModel.
 */
package com.dorlarex.di.module;

import com.example.core_framwork.integration.IRepositoryManager;
import com.dorlarex.mvp.contract.activity.SurveyContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.SurveyModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ProjectSurveyModule {
    /**
     * Carries no scope annotation, so each injection of CommonModel through this module builds a
     * separate instance.
     */
    @Provides
    static CommonModel provideCommonModel(IRepositoryManager repositoryManager) {
        return new CommonModel(repositoryManager);
    }

    @Binds
    abstract SurveyContract.Model bindProjectSurveyModule(SurveyModel model);

}
