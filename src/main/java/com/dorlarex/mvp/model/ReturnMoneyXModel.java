/*
 * Loads the returned-money list for a project by putting its id into a map and passing the map to
 * the remote service from the repository manager, returning that Observable unchanged. Gson and
 * Application are injected into fields after construction. The request does not use them, and
 * onDestroy nulls them.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.ReturnMoneyXContract;
import com.dorlarex.mvp.model.api.service.ProjectXService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.projectx.ReturnMoneyBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ReturnMoneyXModel extends BaseModel implements ReturnMoneyXContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReturnMoneyXModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseResponse<ReturnMoneyBean>> findSAReturnedList(String projectId) {

        Map<String,Object> map  = new HashMap<>();
        map.put("projectId",projectId);
        return mRepositoryManager.obtainRetrofitService(ProjectXService.class).findSAReturnedList(map);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the references are dropped, and any read of either field
        // afterward sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
