/*
 * Pairs a contract-materials view with a model that, for one id, fetches the material list, the
 * getThirdContract result as a raw Map, and a bare URL response.
 */
package com.dorlarex.mvp.contract.activity;

import android.app.Activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.ContractMaterialBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ContractContract {

    interface ContractView extends IView {
        Activity getActivity();

        void setViewData(List<ContractMaterialBean> data);

        /**
         * Receives an untyped marker; the caller and the view must agree on its values.
         */
        void dataRequestComplete(Object type);
    }

    interface ContractModel extends IModel {
        Observable<BaseResponse<List<ContractMaterialBean>>> getContractMaterial(String id);

        Observable<BaseResponse<Map>> getThirdContract(String id);

        Observable<BaseResponse> getContractGLUrl(String id);
    }
}
