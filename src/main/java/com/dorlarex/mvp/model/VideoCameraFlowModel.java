/*
 * Model for VideoCameraFlowContract with no request methods of its own. It gets a repository
 * manager through its constructor and Gson and Application through field injection. onDestroy runs
 * BaseModel's teardown and then sets both fields to null.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.VideoCameraFlowContract;

import javax.inject.Inject;

@ActivityScope
public class VideoCameraFlowModel extends BaseModel implements VideoCameraFlowContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoCameraFlowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
