/*
 * A model for VideoAlbumFlowContract that has no request methods of its own. It takes a repository
 * manager through its constructor and Gson and Application through field injection. In onDestroy
 * it runs BaseModel's teardown and then drops both field references, so after that they read null.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.VideoAlbumFlowContract;

import javax.inject.Inject;

@ActivityScope
public class VideoAlbumFlowModel extends BaseModel implements VideoAlbumFlowContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoAlbumFlowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
