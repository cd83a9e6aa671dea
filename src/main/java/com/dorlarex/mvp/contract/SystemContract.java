/*
 * Pairs a model and a view for app-wide tasks: the model fetches version info wrapped in
 * BaseResponse and streams a download for a URL, and the view exposes its Activity.
 */
package com.dorlarex.mvp.contract;

import android.app.Activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UpdateVersionBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface SystemContract {

    interface SystemModel extends IModel {
        Observable<BaseResponse<UpdateVersionBean>> getVersionInfo();

        /**
         * Emits the unparsed ResponseBody; the subscriber must read and close it.
         */
        Observable<ResponseBody> downloadFile(String url);
    }

    interface SystemView extends IView {
        Activity getActivity();
    }
}
