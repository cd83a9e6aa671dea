/*
 * Loads a contract's grid-connection material as a MergerNetBean, audits it with a status and
 * reason, and posts an edited bean back. The loaded bean reaches the View through setViewData.
 */
package com.dorlarex.mvp.contract.activity;

import android.app.Activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.MergerNetBean;

import io.reactivex.Observable;

public interface UploadMergerNetMaterialXContract {
    interface Model extends IModel {
        Observable<BaseResponse<MergerNetBean>> getMergerNetData(String contractId);

        Observable<BaseResponse> auditSAOngridInfo(String contractId, String projectId, String status, String reason);

        Observable<BaseResponse> postMergerNetData(MergerNetBean mergerNetBean);
    }

    interface View extends IView {
        void setViewData(MergerNetBean mergerNetBean);

        Activity getActivity();
    }
}
