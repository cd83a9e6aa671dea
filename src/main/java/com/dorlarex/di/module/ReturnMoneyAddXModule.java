/*
 * Maps ReturnMoneyAddXContract.Model to ReturnMoneyAddXModel, so that contract's Model resolves to
 * this class.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.ReturnMoneyAddXContract;
import com.dorlarex.mvp.model.ReturnMoneyAddXModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReturnMoneyAddXModule {

    @Binds
    abstract ReturnMoneyAddXContract.Model bindReturnMoneyAddXModel(ReturnMoneyAddXModel model);

}
