/*
 * Sends one channel post through AuthService: postChannel passes the given account id and type
 * with a token header, and returns the service's response stream.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.dorlarex.mvp.contract.fragment.FaceSignCallContract;
import com.dorlarex.mvp.model.api.Api;
import com.dorlarex.mvp.model.api.service.AuthService;
import com.dorlarex.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

public class FaceSignCallModel extends BaseModel implements FaceSignCallContract.FaceSignCallModelAble {

    @Inject
    public FaceSignCallModel(IRepositoryManager repositoryManager){
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse> postChannel(String accId, int type) {
        // The header map is rebuilt on each call, so it carries the value Api.TOKEN has at that
        // moment.
        HashMap<String,String> header = new HashMap<>();
        header.put("token",Api.TOKEN);
        // The int type is turned into text before sending, for example 3 becomes "3"; just and
        // flatMap with an identity map then unwrap the service stream, so its responses and errors
        // pass through unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(AuthService.class).postChannel(header,accId, String.valueOf(type)))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> observable) throws Exception {
                        return observable.map(new Function<BaseResponse, BaseResponse>() {
                            @Override
                            public BaseResponse apply(BaseResponse response) throws Exception {
                                return response;
                            }
                        });
                    }
                });
    }
}
