/*
 * Fetches app update information and downloads files through the Retrofit ServiceApi supplied by
 * the inherited repository manager. getVersionInfo sends a token header taken from Api.TOKEN plus
 * two fixed string arguments. downloadFile passes the URL straight to the service. Both methods
 * relay the service's observable unchanged.
 */
package com.dorlarex.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.dorlarex.mvp.contract.SystemContract;
import com.dorlarex.mvp.model.api.Api;
import com.dorlarex.mvp.model.api.ServiceApi;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UpdateVersionBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class SystemModel extends BaseModel implements SystemContract.SystemModel {

    @Inject
    public SystemModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    /**
     * Called on ON_PAUSE of any lifecycle this model is registered to observe; it only writes a
     * debug log line.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }


    @Override
    public Observable<BaseResponse<UpdateVersionBean>>  getVersionInfo(){

        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("token", Api.TOKEN);

         // The service call happens as soon as getVersionInfo is invoked. just plus flatMap with
         // an identity map re-emits each response exactly as the service produced it.
         return Observable.just(mRepositoryManager.obtainRetrofitService(ServiceApi.class)
                .getUpdateInfo(headerMap,"2", "1"))
             .flatMap(new Function<Observable, ObservableSource<BaseResponse<UpdateVersionBean>>>() {
                 @Override
                 public ObservableSource<BaseResponse<UpdateVersionBean>> apply(final Observable apiResultObservable) throws Exception {
                     return apiResultObservable.map(response -> response);
                 }
             }) ;
    }


    @Override
    public Observable<ResponseBody> downloadFile(String fileUrl) {

        // Nothing here reads or closes the ResponseBody; consuming it is left to the subscriber.
        return  Observable.just(mRepositoryManager.obtainRetrofitService(ServiceApi.class)
                .downloadFile(fileUrl))
                .flatMap(new Function<Observable<ResponseBody>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(final Observable<ResponseBody> apiResultObservable) throws Exception {
                        return apiResultObservable.map(body -> body);
                    }
                });
    }
}
