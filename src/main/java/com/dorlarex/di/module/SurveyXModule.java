/*
 * Binds SurveyXContract.Model to SurveyXModel, so the interface resolves to that implementation.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.SurveyXContract;
import com.dorlarex.mvp.model.SurveyXModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SurveyXModule {

    @Binds
    abstract SurveyXContract.Model bindSurveyXModel(SurveyXModel model);

}
