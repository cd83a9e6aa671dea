/*
 * Provides three project calls for the GuangLiangMemberContract screen through the
 * GuangLiangService Retrofit interface. Each call takes one id, puts it into a new map under a
 * fixed key and returns the service's Observable as it is, with no wrapping. Gson and Application
 * are set by field injection after the constructor runs, and onDestroy clears them.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.GuangLiangMemberContract;
import com.dorlarex.mvp.model.api.service.GuangLiangService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.guangliang.ProjectBean;
import com.dorlarex.mvp.model.entity.guangliang.ProjectStatusBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class GuangLiangMemberModel extends BaseModel implements GuangLiangMemberContract.Model {
    /**
     * Package-private so that the members injector in this package can assign it directly. It is
     * null until injection is done and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GuangLiangMemberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * HashMap accepts a null custId, so the value is not checked before the service is called.
     */
    @Override
    public Observable<BaseResponse<List<ProjectBean>>> myProjectList(String custId) {
        Map<String, Object> param = new HashMap<>();
        param.put("custId",custId);
        return mRepositoryManager
                .obtainRetrofitService(GuangLiangService.class)
                .myProjectList(param);
    }

    /**
     * Same pattern as myProjectList, keyed by projectId.
     */
    @Override
    public Observable<BaseResponse<ProjectStatusBean>> findProjectStatus(String projectId) {
        Map<String, Object> param = new HashMap<>();
        param.put("projectId",projectId);
        return mRepositoryManager
                .obtainRetrofitService(GuangLiangService.class)
                .findProjectStatus(param);
    }

    @Override
    public Observable<BaseResponse> addAppraise(String projectId) {
        Map<String, Object> param = new HashMap<>();
        param.put("projectId",projectId);
        return mRepositoryManager
                .obtainRetrofitService(GuangLiangService.class)
                .addAppraise(param);
    }


    /**
     * super.onDestroy runs first, then both injected fields are set to null, so code that reads
     * them after this sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
