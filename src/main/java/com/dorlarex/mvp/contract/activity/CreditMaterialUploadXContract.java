/*
 * The model fetches a list of CreditMaterialGuysXBean for a project and saves exactly two beans
 * under an id. The view receives two beans at once.
 */
package com.dorlarex.mvp.contract.activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.CreditMaterialGuysXBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 担保人资料上传
 */
public interface CreditMaterialUploadXContract {

    interface View extends IView {
        /**
         * Takes two beans, matching the two passed to addCreditList.
         */
        void findCreditBaseInfo(CreditMaterialGuysXBean data, CreditMaterialGuysXBean data1);

    }

    interface Model extends IModel {
        Observable<BaseResponse<ArrayList<CreditMaterialGuysXBean>>> findCreditBaseInfo(String projectId);

        Observable<BaseResponse> addCreditList(String id, CreditMaterialGuysXBean key1, CreditMaterialGuysXBean key2);
    }
}
