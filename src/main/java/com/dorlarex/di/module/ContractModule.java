/*
 * Binds ContractContract.ContractModel to ContractModelImp, so requests for the interface receive
 * that implementation.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.ContractContract;
import com.dorlarex.mvp.model.ContractModelImp;

import dagger.Binds;

@dagger.Module
public abstract class ContractModule {
    @Binds
    abstract ContractContract.ContractModel bindAuthModel(ContractModelImp model);
}
