/*
 * Fetches the evaluation for one project: the project id is put into a map under "projectId" and
 * sent through GuangLiangService from the repository manager, and the service's response stream is
 * passed back to the caller.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.dorlarex.mvp.contract.activity.EvaluateContract;
import com.dorlarex.mvp.model.api.service.GuangLiangService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.guangliang.EvaluateBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class EvaluateModelImp extends BaseModel implements EvaluateContract.EvaluateModel {
    @Inject
    public EvaluateModelImp(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<EvaluateBean>> getEvaluate(String projectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        // The service call happens immediately, but its stream only runs on subscription; just
        // plus flatMap unwrap it again, so the result behaves like the service stream itself.
        return Observable.just(mRepositoryManager.obtainRetrofitService(GuangLiangService.class).getEvaluate(map))
                .flatMap(new Function<Observable<BaseResponse<EvaluateBean>>, ObservableSource<BaseResponse<EvaluateBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<EvaluateBean>> apply(Observable<BaseResponse<EvaluateBean>> observable) throws Exception {
                        // The inner map is an identity step: each response is passed on unchanged,
                        // with no check of its status.
                        return observable.map(new Function<BaseResponse<EvaluateBean>, BaseResponse<EvaluateBean>>() {
                            @Override
                            public BaseResponse<EvaluateBean> apply(BaseResponse<EvaluateBean> response) throws Exception {
                                return response;
                            }
                        });
                    }
                });
    }
}
