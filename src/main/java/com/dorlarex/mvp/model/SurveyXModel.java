/*
 * Reads, saves and audits a project survey through the ProjectXService obtained from the inherited
 * repository manager. findSASurvey sends the project id and relays the service's response stream
 * unchanged. postSurveyData copies a SurveyResultBean, including its detail id, into a map, strips
 * null values and relays the save response the same way. auditSASurvey sends the project id,
 * detail id, pass flag and reason as given. The Gson and Application fields are filled by field
 * injection after the constructor runs and are cleared in onDestroy.
 */
package com.dorlarex.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.SurveyXContract;
import com.dorlarex.mvp.model.api.service.ProjectXService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.SurveyResultBean;
import com.dorlarex.utils.TextUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SurveyXModel extends BaseModel implements SurveyXContract.Model {

    /**
     * Set by SurveyXModel_MembersInjector after construction, so both fields are still null while
     * the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SurveyXModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<SurveyResultBean>> findSASurvey(String projectId) {

        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);

        // As with the save call below, just emits the service observable once and flatMap
        // subscribes to it. The identity map leaves each response exactly as the service produced
        // it.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProjectXService.class)
                .findSASurvey(map))
                .flatMap(new Function<Observable, ObservableSource<BaseResponse<SurveyResultBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<SurveyResultBean>> apply(final Observable apiResultObservable) throws Exception {
                        return apiResultObservable.map(response -> response);
                    }
                });
    }

    @Override
    public Observable<BaseResponse> postSurveyData(SurveyResultBean bean) {

        // Unlike SurveyModel, this map is keyed by String and carries detailId. It has no P, X or
        // Y photo keys and no deviceUrl.
        HashMap<String, Object> map = new HashMap<>();
        map.put("detailId",bean.getDetailId());
        map.put("projectId",bean.getProjectId());
        map.put("housePoint",bean.getHousePoint());
        map.put("houseHeight",bean.getHouseHeight());
        map.put("houseObstacle",bean.getHouseObstacle());
        map.put("meterType",bean.getMeterType());
        map.put("pHouseType",bean.getPHouseType());
        map.put("pScarceLand",bean.getPScarceLand());
        map.put("pDeviceType",bean.getPDeviceType());
        map.put("pBoardNum",bean.getPBoardNum());
        map.put("xHouseType",bean.getXHouseType());
        map.put("xTileType",bean.getXTileType());
        map.put("xTileDepth",bean.getXTileDepth());
        map.put("xSecondTileIsopen",bean.getXSecondTileIsopen());
        map.put("xAllTileIsopen",bean.getXAllTileIsopen());
        map.put("xDeviceType",bean.getXDeviceType());
        map.put("xBoardNum",bean.getXBoardNum());
        map.put("yHouseHeight",bean.getYHouseHeight());
        map.put("yHouseGround",bean.getYHouseGround());
        map.put("yDeviceType",bean.getYDeviceType());
        map.put("yBoardNum",bean.getYBoardNum());
        map.put("houseType",bean.getHouseType());
        map.put("capacitySize",bean.getCapacitySize());
        map.put("WSUrl",bean.getWSUrl());
        map.put("ESUrl",bean.getESUrl());
        map.put("WNUrl",bean.getWNUrl());
        map.put("ENUrl",bean.getENUrl());
        map.put("SUrl",bean.getSUrl());
        map.put("detailsUrl",bean.getDetailsUrl());
        map.put("meterLocationUrl",bean.getMeterLocationUrl());
        map.put("nbqLocationUrl",bean.getNbqLocationUrl());
        map.put("meterLineUrl",bean.getMeterLineUrl());
        map.put("locationUrl",bean.getLocationUrl());
        map.put("formUrl",bean.getFormUrl());
        // An empty deptDetailUrl, as judged by TextUtil.isEmpty, is sent as "" instead of being
        // dropped as null.
        map.put("deptDetailUrl", TextUtil.isEmpty(bean.getDeptDetailUrl()) ?"":bean.getDeptDetailUrl());
        // getUrlString never returns null, so otherUrls is always present after null filtering,
        // possibly as an empty buffer.
        map.put("otherUrls",getUrlString(bean.getOtherUrls()));

        return   Observable.just(mRepositoryManager.obtainRetrofitService(ProjectXService.class)
                .postSurveyDataMap(clearNullValue(map)))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(final Observable<BaseResponse> apiResultObservable) throws Exception {
                        return apiResultObservable.map(response -> response);
                    }
                }) ;
    }

    /**
     * Copies only the non-null entries into a new map and leaves the argument untouched. For
     * example, {detailId=null, projectId=7} becomes {projectId=7}.
     */
    private HashMap<String, Object> clearNullValue(HashMap<String, Object> map) {
        HashMap<String, Object> newMap = new HashMap<String, Object>();
        Iterator iter = map.entrySet().iterator();
        HashMap.Entry<String, Object> entry = null;
        while (iter.hasNext()) {
            entry = (HashMap.Entry<String, Object>) iter.next();
            if (entry.getValue() != null)
                newMap.put(entry.getKey(),entry.getValue());
        }
        return newMap;
    }

    /**
     * A null list gives an empty buffer. Null or empty entries are skipped and each kept one is
     * followed by a comma, so ["x", null, "y"] gives "x,y,".
     */
    private StringBuffer getUrlString(List<String> strings){
        if (strings!=null){
            StringBuffer stringBuffer = new StringBuffer();
            for (String str :strings){
                if (!TextUtils.isEmpty(str)){
                    stringBuffer.append(str);
                    stringBuffer.append(",");
                }
            }
            return stringBuffer;
        }else{
            return new StringBuffer("");
        }
    }


    @Override
    public Observable<BaseResponse> auditSASurvey(String projectId, String detailId,String pass,String reason)
    {

        // This map is not null-filtered, so null arguments go into it and reach the service as
        // they are.
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("detailId", detailId);
        map.put("pass", pass);
        map.put("reason", reason);

        return  mRepositoryManager.obtainRetrofitService(ProjectXService.class)
                .auditSASurvey(map);
    }

    /**
     * Runs the base cleanup first, then drops the references to Gson and the Application, so both
     * are null for any call made after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
