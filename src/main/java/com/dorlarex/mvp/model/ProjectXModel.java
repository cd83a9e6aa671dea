/*
 * Fetches a project's status by sending its id to the remote service from the repository manager,
 * and passes the response through an extra Observable layer. It also writes a debug log line on
 * pause, and holds no injected fields or teardown.
 */
package com.dorlarex.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.dorlarex.mvp.contract.activity.ProjectXContract;
import com.dorlarex.mvp.model.api.service.ProjectXService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.projectx.ProjectXStatusBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class ProjectXModel extends BaseModel implements ProjectXContract.Model {

    @Inject
    public ProjectXModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs only if this model is registered as an observer on a lifecycle. It releases nothing and
     * only writes a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseResponse<ProjectXStatusBean>> findProjectStatus(String projectId) {
        Map<String,Object> map  = new HashMap<>();
        map.put("projectId",projectId);
        // The service Observable is obtained as soon as this method runs. Observable.just wraps it
        // as a single item and flatMap subscribes to it, so subscribers get the service's own
        // emissions; the identity map only recasts the raw type.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProjectXService.class).findProjectStatus(map))
                .flatMap(new Function<Observable, ObservableSource<BaseResponse<ProjectXStatusBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ProjectXStatusBean>> apply(Observable observable) throws Exception {
                        return observable.map(o->o);
                    }
                });
    }


}
