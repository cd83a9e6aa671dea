/*
 * Posts four credit-repayment values for a project through the ProjectService Retrofit interface
 * and returns the service's Observable without change. Gson and Application are set by field
 * injection after construction and cleared in onDestroy.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.InstallmentInfoContract;
import com.dorlarex.mvp.model.api.service.ProjectService;
import com.dorlarex.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class InstallmentInfoModel extends BaseModel implements InstallmentInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InstallmentInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The four arguments go into one map under keys that match the parameter names. They are sent
     * as the Strings given, with no parsing or checking here; a null argument becomes a null map
     * value.
     */
    @Override
    public Observable<BaseResponse> addCreditRepayment(String projectId, String monthIn, String otherLiabilities, String otherMonthOut) {
        Map<String, Object> param = new HashMap<>();
        param.put("projectId",projectId);
        param.put("monthIn",monthIn);
        param.put("otherLiabilities",otherLiabilities);
        param.put("otherMonthOut",otherMonthOut);
        return mRepositoryManager
                .obtainRetrofitService(ProjectService.class)
                .addCreditRepayment(param);
    }

    /**
     * After super.onDestroy, both injected fields become null, so they must not be used after this
     * call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
