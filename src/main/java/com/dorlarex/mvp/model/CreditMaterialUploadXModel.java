/*
 * Reads and saves credit base information for two people on a project. findCreditBaseInfo sends
 * the project id and returns the service's list response as it comes. addCreditList puts both
 * beans into a list, turns it into JSON with the injected Gson, and sends that string as
 * creditInfoList. mGson must be injected before addCreditList runs, and onDestroy clears it.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.CreditMaterialUploadXContract;
import com.dorlarex.mvp.model.api.service.ProjectService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.CreditMaterialGuysXBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CreditMaterialUploadXModel extends BaseModel implements CreditMaterialUploadXContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreditMaterialUploadXModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<ArrayList<CreditMaterialGuysXBean>>> findCreditBaseInfo(String projectId) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);

        return mRepositoryManager.obtainRetrofitService(ProjectService.class).findCreditBaseInfo(params);
    }

    @Override
    public Observable<BaseResponse> addCreditList(String projectId, CreditMaterialGuysXBean bean1, CreditMaterialGuysXBean bean2) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        // The list always has exactly two entries, bean1 then bean2. A null bean stays in the
        // list, and Gson writes it as a null array element.
        ArrayList<CreditMaterialGuysXBean> creditInfoLists = new ArrayList<>();
        creditInfoLists.add(bean1);
        creditInfoLists.add(bean2);
        // This depends on mGson being set. After onDestroy it is null, and this line throws a
        // NullPointerException.
        String json = mGson.toJson(creditInfoLists);
        params.put("creditInfoList", json);

        return mRepositoryManager.obtainRetrofitService(ProjectService.class).addCreditList(params);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected Gson and Application references are
        // dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
