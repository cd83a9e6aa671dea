/*
 * Sends identity and face-authentication requests through the Retrofit AuthService obtained from
 * the repository manager. Each method builds one request and returns it as an Observable, so
 * nothing is sent until a caller subscribes. The three face-auth methods wrap the service
 * Observable in just(...).flatMap, which re-emits its responses unchanged. The static Api.isFlow
 * flag picks between two person-info endpoints that take the same arguments.
 */
package com.dorlarex.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.dorlarex.mvp.contract.activity.AuthContract;
import com.dorlarex.mvp.model.api.Api;
import com.dorlarex.mvp.model.api.service.AuthService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.FaceAuthBean;
import com.dorlarex.mvp.model.entity.FaceAuthUrlBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import timber.log.Timber;

public class AuthModel extends BaseModel implements AuthContract.Model {

    @Inject
    public AuthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> postPersonInfo(String name, String idNum, String phone, String addressId) {
        AuthService authService=mRepositoryManager.obtainRetrofitService(AuthService.class);
        // Api.isFlow is read on each call, so a change to the flag affects the next request and
        // leaves Observables already built unchanged.
        if(Api.isFlow){
            return authService.postPersonInfoFlow(name,idNum,phone,addressId);
        }else {
            return authService.postPersonInfo(name, idNum, phone, addressId);
        }
    }

    @Override
    public Observable<BaseResponse<FaceAuthBean>> postCreateFaceAuthAccount() {
        // Observable.just emits the service Observable once, and flatMap subscribes to it, so the
        // caller receives the service's responses unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(AuthService.class).postCreateFaceAuthAccount())
                .flatMap(new Function<Observable<BaseResponse<FaceAuthBean>>, ObservableSource<BaseResponse<FaceAuthBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<FaceAuthBean>> apply(Observable<BaseResponse<FaceAuthBean>> observable) throws Exception {
                        return observable.map(response->response);
                    }
                });
    }

    @Override
    public Observable<BaseResponse<FaceAuthUrlBean>> postCreateFaceAuthUrl(String userId) {
        // The page address is built from the user id plus the static Api.APP_DOMAIN, so every
        // caller sends the same domain value.
        return Observable.just(mRepositoryManager.obtainRetrofitService(AuthService.class).postGetFaceAuthUrl(userId,Api.APP_DOMAIN))
                .flatMap(new Function<Observable<BaseResponse<FaceAuthUrlBean>>, ObservableSource<BaseResponse<FaceAuthUrlBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<FaceAuthUrlBean>> apply(Observable<BaseResponse<FaceAuthUrlBean>> observable) throws Exception {
                        return observable.map(response->response);
                    }
                });
    }

    @Override
    public Observable<BaseResponse> postFaceAuthCallBack(String userId) {
        // Wrapped the same way as the other face-auth calls; the response is passed through with
        // no typed body.
        return Observable.just(mRepositoryManager.obtainRetrofitService(AuthService.class).postFaceAuthCallBack(userId))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> observable) throws Exception {
                        return observable.map(faceAuthCallBackResultBaseResponse -> faceAuthCallBackResultBaseResponse);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause(){
        Timber.d("Release Resource");
    }

}
