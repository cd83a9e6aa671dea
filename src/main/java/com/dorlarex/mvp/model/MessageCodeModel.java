/*
 * Wraps the SMS-code endpoints of CodeService as RxJava Observables for the MessageCodeContract
 * model role. Each method takes the Retrofit service from the repository manager held by
 * BaseModel, calls one endpoint and returns its Observable. Three of them route the result through
 * Observable.just plus flatMap with an identity map, which emits the same responses the service
 * Observable emits. The check-code call picks a normal or a flow endpoint from the global
 * Api.isFlow flag, read when the method is called.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.dorlarex.mvp.contract.activity.MessageCodeContract;
import com.dorlarex.mvp.model.api.Api;
import com.dorlarex.mvp.model.api.service.CodeService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.PhoneNumberBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

import javax.inject.Inject;

public class MessageCodeModel extends BaseModel implements MessageCodeContract.Model {

    @Inject
    public MessageCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * @description mRepositoryManager是BaseModel已经初始化的成员变量
     */
    @Override
    public Observable<BaseResponse<PhoneNumberBean>> postReCodePersonRealname() {
        // The service method runs when this method is called, not on subscription; just wraps the
        // returned Observable and flatMap subscribes to it, so subscribers get the endpoint's
        // responses unchanged.
        return Observable
                .just(mRepositoryManager.obtainRetrofitService(CodeService.class)
                        .postReCodePersonRealname())
                .flatMap(new Function<Observable<BaseResponse<PhoneNumberBean>>, ObservableSource<BaseResponse<PhoneNumberBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<PhoneNumberBean>> apply(Observable<BaseResponse<PhoneNumberBean>> observable) throws Exception {
                        return observable.map(resultBean -> resultBean);
                    }
                });
    }

    @Override
    public Observable<BaseResponse> postCheckCodePersonRealname(String code) {
        // Api.isFlow is read on every call, so changing the flag affects the next request but not
        // an Observable already returned.
        CodeService service = mRepositoryManager.obtainRetrofitService(CodeService.class);
        // 流程模式下走不同接口
        if (Api.isFlow) {
            return service.postCheckCodePersonRealnameFlow(code);
        }
        return service.postCheckCodePersonRealname(code);
    }

    @Override
    public Observable<BaseResponse<Map>> getCodeSignContract(String contractCfgId) {
        // Same wrapping as postReCodePersonRealname: contractCfgId goes straight to
        // getCodeSignContact and the Map in the response is passed through untouched.
        return Observable
                .just(mRepositoryManager.obtainRetrofitService(CodeService.class)
                        .getCodeSignContact(contractCfgId))
                .flatMap(new Function<Observable<BaseResponse<Map>>, ObservableSource<BaseResponse<Map>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Map>> apply(Observable<BaseResponse<Map>> observable) throws Exception {
                        return observable.map(resultBean -> resultBean);
                    }
                });
    }

    @Override
    public Observable<BaseResponse> postCheckCodeSignContract(String contractCfgId, String messageCode) {
        // Both arguments go to postCheckCodeSignContact in the same order, with no checks, so null
        // or empty values are sent as given.
        return Observable
                .just(mRepositoryManager.obtainRetrofitService(CodeService.class)
                        .postCheckCodeSignContact(contractCfgId, messageCode))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> observable) throws Exception {
                        return observable.map(resultBean -> resultBean);
                    }
                });
    }

}
