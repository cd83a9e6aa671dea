/*
 * Looks up a project's delivery details. findDeliveryDetail sends the given id under the projectId
 * key and returns the service Observable unchanged. Gson and Application are injected into fields
 * and released in onDestroy. The lookup reads neither of them.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.DeliveryContract;
import com.dorlarex.mvp.model.api.service.ProjectService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.DeliveryDetailBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DeliveryModel extends BaseModel implements DeliveryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DeliveryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<DeliveryDetailBean>> findDeliveryDetail(String id) {
        Map<String, Object> params = new HashMap<>();
        // The argument named id is sent as projectId, so callers must pass a project id here.
        params.put("projectId", id);
        return mRepositoryManager.obtainRetrofitService(ProjectService.class).findDeliveryDetail(params);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
