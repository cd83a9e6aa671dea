/*
 * Lists a user's projects and the status of one project. The model fetches both by id, and the
 * view receives them through two setters. addAppraise posts by project id and returns a bare
 * response.
 */
package com.dorlarex.mvp.contract.activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.guangliang.ProjectBean;
import com.dorlarex.mvp.model.entity.guangliang.ProjectStatusBean;

import io.reactivex.Observable;

import java.util.List;

public interface GuangLiangMemberContract {
    interface View extends IView {
        void setProjectList(List<ProjectBean> data);

        void setProjectStatusBean(ProjectStatusBean data);
    }


    interface Model extends IModel {
        Observable<BaseResponse<List<ProjectBean>>> myProjectList(String userId);

        /**
         * Returns one ProjectStatusBean, not a list.
         */
        Observable<BaseResponse<ProjectStatusBean>> findProjectStatus(String project_id);

        Observable<BaseResponse> addAppraise(String project_id);
    }
}
