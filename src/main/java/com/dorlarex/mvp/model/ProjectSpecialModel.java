/*
 * Builds request maps for loading and saving a special-matter record and hands them to the remote
 * service obtained from the repository manager, returning the service's Observable unchanged.
 * Loading sends only the detail id. Saving copies four bean fields and joins the bean's URL list
 * through getUrlString. Gson and Application are written into the fields after construction and
 * cleared in onDestroy.
 */
package com.dorlarex.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.ProjectSpecialContract;
import com.dorlarex.mvp.model.api.service.GuangLiangService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.guangliang.SpecialBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ProjectSpecialModel extends BaseModel implements ProjectSpecialContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProjectSpecialModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public Observable<BaseResponse<SpecialBean>> findSpecialDetail(String detailId) {
        Map<String,Object> map  = new HashMap<>();
        map.put("detailId",detailId);
        return mRepositoryManager.obtainRetrofitService(GuangLiangService.class).findSpecialDetail(map);
    }

    @Override
    public Observable<BaseResponse> addSpecialMatter(SpecialBean specialBean) {
        Map<String,Object> map  = new HashMap<>();

        // Values go in exactly as the getters return them, with no checks, so a null getter result
        // is stored as a null map value; HashMap accepts null values.
        map.put("detailId",specialBean.getDetailId());
        map.put("projectId",specialBean.getProjectId());
        map.put("customerId",specialBean.getCustomerId());
        map.put("content",specialBean.getContent());

        map.put("otherUrl",getUrlString(specialBean.getOtherUrl()));

        return mRepositoryManager.obtainRetrofitService(GuangLiangService.class).addSpecialMatter(map);
    }

    /**
     * Skips null and empty entries and appends a comma after each kept URL, so ["a", "", null,
     * "b"] yields "a,b," and a null or all-empty list yields an empty buffer. The buffer itself,
     * not a String, becomes the map value.
     */
    private StringBuffer getUrlString(List<String> mUrlList){
        StringBuffer imgUrlStr  = new StringBuffer();
        if(mUrlList!=null){

            for (String url : mUrlList) {
                if (!TextUtils.isEmpty(url)) {
                    imgUrlStr.append(url + ",");
                }

            }
        }


        return imgUrlStr;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
