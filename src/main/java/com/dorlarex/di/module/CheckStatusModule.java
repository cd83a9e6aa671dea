/*
 * Binds the check status model contract to CheckStatusModelImp, which Dagger must be able to
 * construct on its own.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.CheckStatusModelImp;

import dagger.Binds;

@dagger.Module
public abstract class CheckStatusModule {
    @Binds
    abstract ProjectContract.CheckStatusModel bindCheckStatusModule(CheckStatusModelImp model);
}
