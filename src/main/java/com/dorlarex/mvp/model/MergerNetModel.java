/*
 * Loads and saves a project's merger-net record through the ProjectService Retrofit interface.
 * getMergerNetData sends the project id. postMergerNetData turns a MergerNetBean into a map, and
 * getUrlString joins the bean's two url lists into comma-separated buffers. Both service calls run
 * when the method runs. Their Observables are wrapped with Observable.just, flatMap and a map that
 * returns its input, so responses reach subscribers unchanged. An ON_PAUSE handler only writes a
 * log line.
 */
package com.dorlarex.mvp.model;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.api.service.ProjectService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.MergerNetBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class MergerNetModel extends BaseModel implements ProjectContract.MergerNetModel {


    @Inject
    public MergerNetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs on ON_PAUSE only if this model is registered as a lifecycle observer. It frees nothing
     * and writes only a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseResponse<MergerNetBean>> getMergerNetData(String projectId) {

        // The only request parameter is projectId; a null id is put into the map as it is.
        Map<String,Object> map = new HashMap<>();
        map.put("projectId",projectId);

        return Observable.just(mRepositoryManager.obtainRetrofitService(ProjectService.class)
                .getMergerNetData(map))
                .flatMap(new Function<Observable<BaseResponse<MergerNetBean>>, ObservableSource<BaseResponse<MergerNetBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<MergerNetBean>> apply(Observable<BaseResponse<MergerNetBean>> baseResponseObservable) throws Exception {
                        return baseResponseObservable.map(new Function<BaseResponse<MergerNetBean>, BaseResponse<MergerNetBean>>() {
                            @Override
                            public BaseResponse<MergerNetBean> apply(BaseResponse<MergerNetBean> mergerNetBeanBaseResponse) throws Exception {
                                return mergerNetBeanBaseResponse;
                            }
                        });
                    }
                });
    }


    // Joins the non-empty urls, each followed by a comma
    private StringBuffer getUrlString(List<String> urlList){


        // A null list gives an empty buffer instead of throwing, so a bean without these urls can
        // still be posted; an empty list gives the same result. TextUtils.isEmpty skips both null
        // and "" entries. For example, ["a.jpg", "", null, "b.jpg"] gives "a.jpg,b.jpg," and keeps
        // the trailing comma.
        if(urlList!=null){

            StringBuffer stringBuffer = new StringBuffer();
            for (String url:urlList){

                if(!TextUtils.isEmpty(url)){

                    stringBuffer.append(url+",");
                }
            }
            return stringBuffer;
        }
        return new StringBuffer("");
    }


    /**
     * mergerNetBean must not be null, because its getters are called right away. Single-value
     * fields are copied from the bean under the keys the service expects, and null getters give
     * null map values.
     */
    @Override
    public Observable<BaseResponse> postMergerNetData(MergerNetBean mergerNetBean) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("projectId", mergerNetBean.getProjectId());
        hashMap.put("powerNo", mergerNetBean.getPowerNo());
        hashMap.put("powerHouseUrl", mergerNetBean.getPowerHouseUrl());
        hashMap.put("powerUrl", mergerNetBean.getPowerUrl());
        hashMap.put("nbqUrl", mergerNetBean.getNbqUrl());
        hashMap.put("customerPowerUrl", mergerNetBean.getCustomerPowerUrl());
        hashMap.put("powerSurfaceUrl", mergerNetBean.getPowerSurfaceUrl());

        // Each list is joined on its own. A bean with powerContractUrl ["p1"] and otherUrl null
        // gives "p1," and an empty buffer.
        StringBuffer stringBuffer = getUrlString(mergerNetBean.getPowerContractUrl());
        StringBuffer stringBuffer2 = getUrlString(mergerNetBean.getOtherUrl());

        // The StringBuffer objects themselves go into the map, and the otherUrl list is sent under
        // the key "otherUrls".
        hashMap.put("powerContractUrl", stringBuffer);
        hashMap.put("otherUrls", stringBuffer2);
        hashMap.put("remarks", mergerNetBean.getRemarks());

        // The request starts only after the whole map is built. As in getMergerNetData, the
        // response passes through unchanged once the Observable is subscribed.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProjectService.class)
                .postMergerNetData(hashMap))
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
