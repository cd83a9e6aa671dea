/*
 * Requests a page of the video list from the remote service, passing fixed leading arguments
 * followed by the caller's page and column. The response is relayed through an extra Observable
 * layer, and the class holds no injected fields.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.dorlarex.mvp.contract.activity.ScrapsContract;
import com.dorlarex.mvp.model.api.service.ScrapsService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.scraps.VideoListBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class ScrapsModel extends BaseModel implements ScrapsContract.Model {

    @Inject
    public ScrapsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<VideoListBean>> getVideoList(String page, String column) {
        // The service Observable is created when this method runs and is typed raw, which skips
        // the generic check. Observable.just wraps it as one item and flatMap subscribes to it, so
        // subscribers see the service's own emissions after an identity map.
        Observable observable = Observable.just(mRepositoryManager.obtainRetrofitService(ScrapsService.class).getVideoList("2","YOUR_APP_ID","YOUR_APP_SECRET",page,column));
        return observable.flatMap(new Function<Observable, ObservableSource<BaseResponse<VideoListBean>>>() {
            @Override
            public ObservableSource<BaseResponse<VideoListBean>> apply(Observable observable) throws Exception {
                return observable.map(o->o);
            }
        });
    }


}
