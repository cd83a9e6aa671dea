/*
 * Posts a project id through the model and hands the view a boolean through the same-named
 * callback.
 */
package com.dorlarex.mvp.contract.activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface MergerNetRegisterContract {

    interface View extends IView {
        void mergerNetRegister(boolean flag);
    }

    interface Model extends IModel {
        Observable<BaseResponse> mergerNetRegister(String projectId);
    }
}
