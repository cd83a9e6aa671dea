/*
 * Maps ReturnMoneyXContract.Model to ReturnMoneyXModel, so injecting the contract's Model yields
 * this implementation.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.ReturnMoneyXContract;
import com.dorlarex.mvp.model.ReturnMoneyXModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReturnMoneyXModule {

    @Binds
    abstract ReturnMoneyXContract.Model bindReturnMoneyXModel(ReturnMoneyXModel model);

}
