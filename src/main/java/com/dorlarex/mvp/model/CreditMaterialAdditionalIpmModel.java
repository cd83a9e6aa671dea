/*
 * Loads and saves a project's supplementary credit materials through the project service. The two
 * fetch methods send only the project id and pass the service's responses through unchanged. The
 * save method flattens the bean into a map, turning each image list into one comma-joined buffer.
 * It then removes null-valued entries and sends the result to one of two endpoints chosen by
 * isAddFinal. The model holds no state of its own beyond the inherited repository manager.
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
import com.dorlarex.mvp.model.entity.project.CreditMaterialAdditionalBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 信用材料补充资料
 */
public class CreditMaterialAdditionalIpmModel extends BaseModel implements ProjectContract.CreditMaterialAdditionalModel {


    /**
     * Only the repository manager is injected and there are no injected fields, so its factory
     * needs a single provider.
     */
    @Inject
    public CreditMaterialAdditionalIpmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {

    }


    /**
     * Runs on ON_PAUSE of a lifecycle this model is registered with. It only writes a debug log
     * and releases nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }


    @Override
    public Observable<BaseResponse<CreditMaterialAdditionalBean>> getCreditMaterialAdditionalData(String projectId) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        // The service Observable is wrapped with just and then flattened back by flatMap, and the
        // inner map returns each item unchanged. Subscribers therefore receive the same
        // BaseResponse items and errors as the service call. The raw Observable type makes the
        // element type unchecked.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProjectService.class).getCreditMaterialAdditionalData(params))
                .flatMap(new Function<Observable, ObservableSource<BaseResponse<CreditMaterialAdditionalBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<CreditMaterialAdditionalBean>> apply(Observable observable) throws Exception {
                        return observable.map(o -> {
                            return o;
                        });
                    }
                });

    }

    @Override
    public Observable<BaseResponse<CreditMaterialAdditionalBean>> findCreditAddInfo(String projectId) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);

        // Uses the same wrap, flatten and identity-map chain as getCreditMaterialAdditionalData,
        // but calls findCreditAddInfo with the same projectId-only map.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProjectService.class).findCreditAddInfo(params))
                .flatMap(new Function<Observable, ObservableSource<BaseResponse<CreditMaterialAdditionalBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<CreditMaterialAdditionalBean>> apply(Observable observable) throws Exception {
                        return observable.map(o -> {
                            return o;
                        });
                    }
                });
    }

    /**
     * Returns a new map holding only the entries whose value is not null, and leaves the input map
     * unchanged. For example, {projectId=P1, urgentFamilyName=null, hukouUrl=""} becomes
     * {projectId=P1, hukouUrl=""}. An empty buffer stays, because only null values are removed.
     */
    private HashMap<String,Object> clearNullValue(HashMap<String,Object> map){
        HashMap<String,Object> newMap=new HashMap<>();
        for (Map.Entry shu:map.entrySet()
        ) {
             if(shu.getValue()!=null){
                 // The key is cast to String. Every key put by postCreditMaterialAdditionalData is
                 // a String literal.
                 newMap.put((String) shu.getKey(),shu.getValue());
             }
        }
      return newMap;
    }




    /**
     * Appends each non-empty entry followed by a comma. TextUtils.isEmpty skips both null and ""
     * entries, so ["a", "", "b", null] gives "a,b," with a trailing comma. A null list gives an
     * empty buffer, so this method never returns null.
     */
    private StringBuffer getUrlString(List<String> list) {
        if (list != null) {
            StringBuffer namesBuffer = new StringBuffer();
            for (String names : list) {
                if (!TextUtils.isEmpty(names)) {
                    namesBuffer.append(names + ",");
                }
            }
            return namesBuffer;
        } else {
            return new StringBuffer("");
        }
    }

    @Override
    public Observable<BaseResponse> postCreditMaterialAdditionalData(CreditMaterialAdditionalBean creditMaterialAdditionalBean, boolean isAddFinal) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("projectId",creditMaterialAdditionalBean.getProjectId());
        // The four emergency-contact fields are sent only on the normal save. With isAddFinal
        // true, the map holds just the project id and the image lists.
        if(!isAddFinal) {
            map.put("urgentFamilyName",creditMaterialAdditionalBean.getUrgentFamilyName());
            map.put("urgentFamilyTel",creditMaterialAdditionalBean.getUrgentFamilyTel());
            map.put("urgentRelativesName",creditMaterialAdditionalBean.getUrgentRelativesName());
            map.put("urgentRelativesTel",creditMaterialAdditionalBean.getUrgentRelativesTel());
        }
        // Each image value is the StringBuffer object itself, not a String. Because getUrlString
        // never returns null, every one of these keys survives clearNullValue.
        map.put("hukouUrl",getUrlString(creditMaterialAdditionalBean.getHukouUrl()));
        map.put("jiehunzhengUrl",getUrlString(creditMaterialAdditionalBean.getJiehunzhengUrl()));
        map.put("shouruUrl",getUrlString(creditMaterialAdditionalBean.getShouruUrl()));
        map.put("chanquanUrl",getUrlString(creditMaterialAdditionalBean.getChanquanUrl()));
        map.put("fqjjsUrl",getUrlString(creditMaterialAdditionalBean.getFqjjsUrl()));
        map.put("gthksrUrl",getUrlString(creditMaterialAdditionalBean.getGthksrUrl()));
        map.put("gthkUrl",getUrlString(creditMaterialAdditionalBean.getGthkUrl()));
        map.put("gxhUrl",getUrlString(creditMaterialAdditionalBean.getGxhUrl()));
        map.put("fenqipayUrl",getUrlString(creditMaterialAdditionalBean.getFenqipayUrl()));
        map.put("fenqiyeUrl",getUrlString(creditMaterialAdditionalBean.getFenqiyeUrl()));
        map.put("xyqgdUrl",getUrlString(creditMaterialAdditionalBean.getXyqgdUrl()));
        map.put("grssjmUrl",getUrlString(creditMaterialAdditionalBean.getGrssjmUrl()));
        map.put("gshkUrl",getUrlString(creditMaterialAdditionalBean.getGshkUrl()));
        map.put("mdxkUrl",getUrlString(creditMaterialAdditionalBean.getMdxkUrl()));
        map.put("xykgfdUrl",getUrlString(creditMaterialAdditionalBean.getXykgfdUrl()));
        map.put("gxfwhtUrl",getUrlString(creditMaterialAdditionalBean.getGxfwhtUrl()));
        map.put("fbstUrl",getUrlString(creditMaterialAdditionalBean.getFbstUrl()));
        map.put("sddzqrUrl",getUrlString(creditMaterialAdditionalBean.getSddzqrUrl()));
        map.put("weituoUrl",getUrlString(creditMaterialAdditionalBean.getWeituoUrl()));
        map.put("gfcpczUrl",getUrlString(creditMaterialAdditionalBean.getGfcpczUrl()));
        map.put("gszysqUrl",getUrlString(creditMaterialAdditionalBean.getGszysqUrl()));
        map.put("otherUrl",getUrlString(creditMaterialAdditionalBean.getOtherUrl()));
        // isAddFinal true sends to addCreditFinalForE, otherwise to
        // postCreditMaterialAdditionalData. Both branches filter through clearNullValue first, so
        // a null projectId or urgent field is left out of the request rather than sent as null.
        return isAddFinal ?  mRepositoryManager.obtainRetrofitService(ProjectService.class).addCreditFinalForE(clearNullValue(map)):  mRepositoryManager.obtainRetrofitService(ProjectService.class).postCreditMaterialAdditionalData(clearNullValue(map));
    }
}
