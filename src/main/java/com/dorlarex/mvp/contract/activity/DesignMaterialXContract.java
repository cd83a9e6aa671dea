/*
 * The model loads a DesignMaterialBean for a project, forwards one, audits a record by id, and
 * fetches one for the customer. The view is told only that loading finished.
 */
package com.dorlarex.mvp.contract.activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.DesignMaterialBean;

import io.reactivex.Observable;

/**
 * 设计方案材料
 */
public interface DesignMaterialXContract {

    interface View extends IView {
        void getDataComplete();
    }

    interface Model extends IModel {
        Observable<BaseResponse<DesignMaterialBean>> findSADesign(String projectId);

        Observable<BaseResponse> pushCustomerAgency(DesignMaterialBean tmp);

        /**
         * Signature comes first here, unlike auditSABuildInfo, where the image is last.
         */
        Observable<BaseResponse> auditSADesign(String signature, String id, String status, String remark);

        Observable<BaseResponse<DesignMaterialBean>> customerFindSADesign(String id);
    }
}
