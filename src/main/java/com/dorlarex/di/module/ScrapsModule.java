/*
 * Maps ScrapsContract.Model to ScrapsModel, so the interface resolves to that class.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.ScrapsContract;
import com.dorlarex.mvp.model.ScrapsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ScrapsModule {
    @Binds
    abstract ScrapsContract.Model bindScrapsModule(ScrapsModel model);


}
