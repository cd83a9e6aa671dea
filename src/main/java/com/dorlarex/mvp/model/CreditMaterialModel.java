/*
 * Fetches and saves a project's credit material list through the project service. Both methods
 * build a map keyed by projectId, and the save also puts the whole credit list under
 * creditInfoList as one string. Each service Observable is wrapped and flattened so its items and
 * errors pass through unchanged. The model keeps no state beyond the inherited repository manager.
 */
package com.dorlarex.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.api.service.ProjectService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.CreditMaterialBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 信用材料
 */
public class CreditMaterialModel extends BaseModel implements ProjectContract.CreditMaterialModel {


    @Inject
    public CreditMaterialModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {

    }


    /**
     * Runs on ON_PAUSE of a lifecycle this model is registered with, and only writes a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseResponse<CreditMaterialBean>> getCreditMaterialData(String projectId) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        // The service Observable is wrapped with just, then flattened by flatMap with an identity
        // map, so subscribers get the service's items and errors as they are.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProjectService.class).getCreditMaterialData(params))
                .flatMap(new Function<Observable, ObservableSource<BaseResponse<CreditMaterialBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<CreditMaterialBean>> apply(Observable observable) throws Exception {
                        return observable.map(o -> {
                            return o;
                        });
                    }
                });
    }

    /**
     * creditInfoLists is sent verbatim as a single string, so the caller must already have encoded
     * it in the form the service expects. Nothing here converts it.
     */
    @Override
    public Observable<BaseResponse> postCreditMaterData(String projectId, String creditInfoLists) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("creditInfoList", creditInfoLists);
        // This calls the service method postCreditMaterialData and applies the same pass-through
        // wrapping as the fetch method.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProjectService.class).postCreditMaterialData(params))
                .flatMap(new Function<Observable, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable observable) throws Exception {
                        return observable.map(o -> {
                            return o;
                        });
                    }
                });
    }
}
