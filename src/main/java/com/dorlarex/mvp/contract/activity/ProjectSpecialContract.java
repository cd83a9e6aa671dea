/*
 * Loads a SpecialBean by project type and submits one back through addSpecialMatter. The loaded
 * bean reaches the View through setSpecialBean, while the submit returns an untyped BaseResponse.
 */
package com.dorlarex.mvp.contract.activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.guangliang.SpecialBean;

import io.reactivex.Observable;

public interface ProjectSpecialContract {
    interface Model extends IModel {
        Observable<BaseResponse<SpecialBean>> findSpecialDetail(String projectType);

        Observable<BaseResponse> addSpecialMatter(SpecialBean specialBean);

    }

    interface View extends IView {
        void setSpecialBean(SpecialBean specialBean);
    }
}
