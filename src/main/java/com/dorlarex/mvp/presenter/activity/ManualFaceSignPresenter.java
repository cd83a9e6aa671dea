/*
 * Reports an operator code and type to the model and, for type 1 only, closes the current activity
 * once a response arrives; other types get no visible reaction. Failures go to the injected
 * RxErrorHandler through ErrorHandleSubscriber, and finishing happens whatever the response body
 * says.
 */
package com.dorlarex.mvp.presenter.activity;

import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.mvp.contract.activity.ManualFaceSignContract;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.presenter.NormalPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ManualFaceSignPresenter extends NormalPresenter<ManualFaceSignContract.ManualFaceSignModelAble, ManualFaceSignContract.ManualFaceSignViewAble> {
    @Inject
    RxPermissions rxPermissions;
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ManualFaceSignPresenter(ManualFaceSignContract.ManualFaceSignModelAble model,
                          ManualFaceSignContract.ManualFaceSignViewAble rootView) {
        super(model, rootView);
    }

    public void postChannel(String operatorCode, int type) {
        normalObserSet(mModel.postChannel(operatorCode, type))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // type is captured by the callback, so the decision uses the value passed
                        // in: postChannel(code, 1) finishes the screen while postChannel(code, 2)
                        // leaves it open.
                        if (type == 1) {
                            mRootView.getActivity().finish();
                        }
                    }
                });
    }

}
