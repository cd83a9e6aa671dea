/*
 * Fetches a project's contract list through ProjectService and drops its injected Gson and
 * Application references when destroyed.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.ContractListContract;
import com.dorlarex.mvp.model.api.service.ProjectService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.ContractListBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ContractListModel extends BaseModel implements ContractListContract.Model {

    /**
     * These fields are set by field injection after the constructor runs, so they are still null
     * inside the constructor.
     */
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public ContractListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ArrayList<ContractListBean>>> contractList(String projectId) {
        // The project id is sent under the "projectId" key; a null id goes into the map as it is.
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        ProjectService service = mRepositoryManager.obtainRetrofitService(ProjectService.class);
        return service.contractList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the fields after super.onDestroy releases this model's references to Gson and
        // Application.
        mGson = null;
        mApplication = null;
    }
}
