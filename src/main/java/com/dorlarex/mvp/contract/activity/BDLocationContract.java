/*
 * Minimal view/model pair: the view exposes its Activity, and the model uploads images by path and
 * emits the server's list of uploaded-file records.
 */
package com.dorlarex.mvp.contract.activity;

import android.app.Activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UploadFileBean;

import io.reactivex.Observable;

import java.util.List;

public interface BDLocationContract {

    interface BDLocationView extends IView {
        Activity getActivity();
    }

    interface BDLocationModel extends IModel {
        Observable<BaseResponse<List<UploadFileBean>>> uploadImages(String... path);
    }
}
