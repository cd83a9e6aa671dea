/*
 * Pairs an empty model with a view whose only hook, onUploadVideo, receives an uploaded file.
 */
package com.dorlarex.mvp.contract.activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.UploadFileBean;

public interface VideoCameraFlowContract {
    interface Model extends IModel {

    }

    interface View extends IView {
        /**
         * Because the default is empty, an upload sent to a view that does not override it is
         * ignored.
         */
        default void onUploadVideo(UploadFileBean uploadFileBean) {

        }
    }
}
