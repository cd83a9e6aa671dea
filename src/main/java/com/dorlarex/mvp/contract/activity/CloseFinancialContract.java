/*
 * Only the model carries behavior: one call sends a project id and a text value and emits a bare
 * BaseResponse, while the view adds nothing to IView.
 */
package com.dorlarex.mvp.contract.activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 关闭融资申请
 */
public interface CloseFinancialContract {
    interface View extends IView {
    }

    interface Model extends IModel {
        Observable<BaseResponse> closeProjectFinance(String projectId,String stuff);
    }
}
