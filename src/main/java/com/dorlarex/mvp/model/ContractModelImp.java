/*
 * Fetches contract data for a project through ProjectService: a material list, the
 * getThirdContract map and a getContractGLUrl response. Each method wraps the service Observable
 * in Observable.just and unwraps it again with flatMap and an identity map, so subscribers receive
 * exactly what the service emits. No response code is checked here, unlike in CommonModel's upload
 * paths, so callers have to check codes themselves.
 */
package com.dorlarex.mvp.model;

import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.dorlarex.mvp.contract.activity.ContractContract;
import com.dorlarex.mvp.model.api.service.ProjectService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.ContractMaterialBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ContractModelImp extends BaseModel implements ContractContract.ContractModel {

    @Inject
    public ContractModelImp(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<ContractMaterialBean>>> getContractMaterial(String id) {
        // The id is sent under the key "projectId", the same key ContractListModel uses.
        HashMap<String, Object> map = new HashMap<>();
        map.put("projectId", id);
        ProjectService service = mRepositoryManager.obtainRetrofitService(ProjectService.class);
        // service.getContractMaterial is invoked as soon as this method runs; flatMap subscribes
        // to its Observable only when the result is subscribed.
        return Observable.just(service.getContractMaterial(map))
                .flatMap(new Function<Observable<BaseResponse<List<ContractMaterialBean>>>, ObservableSource<BaseResponse<List<ContractMaterialBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<ContractMaterialBean>>> apply(Observable<BaseResponse<List<ContractMaterialBean>>> baseResponseObservable) throws Exception {
                        return baseResponseObservable.map(new Function<BaseResponse<List<ContractMaterialBean>>, BaseResponse<List<ContractMaterialBean>>>() {
                            @Override
                            public BaseResponse<List<ContractMaterialBean>> apply(BaseResponse<List<ContractMaterialBean>> baseResponse) throws Exception {
                                // The response passes through unchanged, and a failing inner
                                // Observable ends the outer one with the same error.
                                return baseResponse;
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<BaseResponse<Map>> getThirdContract(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("projectId", id);
        ProjectService service = mRepositoryManager.obtainRetrofitService(ProjectService.class);
        return Observable.just(service.getThirdContract(map))
                .flatMap(new Function<Observable<BaseResponse<Map>>, ObservableSource<BaseResponse<Map>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Map>> apply(Observable<BaseResponse<Map>> baseResponseObservable) throws Exception {
                        return baseResponseObservable.map(new Function<BaseResponse<Map>, BaseResponse<Map>>() {
                            @Override
                            public BaseResponse<Map> apply(BaseResponse<Map> listBaseResponse) throws Exception {
                                return listBaseResponse;
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<BaseResponse> getContractGLUrl(String id) {
        ProjectService projectService = mRepositoryManager.obtainRetrofitService(ProjectService.class);
        return Observable.just(projectService.getContractGLUrl(id))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> baseResponseObservable) throws Exception {
                        return baseResponseObservable.map(new Function<BaseResponse, BaseResponse>() {
                            @Override
                            public BaseResponse apply(BaseResponse searchCompanyLicenseBean) throws Exception {
                                return searchCompanyLicenseBean;
                            }
                        });
                    }
                });
    }
}
