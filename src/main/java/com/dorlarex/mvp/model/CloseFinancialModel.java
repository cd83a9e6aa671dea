/*
 * Closes the financing of a project by sending its id, a fixed status and a stop reason through
 * the Retrofit ProjectService. The request Observable is returned directly, so it is sent when the
 * caller subscribes. Gson and Application are field-injected and are cleared in onDestroy.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.CloseFinancialContract;
import com.dorlarex.mvp.model.api.service.ProjectService;
import com.dorlarex.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CloseFinancialModel extends BaseModel implements CloseFinancialContract.Model{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CloseFinancialModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> closeProjectFinance(String projectId, String stopReason) {
        Map<String,Object> params=new HashMap<>();
        params.put("projectId",projectId);
        // The status is always sent as the string "1"; only the project id and stop reason vary
        // per call.
        params.put("status","1");
        params.put("stopReason",stopReason);
        return mRepositoryManager.obtainRetrofitService(ProjectService.class)
                .postCloseProjectFinance(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base teardown, so they are null from then
        // on.
        mGson=null;
        mApplication=null;
    }
}
