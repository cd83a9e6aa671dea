/*
 * Holds the network calls for reading and reviewing a project's design material. Each method packs
 * its arguments into a string-keyed map, calls ProjectXService or GuangLiangService taken from the
 * repository manager, and returns the service's response stream. The reads and the push wrap that
 * stream in just and flatMap, which hand its items through unchanged. Gson and Application arrive
 * by field injection after construction and are cleared again in onDestroy.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.DesignMaterialXContract;
import com.dorlarex.mvp.model.api.service.GuangLiangService;
import com.dorlarex.mvp.model.api.service.ProjectXService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.DesignMaterialBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DesignMaterialXModel extends BaseModel implements DesignMaterialXContract.Model{
    /**
     * Set after the constructor returns, so they are still null inside it; onDestroy resets both
     * to null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DesignMaterialXModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<DesignMaterialBean>> findSADesign(String projectId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        // Same request shape as customerFindSADesign, but sent through ProjectXService instead of
        // GuangLiangService.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProjectXService.class).findSADesign(map))
                .flatMap(new Function<Observable<BaseResponse<DesignMaterialBean>>, ObservableSource<BaseResponse<DesignMaterialBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<DesignMaterialBean>> apply(Observable<BaseResponse<DesignMaterialBean>> observable) throws Exception {
                        return observable.map(response -> response);
                    }
                });
    }

    @Override
    public Observable<BaseResponse<DesignMaterialBean>> customerFindSADesign(String projectId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        return Observable.just(mRepositoryManager.obtainRetrofitService(GuangLiangService.class).customerFindSADesign(map))
                .flatMap(new Function<Observable<BaseResponse<DesignMaterialBean>>, ObservableSource<BaseResponse<DesignMaterialBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<DesignMaterialBean>> apply(Observable<BaseResponse<DesignMaterialBean>> observable) throws Exception {
                        return observable.map(response -> response);
                    }
                });
    }

    @Override
    public Observable<BaseResponse> pushCustomerAgency(DesignMaterialBean designMaterialBean) {
        HashMap<String, Object> map = new HashMap<>();
        // The bean must not be null, since its project and detail ids are read here before any
        // request is built; businessType is always sent as 2.
        map.put("projectId", designMaterialBean.getProjectId());
        map.put("detailId", designMaterialBean.getDetailId());
        map.put("businessType", 2);
        return Observable.just(mRepositoryManager.obtainRetrofitService(GuangLiangService.class).pushCustomerAgency(map))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> observable) throws Exception {
                        return observable.map(response -> response);
                    }
                });
    }

    @Override
    public Observable<BaseResponse> auditSADesign(String projectId, String detailId, String pass, String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("detailId", detailId);
        map.put("pass", pass);
        map.put("reason", reason);
        // Returned without the just and flatMap wrapping the other methods use, which yields the
        // same items and errors; pass and reason are put into the map exactly as given.
        return mRepositoryManager.obtainRetrofitService(ProjectXService.class).auditSADesign(map);
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs first, then the model drops its references to Gson and the
        // Application so they are not held after the owner is gone.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
