/*
 * Fetches one DeliveryDetailBean for a project id through the model and hands it to the view's
 * onFindDeliveryDetail callback, which is named after the model call.
 */
package com.dorlarex.mvp.contract.activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.DeliveryDetailBean;

import io.reactivex.Observable;

public interface DeliveryContract {

    interface View extends IView {
        void onFindDeliveryDetail(DeliveryDetailBean deliveryDetail);
    }

    interface Model extends IModel {
        Observable<BaseResponse<DeliveryDetailBean>> findDeliveryDetail(String projectId);
    }
}
