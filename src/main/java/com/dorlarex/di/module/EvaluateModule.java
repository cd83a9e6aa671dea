/*
 * Binds EvaluateModelImp as the EvaluateContract.EvaluateModel implementation, so anything that
 * asks for that interface receives it.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.EvaluateContract;
import com.dorlarex.mvp.model.EvaluateModelImp;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EvaluateModule {

    @Binds
    abstract EvaluateContract.EvaluateModel bindAuthModel(EvaluateModelImp evaluateModel);

}
