/*
 * Loads and submits construction-check data and updates the engine status through the Retrofit
 * ProjectService. Each call builds a parameter map and returns the service Observable; the fetch
 * and submit calls wrap it in just(...).flatMap, which re-emits the responses unchanged. The photo
 * and video addresses of a BuildCheckBean are copied one by one into the submit map, and a list of
 * other addresses is joined into one string.
 */
package com.dorlarex.mvp.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.api.service.ProjectService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.BuildCheckBean;
import com.dorlarex.utils.TextUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class BuildCheckModel extends BaseModel implements ProjectContract.BuildCheckModel{

    @Inject
    public BuildCheckModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause(){
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseResponse<BuildCheckBean>> getBuildCheckData(String projectId) {
        Map<String,Object> map=new HashMap<>();
        map.put("projectId",projectId);
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProjectService.class)
                .getBuildData(map))
                .flatMap(new Function<Observable, ObservableSource<BaseResponse<BuildCheckBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<BuildCheckBean>> apply(Observable observable) throws Exception {
                        return observable.map(response->response);
                    }
                });
    }

    @Override
    public Observable<BaseResponse> updateEngineStatus(String projectId, String status,String memo) {
        Map<String,Object> map=new HashMap<>();
        // The projectId argument is sent under the key engineId, and memo is sent under the key
        // reason.
        map.put("engineId",projectId);
        map.put("status",status);
        map.put("reason",memo);
        // Returned directly, without the just/flatMap wrapper used by the fetch and submit calls.
        return mRepositoryManager.obtainRetrofitService(ProjectService.class)
                .updateEngineStatus(map);
    }

    /**把非空地址拼接成以逗号结尾分隔的字符串*/
    private StringBuffer getUrlString(List<String> urlList){
        // A null list yields an empty buffer, so otherUrl is still present in the request.
        if (urlList == null) {
            return new StringBuffer("");
        }
        StringBuffer urlStr = new StringBuffer();
        for (String url : urlList) {
            // Null and empty entries are skipped by TextUtils.isEmpty; ["x", null, "y"] becomes
            // "x,y,", ending in a comma.
            if (!TextUtils.isEmpty(url)) {
                urlStr.append(url + ",");
            }
        }
        return urlStr;
    }

    /**提交施工信息*/
    @Override
    public Observable<BaseResponse> postBuildCheckData(BuildCheckBean mBuildCheckBean,String flag) {
        Map<String,Object> map=new HashMap<>();
        map.put("projectId",mBuildCheckBean.getProjectId());
        map.put("panoramaOneUrl",mBuildCheckBean.getPanoramaOneUrl());
        map.put("panoramaTwoUrl",mBuildCheckBean.getPanoramaTwoUrl());
        map.put("inverterUrl",mBuildCheckBean.getInverterUrl());
        map.put("inverterModelUrl",mBuildCheckBean.getInverterModelUrl());
        map.put("monitorUrl",mBuildCheckBean.getMonitorUrl());
        map.put("distributorBoxUrl",mBuildCheckBean.getDistributorBoxUrl());
        map.put("powerHouseUrl",mBuildCheckBean.getPowerHouseUrl());
        map.put("powerUrl",mBuildCheckBean.getPowerUrl());
        map.put("customerPowerUrl",mBuildCheckBean.getCustomerPowerUrl());
        // otherUrl is the only list field and is sent as a comma-joined StringBuffer; the three
        // video address fields follow as plain values.
        map.put("otherUrl",getUrlString(mBuildCheckBean.getOtherUrl()));
        map.put("stationVideoUrl",mBuildCheckBean.getStationVideoUrl());
        map.put("routeVideoUrl",mBuildCheckBean.getRouteVideoUrl());
        map.put("otherVideoUrl",mBuildCheckBean.getOtherVideoUrl());
        // superOperate is added only when flag is non-empty by TextUtil.isEmpty; otherwise the key
        // is absent.
        if (!TextUtil.isEmpty(flag)){
            map.put("superOperate",flag);
        }

        return Observable.just(mRepositoryManager.obtainRetrofitService(ProjectService.class)
                .postBuildData(map))
                .flatMap(new Function<Observable, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable observable) throws Exception {
                        return observable.map(response->response);
                    }
                });
    }
}
