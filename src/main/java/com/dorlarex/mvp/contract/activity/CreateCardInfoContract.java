/*
 * Submits one CreateCardInfoBean for a project id and emits a bare BaseResponse; the view declares
 * nothing beyond IView, so results reach it only through the base callbacks.
 */
package com.dorlarex.mvp.contract.activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.CreateCardInfoBean;

import io.reactivex.Observable;

/**
 * 创建授信材料
 */
public interface CreateCardInfoContract {

    interface View extends IView {
    }

    interface Model extends IModel {
        Observable<BaseResponse> addCreditCard(String projectId, CreateCardInfoBean cardNum);
    }
}
