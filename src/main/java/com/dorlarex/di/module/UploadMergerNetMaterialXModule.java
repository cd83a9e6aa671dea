/*
 * Binds UploadMergerNetMaterialXModel as the implementation injected wherever
 * UploadMergerNetMaterialXContract.Model is requested, with no provider body or module instance
 * needed.
 */
package com.dorlarex.di.module;

import com.dorlarex.mvp.contract.activity.UploadMergerNetMaterialXContract;
import com.dorlarex.mvp.model.UploadMergerNetMaterialXModel;

import dagger.Binds;

@dagger.Module
public abstract class UploadMergerNetMaterialXModule {
    @Binds
    abstract UploadMergerNetMaterialXContract.Model bindUploadMergerNetMaterialXModel(UploadMergerNetMaterialXModel model);
}
