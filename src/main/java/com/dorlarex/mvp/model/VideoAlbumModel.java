/*
 * Model for VideoAlbumContract with no request methods of its own. The repository manager comes in
 * through the constructor and Gson and Application through field injection. onDestroy calls
 * BaseModel's teardown and then clears both fields.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.VideoAlbumContract;

import javax.inject.Inject;

@ActivityScope
public class VideoAlbumModel extends BaseModel implements VideoAlbumContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoAlbumModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
