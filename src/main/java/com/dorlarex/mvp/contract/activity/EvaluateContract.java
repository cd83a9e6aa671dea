/*
 * Fetches an EvaluateBean by id through the model, wrapped in BaseResponse; the view renders it
 * with setViewData and exposes its hosting Activity.
 */
package com.dorlarex.mvp.contract.activity;

import android.app.Activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.guangliang.EvaluateBean;

import io.reactivex.Observable;

public interface EvaluateContract {

    interface EvaluateView extends IView {
        Activity getActivity();

        void setViewData(EvaluateBean data);
    }

    interface EvaluateModel extends IModel {
        Observable<BaseResponse<EvaluateBean>> getEvaluate(String id);
    }
}
