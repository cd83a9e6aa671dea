/*
 * Declares the two roles of a face-sign verification step. The view starts the camera and then
 * handles the captured data. The model fetches the manual face-sign details for a project and
 * submits a captured face image together with an ID card number for comparison. Both model calls
 * return Observables wrapping the server's typed response.
 */
package com.dorlarex.mvp.contract.fragment;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.FacePhotoVerifyBean;
import com.dorlarex.mvp.model.entity.project.ManualFaceSignBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface FaceSignVerifyContract {
    interface FaceSignVerifyViewAble extends IView {
        /**开始拍摄照片*/
        void startCamera();
        /**拍摄照片后处理数据*/
        void obtainDataComplete();
        /**
         * Gives the presenter the permission requester to use before startCamera, so that camera
         * access can be requested first.
         */
        RxPermissions getRxPermissions();
    }

    interface FaceSignVerifyModelAble extends IModel {
        /**
         * 获取人工人脸签约信息
         */
        Observable<BaseResponse<ManualFaceSignBean>> getManualFaceSignInfo(String projectId);

        /**
         * 提交视屏拍摄的图片
         */
        Observable<BaseResponse<FacePhotoVerifyBean>> postCompareForId(String idCard, String faceimg);


    }
}
