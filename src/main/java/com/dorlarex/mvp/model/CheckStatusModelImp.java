/*
 * Fetches one log entry of a project, chosen by an operation code, through the Retrofit
 * ProjectService. The project id and code go into a parameter map. The service Observable is
 * wrapped in just(...).flatMap, which re-emits its typed responses unchanged, so the request is
 * sent only when a caller subscribes.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.api.service.ProjectService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.ProjectOneLogBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

public class CheckStatusModelImp extends BaseModel implements ProjectContract.CheckStatusModel {

    @Inject
    public CheckStatusModelImp(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**按操作码获取项目的单条日志*/
    @Override
    public Observable<BaseResponse<ProjectOneLogBean>> getProjectOneLog(String projectId,String operationCode) {
        HashMap<String,Object> params=new HashMap<>();
        params.put("projectId",projectId);
        params.put("operationCode",operationCode);
        // Observable.just emits the service Observable once, and flatMap subscribes to it, passing
        // each response through as is.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProjectService.class)
                .getProjectOneLog(params))
                .flatMap(new Function<Observable, ObservableSource<BaseResponse<ProjectOneLogBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ProjectOneLogBean>> apply(Observable observable) throws Exception {
                        return observable.map(response->response);
                    }
                });
    }
}
