/*
 * Reports the channel chosen for a manual face sign. It calls AuthService.postChannel with a token
 * header, the sign id and the channel, and returns the BaseResponse Observable through
 * Observable.just, flatMap and a map that returns its input. Responses therefore reach subscribers
 * unchanged.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.dorlarex.mvp.contract.activity.ManualFaceSignContract;
import com.dorlarex.mvp.model.api.Api;
import com.dorlarex.mvp.model.api.service.AuthService;
import com.dorlarex.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

public class ManualFaceSignModel extends BaseModel implements ManualFaceSignContract.ManualFaceSignModelAble {

    @Inject
    public ManualFaceSignModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The int channel is turned into its decimal text, for example 2 becomes "2", because the
     * service takes a String. The service method runs when postChannel runs; its responses pass
     * through only after the returned Observable is subscribed.
     */
    @Override
    public Observable<BaseResponse> postChannel(String signId, int channel) {

        // The header map is rebuilt on each call, so it holds the current Api.TOKEN.
        HashMap<String,String> headerMap = new HashMap<>();
        headerMap.put("token",Api.TOKEN);

        return Observable.just(mRepositoryManager.obtainRetrofitService(AuthService.class)
                .postChannel(headerMap,signId,String.valueOf(channel)))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> baseResponseObservable) throws Exception {
                        return baseResponseObservable.map(new Function<BaseResponse, BaseResponse>() {
                            @Override
                            public BaseResponse apply(BaseResponse baseResponse) throws Exception {
                                return baseResponse;
                            }
                        });
                    }
                });
    }
}
