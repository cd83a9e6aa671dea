/*
 * Only the model acts: postChannel sends a channel string with an int and emits a bare
 * BaseResponse; the view adds nothing to IView.
 */
package com.dorlarex.mvp.contract.activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface ManualFaceSignContract {

    interface ManualFaceSignViewAble extends IView {
    }

    interface ManualFaceSignModelAble extends IModel {

        Observable<BaseResponse> postChannel(String channel, int i);
    }
}
