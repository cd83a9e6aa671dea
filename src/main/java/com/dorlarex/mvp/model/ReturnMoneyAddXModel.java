/*
 * Sends add, query and delete requests for a returned-money record to the remote service from the
 * repository manager. Each method packs its arguments into a string-keyed map and returns the
 * service's Observable as is. Adding copies five bean fields and joins the bean's URL list through
 * getUrlString. Gson and Application are injected into fields after construction and nulled in
 * onDestroy.
 */
package com.dorlarex.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.ReturnMoneyAddXContract;
import com.dorlarex.mvp.model.api.service.ProjectXService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.projectx.ReturnMoneyBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ReturnMoneyAddXModel extends BaseModel implements ReturnMoneyAddXContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReturnMoneyAddXModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    /**
     * Skips null and empty entries and puts a comma after each kept URL, so ["x.jpg", null,
     * "y.jpg"] becomes "x.jpg,y.jpg,". A null or empty list gives an empty buffer, and that buffer
     * is stored in the map rather than a String.
     */
    private StringBuffer getUrlString(List<String> mUrlList){
        StringBuffer imgUrlStr  = new StringBuffer();
        if(mUrlList!=null){

            for (String url : mUrlList) {
                if (!TextUtils.isEmpty(url)) {
                    imgUrlStr.append(url + ",");
                }

            }
        }


        return imgUrlStr;
    }
    @Override
    public Observable<BaseResponse> addSAReturned(ReturnMoneyBean.ReturnedListBean returnedListBean) {
        Map<String,Object> map  = new HashMap<>();
        // Each getter's result is stored without checks, so a missing amount, date or account ends
        // up as a null value in the map.
        map.put("detailId",returnedListBean.getDetailId());
        map.put("projectId",returnedListBean.getProjectId());
        map.put("returnMoney",returnedListBean.getReturnMoney());
        map.put("returnDate",returnedListBean.getReturnDate());
        map.put("returnAccount",returnedListBean.getReturnAccount());

        map.put("otherUrl",getUrlString(returnedListBean.getOtherUrl()));

        return mRepositoryManager.obtainRetrofitService(ProjectXService.class).addSAReturned(map);

    }

    @Override
    public Observable<BaseResponse<ReturnMoneyBean.ReturnedListBean>> querySAReturned(String detailId) {
        Map<String,Object> map  = new HashMap<>();
        map.put("detailId",detailId);


        return mRepositoryManager.obtainRetrofitService(ProjectXService.class).querySAReturned(map);

    }

    @Override
    public Observable<BaseResponse> deleteSAReturned(String projectId, String detailId) {
        Map<String,Object> map  = new HashMap<>();
        map.put("detailId",detailId);
        map.put("projectId",projectId);


        return mRepositoryManager.obtainRetrofitService(ProjectXService.class).deleteSAReturned(map);

    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the references are dropped, so any later read of
        // either field sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
