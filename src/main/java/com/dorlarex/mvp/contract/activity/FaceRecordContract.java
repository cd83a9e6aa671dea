/*
 * One model serves three views. The recording view receives the rule for a project, supplies
 * RxPermissions for runtime permissions and is told to set up recording through initRecord. The
 * two other views each show a list of FaceVideoBean. The model also lists, submits and deletes
 * videos by a palcecord value, posts upload data and fetches an OSSBean.
 */
package com.dorlarex.mvp.contract.activity;

import android.app.Activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.FaceVideoBean;
import com.dorlarex.mvp.model.entity.project.OSSBean;
import com.dorlarex.mvp.model.entity.project.UploadVideoBean;
import com.dorlarex.mvp.model.entity.project.VideoRuleModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface FaceRecordContract {

    interface FaceRecordView extends IView {
        Activity getActivity();

        void setViewData(VideoRuleModel data);

        RxPermissions getRxPermissions();

        void initRecord();
    }

    interface VideoUploadView extends IView {
        Activity getActivity();

        void setViewData(List<FaceVideoBean> data);


    }

    interface VideoSelectView extends IView {
        Activity getActivity();

        void setViewData(List<FaceVideoBean> data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<VideoRuleModel>> getFaceVideoRule(String projectId);

        /**
         * palcecord links the list, submit and delVideo calls; pass the same value to each.
         */
        Observable<BaseResponse<List<FaceVideoBean>>> getFaceVideoList(String palcecord);

        Observable<BaseResponse> submit(String palcecord);

        /**
         * Takes a whole UploadVideoBean rather than the palcecord string.
         */
        Observable<BaseResponse> postSurveyData(UploadVideoBean data);

        Observable<BaseResponse<OSSBean>> getOssIdAndKey();

        Observable<BaseResponse> delVideo(String id, String palcecord);
    }
}
