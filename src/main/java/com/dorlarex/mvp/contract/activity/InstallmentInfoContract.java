/*
 * Posts installment details for a project as four strings and emits a bare BaseResponse; the view
 * declares nothing beyond IView.
 */
package com.dorlarex.mvp.contract.activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 还款信息
 */
public interface InstallmentInfoContract {

    interface View extends IView {

    }

    interface Model extends IModel {
        Observable<BaseResponse> addCreditRepayment(String projectId, String installments, String installmentsAmount, String installmentsDate);
    }
}
