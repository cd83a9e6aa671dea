/*
 * Declares a waiting step for face signing, whose view only supplies a permission requester and
 * whose model adds no calls.
 */
package com.dorlarex.mvp.contract.fragment;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface FaceSignWaitContract {
    interface FaceSignWaitViewAble extends IView {
        /**获取Rx*/
        RxPermissions getRxPermissions();
    }

    interface FaceSignWaitModelAble extends IModel {

    }
}
