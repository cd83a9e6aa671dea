/*
 * Model for the video camera screen, annotated with @ActivityScope, that keeps the repository
 * manager through BaseModel and receives Gson and the Application by field injection after
 * construction.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.VideoCameraContract;

import javax.inject.Inject;

@ActivityScope
public class VideoCameraModel extends BaseModel implements VideoCameraContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoCameraModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both injected references are dropped so a destroyed model
        // holds neither.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
