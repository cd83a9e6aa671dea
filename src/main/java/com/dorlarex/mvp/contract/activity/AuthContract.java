/*
 * Groups two view contracts and one model for an authentication flow. One view offers its Activity
 * and an RxPermissions handle and is notified when data loading ends. The other yields the entered
 * personal fields and accepts a button drawable.
 */
package com.dorlarex.mvp.contract.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.FaceAuthBean;
import com.dorlarex.mvp.model.entity.FaceAuthUrlBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface AuthContract {
    interface AuthView extends IView {
        Activity getActivity();

        RxPermissions getRxPermissions();

        void getDataEnd();
    }

    interface InfoView extends IView {
        Activity getActivity();

        /**
         * Receives a ready Drawable, so the view only applies it.
         */
        void updateButton(Drawable drawable);

        String getAccount();

        String getName();

        String getIdcard();

        String getPhone();
    }


    interface Model extends IModel {
        Observable<BaseResponse<FaceAuthBean>> postCreateFaceAuthAccount();

        Observable<BaseResponse<FaceAuthUrlBean>> postCreateFaceAuthUrl(String account);

        /**
         * Four plain strings with no bean, so argument order matters: cardNum, userName, idCard,
         * certNo.
         */
        Observable<BaseResponse> postPersonInfo(String cardNum, String userName, String idCard, String certNo);


        Observable<BaseResponse> postFaceAuthCallBack(String account);
    }
}
