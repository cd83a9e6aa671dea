/*
 * Posts a survey result, loads one through findSASurvey and audits it with a status and reason.
 * The loaded SurveyResultBean reaches the View through setViewData. Unlike the load in
 * SurveyContract, this lookup is keyed by contract id rather than project id.
 */
package com.dorlarex.mvp.contract.activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.SurveyResultBean;

import io.reactivex.Observable;

public interface SurveyXContract {
    interface Model extends IModel {
        Observable<BaseResponse> postSurveyData(SurveyResultBean bean);

        Observable<BaseResponse<SurveyResultBean>> findSASurvey(String contractId);

        Observable<BaseResponse> auditSASurvey(String contractId, String projectId, String status , String reason);
    }

    interface View extends IView {
        void setViewData(SurveyResultBean surveyResultBean);
    }
}
