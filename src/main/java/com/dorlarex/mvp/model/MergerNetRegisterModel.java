/*
 * Registers a project for merger-net handling by sending its id through the ProjectService
 * Retrofit interface and returning the service's Observable directly. Gson and Application are set
 * by field injection after construction and set to null in onDestroy.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.MergerNetRegisterContract;
import com.dorlarex.mvp.model.api.service.ProjectService;
import com.dorlarex.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MergerNetRegisterModel extends BaseModel implements MergerNetRegisterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MergerNetRegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse> mergerNetRegister(String projectId) {
        HashMap<String, Object> param = new HashMap<>();
        // The map holds only projectId; a null id goes through unchecked.
        param.put("projectId",projectId);
        return mRepositoryManager
                .obtainRetrofitService(ProjectService.class)
                .mergerNetRegister(param);
    }

    /**
     * super.onDestroy runs before the two injected fields are cleared, so later use of them sees
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
