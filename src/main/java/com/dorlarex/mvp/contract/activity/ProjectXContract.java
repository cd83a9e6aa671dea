/*
 * Fetches a project's status as a ProjectXStatusBean and hands it to a progress view. That view
 * also exposes its Activity and an endLoadMore hook for closing a load-more state.
 */
package com.dorlarex.mvp.contract.activity;

import android.app.Activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.projectx.ProjectXStatusBean;

import io.reactivex.Observable;

public interface ProjectXContract {
    interface Model extends IModel {
        Observable<BaseResponse<ProjectXStatusBean>> findProjectStatus(String projectId);
    }

    interface ProgressView extends IView
    {
        void setViewData(ProjectXStatusBean bean);

        void endLoadMore();

        Activity getActivity();
    }
}
