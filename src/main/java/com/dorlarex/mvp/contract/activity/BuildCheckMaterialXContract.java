/*
 * Declares a project-keyed material screen. The model loads and saves a BuildCheckXBean, forwards
 * one, audits a record by id, and fetches one for the customer by id. The view renders the bean.
 */
package com.dorlarex.mvp.contract.activity;

import android.app.Activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.BuildCheckXBean;

import io.reactivex.Observable;

/**
 * 建筑验收材料
 */
public interface BuildCheckMaterialXContract {

    interface View extends IView {
        Activity getActivity();

        void setViewData(BuildCheckXBean data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<BuildCheckXBean>> getBuildCheckData(String projectId);

        Observable<BaseResponse> postBuildCheckData(BuildCheckXBean data, String projectId);

        Observable<BaseResponse> pushCustomerAgency(BuildCheckXBean data);

        /**
         * Status, message and signature image all travel as strings, in this order.
         */
        Observable<BaseResponse> auditSABuildInfo(String id, String status, String message, String signImg);

        Observable<BaseResponse<BuildCheckXBean>> customerFindSABuild(String id);
    }
}
