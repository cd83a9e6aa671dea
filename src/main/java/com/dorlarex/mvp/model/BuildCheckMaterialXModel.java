/*
 * Builds the parameter maps for construction-check screens and sends them through two Retrofit
 * services, ProjectXService and GuangLiangService. Requests load build data for a project, push a
 * customer agency notice, submit the photo addresses of a build, and audit build info. Most calls
 * wrap the service Observable in just(...).flatMap, which re-emits the responses unchanged. Gson
 * and Application are field-injected after construction and are set to null in onDestroy.
 */
package com.dorlarex.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.BuildCheckMaterialXContract;
import com.dorlarex.mvp.model.api.service.GuangLiangService;
import com.dorlarex.mvp.model.api.service.ProjectXService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.BuildCheckXBean;
import com.dorlarex.utils.TextUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BuildCheckMaterialXModel extends BaseModel implements BuildCheckMaterialXContract.Model{
    /**
     * Field-injected after the constructor runs, so it is null inside the constructor and again
     * after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public BuildCheckMaterialXModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<BuildCheckXBean>> getBuildCheckData(String projectId) {
        Map<String,Object> map=new HashMap<>();
        // The project id is the only parameter, so a null projectId is sent exactly as given.
        map.put("projectId",projectId);
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProjectXService.class)
                .getBuildData(map))
                .flatMap(new Function<Observable, ObservableSource<BaseResponse<BuildCheckXBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<BuildCheckXBean>> apply(Observable observable) throws Exception {
                        return observable.map(response->response);
                    }
                });
    }

    @Override
    public Observable<BaseResponse<BuildCheckXBean>> customerFindSABuild(String projectId) {
        Map<String,Object> map=new HashMap<>();
        map.put("projectId",projectId);
        // Same request shape as getBuildCheckData, but it goes through GuangLiangService instead
        // of ProjectXService.
        return Observable.just(mRepositoryManager.obtainRetrofitService(GuangLiangService.class)
                .customerFindSABuild(map))
                .flatMap(new Function<Observable, ObservableSource<BaseResponse<BuildCheckXBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<BuildCheckXBean>> apply(Observable observable) throws Exception {
                        return observable.map(response->response);
                    }
                });
    }

    @Override
    public Observable<BaseResponse> pushCustomerAgency(BuildCheckXBean mBuildCheckBean) {
        HashMap<String,Object> params=new HashMap<>();
        params.put("projectId",mBuildCheckBean.getProjectId());
        params.put("detailId",mBuildCheckBean.getDetailId());
        // businessType is sent as the fixed value 3 on every push; only the project and detail ids
        // come from the bean.
        params.put("businessType",3);
        return Observable.just(mRepositoryManager.obtainRetrofitService(GuangLiangService.class)
                .pushCustomerAgency(params))
                .flatMap(new Function<Observable, ObservableSource<BaseResponse>> () {
                    @Override
                    public ObservableSource<BaseResponse>  apply(Observable observable) throws Exception {
                        return observable.map(response->response);
                    }
                });
    }

    /**把非空地址拼接成以逗号结尾分隔的字符串*/
    private StringBuffer getUrlString(List<String> urlList){
        // A null list yields an empty buffer, so the otherUrl entry is still present in the
        // request.
        if (urlList == null) {
            return new StringBuffer("");
        }
        StringBuffer urlStr = new StringBuffer();
        for (String url : urlList) {
            // TextUtils.isEmpty treats null and "" alike, so both are skipped; for ["a", "", null,
            // "b"] the result is "a,b," with a trailing comma.
            if (!TextUtils.isEmpty(url)) {
                urlStr.append(url + ",");
            }
        }
        return urlStr;
    }

    @Override
    public Observable<BaseResponse> postBuildCheckData(BuildCheckXBean mBuildCheckBean,String flag) {
        Map<String,Object> map=new HashMap<>();
        map.put("detailId",mBuildCheckBean.getDetailId());
        map.put("projectId",mBuildCheckBean.getProjectId());
        map.put("panoramaOneUrl",mBuildCheckBean.getPanoramaOneUrl());
        map.put("panoramaTwoUrl",mBuildCheckBean.getPanoramaTwoUrl());
        map.put("inverterUrl",mBuildCheckBean.getInverterUrl());
        map.put("inverterModelUrl",mBuildCheckBean.getInverterModelUrl());
        map.put("monitorUrl",mBuildCheckBean.getMonitorUrl());
        map.put("distributorBoxUrl",mBuildCheckBean.getDistributorBoxUrl());
        map.put("subassemblyInverterUrl",mBuildCheckBean.getSubassemblyInverterUrl());
        map.put("subassemblyDistributorUrl",mBuildCheckBean.getSubassemblyDistributorUrl());
        map.put("earthingUrl",mBuildCheckBean.getEarthingUrl());
        map.put("inverterSnUrl",mBuildCheckBean.getInverterSnUrl());
        // otherUrl is the only list field, and it is flattened to one comma-joined StringBuffer;
        // every other address is put in the map as returned by its getter.
        map.put("otherUrl",getUrlString(mBuildCheckBean.getOtherUrl()));
        // superOperate is added only when flag is non-empty by TextUtil.isEmpty; otherwise the key
        // is left out of the request.
        if (!TextUtil.isEmpty(flag)){
            map.put("superOperate",flag);
        }

        return Observable.just(mRepositoryManager.obtainRetrofitService(ProjectXService.class)
                .postBuildData(map))
                .flatMap(new Function<Observable, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable observable) throws Exception {
                        return observable.map(response->response);
                    }
                });
    }

    /**sa驻场审核施工信息*/
    @Override
    public Observable<BaseResponse> auditSABuildInfo(String projectId, String detailId, String pass, String reason) {
        Map<String,Object> map=new HashMap<>();
        map.put("projectId",projectId);
        map.put("detailId",detailId);
        map.put("pass",pass);
        map.put("reason",reason);
        // Returns the service Observable directly, with no just/flatMap wrapper.
        return mRepositoryManager.obtainRetrofitService(ProjectXService.class).auditSABuildInfo(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected references after the base teardown means any later use of mGson or
        // mApplication sees null.
        mGson=null;
        mApplication=null;
    }
}
