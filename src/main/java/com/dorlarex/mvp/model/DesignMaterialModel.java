/*
 * Requests the design material of one project: the project id goes into a parameter map under
 * "projectId", that map is handed to ProjectService obtained from the repository manager, and the
 * service's response stream is returned to the caller.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.api.service.ProjectService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.DesignMaterialBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

public class DesignMaterialModel extends BaseModel implements ProjectContract.DesignModel {
    @Inject
    public DesignMaterialModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<DesignMaterialBean>> getDesignMaterialBean(String projectId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        // The service method is called right away, while its stream runs only when the caller
        // subscribes; just followed by flatMap unwraps that stream again, so its responses and
        // errors reach the subscriber as they are.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProjectService.class).getDesignMaterialBean(map))
                .flatMap(new Function<Observable<BaseResponse<DesignMaterialBean>>, ObservableSource<BaseResponse<DesignMaterialBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<DesignMaterialBean>> apply(Observable<BaseResponse<DesignMaterialBean>> observable) throws Exception {
                        return observable.map(response -> response);
                    }
                });
    }
}
