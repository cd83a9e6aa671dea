/*
 * Loads a survey result by project id and posts one back, both as a SurveyResultBean. SurveyView
 * receives the loaded bean through setViewData. SurveyFragmentView exposes its Activity and an
 * optional upload callback.
 */
package com.dorlarex.mvp.contract.activity;

import android.app.Activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.project.SurveyResultBean;

import io.reactivex.Observable;

public interface SurveyContract {
    interface Model extends IModel {
        Observable<BaseResponse<SurveyResultBean>> getSurveyData(String projectId);

        Observable<BaseResponse> postSurveyData(SurveyResultBean bean);
    }

    interface SurveyView extends IView {
        void setViewData(SurveyResultBean bean);

        Activity getActivity();
    }

    interface SurveyFragmentView extends IView {
        /**
         * The empty default means implementers may skip this callback, but an upload reported to a
         * view that does not override it is silently ignored.
         */
        default void onUploadVideo(UploadFileBean file, String message) {

        }

        Activity getActivity();
    }
}
