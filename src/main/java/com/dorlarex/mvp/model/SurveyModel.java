/*
 * Loads and saves a project's site survey through the Retrofit ProjectService that the inherited
 * repository manager supplies. getSurveyData sends only the project id and relays the service's
 * response stream as it is. postSurveyData copies a SurveyResultBean into a map under fixed keys
 * and joins the list of other photo URLs into one comma-terminated string. It then drops every
 * entry whose value is null and passes the rest to postSurveyDataMap. The class holds no state of
 * its own beyond the repository manager.
 */
package com.dorlarex.mvp.model;

import android.text.TextUtils;

import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.dorlarex.mvp.contract.activity.SurveyContract;
import com.dorlarex.mvp.model.api.service.ProjectService;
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

public class SurveyModel extends BaseModel implements SurveyContract.Model {
    @Inject
    public SurveyModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public Observable<BaseResponse<SurveyResultBean>>  getSurveyData(String projectId){
        Map<String, Object> map = new HashMap<>();
        map.put("projectId",projectId);
        // The service call runs as soon as getSurveyData is invoked, and just emits the resulting
        // observable once. flatMap then subscribes to it, and the identity map passes each
        // response through unchanged, so subscribers see exactly what the service observable
        // emits.
        return   Observable.just(mRepositoryManager.obtainRetrofitService(ProjectService.class)
                .getSurveyData(map))
                .flatMap(new Function<Observable, ObservableSource<BaseResponse<SurveyResultBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<SurveyResultBean>> apply(final Observable apiResultObservable) throws Exception {
                        return apiResultObservable.map(response -> response);
                    }
                }) ;
    }

    /**
     * Builds a new map rather than editing the argument, and keeps only entries whose value is
     * non-null. For example, {projectId=7, housePoint=null} becomes {projectId=7}. Empty strings
     * are kept, and an empty map yields an empty map.
     */
    private HashMap clearNullValue(HashMap<Object, Object> map) {
        HashMap<Object, Object> newMap = new HashMap<Object, Object>();
        Iterator iter = map.entrySet().iterator();
        HashMap.Entry<Object, Object> entry = null;
        while (iter.hasNext()) {
            entry = (HashMap.Entry<Object, Object>) iter.next();
            if (entry.getValue() != null)
                newMap.put(entry.getKey(),entry.getValue());
        }
        return newMap;
    }

    /**
     * Returns an empty buffer for a null list and never returns null. Null or empty entries are
     * skipped, and every kept entry is followed by a comma, so ["a", "", "b"] gives "a,b,". A list
     * with no usable entries gives an empty buffer.
     */
    private StringBuffer getUrlString(List<String> strings){
        if (strings!=null){
            StringBuffer stringBuffer = new StringBuffer();
            for (String str :strings){
                if (!TextUtils.isEmpty(str)){
                    stringBuffer.append(str+",");
                }
            }
            return stringBuffer;
        }else{
            return new StringBuffer("");
        }
    }

    @Override
    public Observable<BaseResponse> postSurveyData(SurveyResultBean bean) {
        // Keyed by Object so the map matches the parameter type of clearNullValue.
        HashMap<Object,Object> map = new HashMap();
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
        // When TextUtil.isEmpty reports the URL empty, an empty string is stored instead, so that
        // case is sent as "" rather than removed by clearNullValue.
        map.put("deptDetailUrl", TextUtil.isEmpty(bean.getDeptDetailUrl()) ?"":bean.getDeptDetailUrl());
        // getUrlString never returns null, so this key always survives the null filtering,
        // possibly holding an empty buffer.
        map.put("otherUrls",getUrlString(bean.getOtherUrls()));
        map.put("PWSUrl",bean.getPWSUrl());
        map.put("PESUrl",bean.getPESUrl());
        map.put("POtherUrl",bean.getPOtherUrl());


        map.put("XWSUrl",bean.getXWSUrl());
        map.put("XESUrl",bean.getXESUrl());
        map.put("XOtherUrl",bean.getXOtherUrl());
        map.put("XGroundUrl",bean.getXGroundUrl());

        map.put("YWSUrl",bean.getYWSUrl());
        map.put("YESUrl",bean.getYESUrl());
        map.put("YOtherUrl",bean.getYOtherUrl());

        map.put("deviceUrl",bean.getDeviceUrl());

        // Only non-null fields reach the service, and its observable is returned directly, without
        // the just and flatMap wrapping used by getSurveyData.
        return  mRepositoryManager.obtainRetrofitService(ProjectService.class).postSurveyDataMap(clearNullValue(map));
    }
}
