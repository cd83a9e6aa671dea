/*
 * Fetches face-sign verification data over the network and returns each result as an RxJava
 * Observable of a BaseResponse. Both methods get the AuthService Retrofit interface from the
 * repository manager and call it at once. They wrap the Observable it returns in Observable.just,
 * then flatMap and a map that returns its input, so subscribers get each response exactly as the
 * service emits it. The token header is read from Api.TOKEN on every call, so a new token applies
 * to the next request. postCompareForId chooses between two service endpoints by the static
 * Api.isFlow flag.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.dorlarex.mvp.contract.fragment.FaceSignVerifyContract;
import com.dorlarex.mvp.model.api.Api;
import com.dorlarex.mvp.model.api.service.AuthService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.FacePhotoVerifyBean;
import com.dorlarex.mvp.model.entity.project.ManualFaceSignBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

public class FaceSignVerifyModel extends BaseModel implements FaceSignVerifyContract.FaceSignVerifyModelAble {

    /**
     * The repository manager arrives through constructor injection; the methods below reach their
     * services through the inherited mRepositoryManager.
     */
    @Inject
    public FaceSignVerifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Returns the manual face-sign record for signId. The service method runs when this method is
     * called. On subscription, flatMap subscribes to the Observable that the service returned and
     * passes each BaseResponse on without change.
     */
    @Override
    public Observable<BaseResponse<ManualFaceSignBean>> getManualFaceSignInfo(String signId) {

        // A new header map is built on each call and holds only the token, so it carries whatever
        // Api.TOKEN holds at that moment.
        HashMap<String,String> headerMap = new HashMap<>();
        headerMap.put("token",Api.TOKEN);

        return Observable.just(mRepositoryManager.obtainRetrofitService(AuthService.class)
                .getManualFaceSignInfo(headerMap,signId))
                .flatMap(new Function<Observable<BaseResponse<ManualFaceSignBean>>, ObservableSource<BaseResponse<ManualFaceSignBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ManualFaceSignBean>> apply(Observable<BaseResponse<ManualFaceSignBean>> baseResponseObservable) throws Exception {
                        return baseResponseObservable.map(new Function<BaseResponse<ManualFaceSignBean>, BaseResponse<ManualFaceSignBean>>() {
                            @Override
                            public BaseResponse<ManualFaceSignBean> apply(BaseResponse<ManualFaceSignBean> manualFaceSignBeanBaseResponse) throws Exception {
                                return manualFaceSignBeanBaseResponse;
                            }
                        });
                    }
                });
    }

    /**
     * Requests a comparison for an ID card number and a user id and yields the FacePhotoVerifyBean
     * response. Api.isFlow is checked each time this method runs. Changing the flag affects later
     * calls only, not Observables that were already returned.
     */
    @Override
    public Observable<BaseResponse<FacePhotoVerifyBean>> postCompareForId(String idCardNum,String userId) {

        HashMap<String,String> headerMap = new HashMap<>();
        headerMap.put("token",Api.TOKEN);


        // With Api.isFlow true, postCompareForIdFlow gets only the two ids and no header map.
        // Otherwise postCompareForId also receives the token header.
        if(Api.isFlow){
            return Observable.just(mRepositoryManager.obtainRetrofitService(AuthService.class)
                    .postCompareForIdFlow(idCardNum,userId))
                    .flatMap(new Function<Observable<BaseResponse<FacePhotoVerifyBean>>, ObservableSource<BaseResponse<FacePhotoVerifyBean>>>() {
                        @Override
                        public ObservableSource<BaseResponse<FacePhotoVerifyBean>> apply(Observable<BaseResponse<FacePhotoVerifyBean>> baseResponseObservable) throws Exception {
                            return baseResponseObservable.map(new Function<BaseResponse<FacePhotoVerifyBean>, BaseResponse<FacePhotoVerifyBean>>() {
                                @Override
                                public BaseResponse<FacePhotoVerifyBean> apply(BaseResponse<FacePhotoVerifyBean> facePhotoVerifyBeanBaseResponse) throws Exception {
                                    return facePhotoVerifyBeanBaseResponse;
                                }
                            });
                        }
                    });

        }else {
            return Observable.just(mRepositoryManager.obtainRetrofitService(AuthService.class)
                    .postCompareForId(headerMap,idCardNum,userId))
                    .flatMap(new Function<Observable<BaseResponse<FacePhotoVerifyBean>>, ObservableSource<BaseResponse<FacePhotoVerifyBean>>>() {
                        @Override
                        public ObservableSource<BaseResponse<FacePhotoVerifyBean>> apply(Observable<BaseResponse<FacePhotoVerifyBean>> baseResponseObservable) throws Exception {
                            return baseResponseObservable.map(new Function<BaseResponse<FacePhotoVerifyBean>, BaseResponse<FacePhotoVerifyBean>>() {
                                @Override
                                public BaseResponse<FacePhotoVerifyBean> apply(BaseResponse<FacePhotoVerifyBean> facePhotoVerifyBeanBaseResponse) throws Exception {
                                    return facePhotoVerifyBeanBaseResponse;
                                }
                            });
                        }
                    });

        }




    }

}
