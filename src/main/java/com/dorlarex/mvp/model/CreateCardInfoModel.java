/*
 * Sends a credit-card application form to the project service. addCreditCard copies the project id
 * and every field of the form bean into one flat map whose keys are the server's parameter names.
 * It returns the service's Observable with no mapping, so responses and errors reach the
 * subscriber as the service emits them. The Gson and Application fields are injected after
 * construction and cleared again in onDestroy.
 */
package com.dorlarex.mvp.model;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.CreateCardInfoContract;
import com.dorlarex.mvp.model.api.service.ProjectService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.CreateCardInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CreateCardInfoModel extends BaseModel implements CreateCardInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreateCardInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> addCreditCard(String projectId, CreateCardInfoBean bean) {
        // Each value is stored exactly as the bean getter returns it. A null field goes in as a
        // null map value, because HashMap allows it and nothing here filters it out.
        Map<String, Object> params = new HashMap<>();
        params.put("id", bean.getId());
        // projectId comes from the argument, while "id" just above comes from the bean, so the two
        // can differ.
        params.put("projectId", projectId);
        params.put("personName", bean.getPersonName());
        params.put("levelEducation", bean.getLevelEducation());
        params.put("homeProvince", bean.getHomeProvince());
        params.put("homeCity", bean.getHomeCity());
        params.put("homeArea", bean.getHomeArea());
        params.put("homeAreaStr", bean.getHomeAreaStr());
        params.put("homeAddress", bean.getHomeAddress());
        params.put("homePostcode", bean.getHomePostcode());
        params.put("homeType", bean.getHomeType());
        params.put("arrivalDate", bean.getArrivalDate());
        params.put("carType", bean.getCarType());
        params.put("cardReceive", bean.getCardReceive());
        params.put("personAutograph", bean.getPersonAutograph());
        params.put("repaymentCard", bean.getRepaymentCard());
        params.put("workUnit", bean.getWorkUnit());
        params.put("workUnitProvince", bean.getWorkUnitProvince());
        params.put("workUnitCity", bean.getWorkUnitCity());
        params.put("workUnitArea", bean.getWorkUnitArea());
        params.put("workUnitAreaStr", bean.getWorkUnitAreaStr());
        params.put("workUnitAddress", bean.getWorkUnitAddress());
        params.put("workUnitPostcode", bean.getWorkUnitPostcode());
        params.put("workUnitProperties", bean.getWorkUnitProperties());
        params.put("workUnitVocation", bean.getWorkUnitVocation());
        params.put("workUnitPost", bean.getWorkUnitPost());
        params.put("entryDate", bean.getEntryDate());
        params.put("contactPerson", bean.getContactPerson());
        // The map is passed to the service as built, with no further transformation of the request
        // or the response.
        return mRepositoryManager.obtainRetrofitService(ProjectService.class).addCreditCard(params);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the two injected references are dropped so the model
        // holds neither after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
