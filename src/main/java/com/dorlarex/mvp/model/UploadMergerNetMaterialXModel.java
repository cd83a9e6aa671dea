/*
 * Builds the requests for a project's grid material: loading it by project id, posting an edited
 * MergerNetBean, and sending an audit decision. Each method puts its arguments into a String-keyed
 * map and obtains ProjectXService from the repository manager inherited from BaseModel. Gson and
 * Application arrive by field injection after construction and are cleared in onDestroy.
 */
package com.dorlarex.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.UploadMergerNetMaterialXContract;
import com.dorlarex.mvp.model.api.service.ProjectXService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.MergerNetBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UploadMergerNetMaterialXModel extends BaseModel implements UploadMergerNetMaterialXContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UploadMergerNetMaterialXModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The id is sent as "projectId". Observable.just runs the service method right away, while the
     * flatMap and its identity map only forward the service's responses once the caller
     * subscribes.
     */
    @Override
    public Observable<BaseResponse<MergerNetBean>> getMergerNetData(String projectId) {
        Map<String,Object> map = new HashMap<>();
        map.put("projectId",projectId);
        return  Observable.just(mRepositoryManager.obtainRetrofitService(ProjectXService.class)
                .getMergerNetData(map)).flatMap(new Function<Observable<BaseResponse<MergerNetBean>>,
                ObservableSource<BaseResponse<MergerNetBean>>>() {
            @Override
            public ObservableSource<BaseResponse<MergerNetBean>> apply(Observable<BaseResponse<MergerNetBean>> httpResult) throws Exception {
                return httpResult.map(new Function<BaseResponse<MergerNetBean>, BaseResponse<MergerNetBean>>() {
                    @Override
                    public BaseResponse<MergerNetBean> apply(BaseResponse<MergerNetBean> data) throws Exception {
                        return data;
                    }
                });
            }
        });
    }


    /**
     * Joins the non-empty entries, each followed by a comma, so ["a.jpg", "", "b.jpg"] becomes
     * "a.jpg,b.jpg," with the trailing comma kept. Null entries are skipped as well, since
     * TextUtils.isEmpty treats null as empty. A null list and an empty list both yield an empty
     * buffer. The result is a StringBuffer, not a String.
     */
    private StringBuffer getUrlString(List<String> urlList){
        if (urlList!=null){
            StringBuffer sb = new StringBuffer();
            for (String string: urlList){
                if (!TextUtils.isEmpty(string))
                sb.append(string+",");
            }
            return  sb;
        }else
        return  new StringBuffer("");
    }

    /**
     * Copies nine fields from the bean. The single URL fields go in exactly as their getters
     * return them, while the two list fields are flattened by getUrlString. The getters are called
     * directly, so bean must not be null.
     */
    @Override
    public Observable<BaseResponse> postMergerNetData(MergerNetBean bean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("detailId",bean.getDetailId());
        map.put("projectId",bean.getProjectId());
        map.put("powerHouseUrl",bean.getPowerHouseUrl());
        map.put("powerUrl",bean.getPowerUrl());
        map.put("nbqUrl",bean.getNbqUrl());
        map.put("customerPowerUrl",bean.getCustomerPowerUrl());
        // The value stored is the StringBuffer object itself rather than a String.
        map.put("powerContractUrl",getUrlString(bean.getPowerContractUrl()));
        map.put("otherUrls",getUrlString(bean.getOtherUrl()));
        map.put("remarks",bean.getRemarks());
        return  Observable.just(mRepositoryManager
                .obtainRetrofitService(ProjectXService.class).
                        postMergerNetData(map)).flatMap(new Function<Observable<BaseResponse>,
                ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(Observable<BaseResponse> httpResult) throws Exception {
                return httpResult.map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse data) throws Exception {
                        return data;
                    }
                });
            }
        });
    }

    /**
     * id is sent under "projectId". The service's Observable is returned directly, without the
     * just/flatMap wrapping used by the other two requests.
     */
    @Override
    public Observable<BaseResponse> auditSAOngridInfo(String id, String detailId, String pass, String reason) {
        Map<String,Object> parmMap = new HashMap<>();
        parmMap.put("projectId",id);
        parmMap.put("detailId",detailId);
        parmMap.put("pass",pass);
        parmMap.put("reason",reason);
        return mRepositoryManager.obtainRetrofitService(ProjectXService.class).auditSAOngridInfo(parmMap);
    }

    /**
     * BaseModel's teardown runs first. After that, both injected fields read null until they are
     * injected again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
