/*
 * Loads the current project's design material and exposes it through the public designMaterialBean
 * field. getDesignMaterialData reads the project id from stored data and runs the model request
 * through normalObserSet. On success it stores the data and then calls getDataComplete. That
 * callback carries no argument, so the view must read the field from the presenter.
 */
package com.dorlarex.mvp.presenter.activity;

import com.example.core_framwork.utils.DataHelper;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.DesignMaterialBean;
import com.dorlarex.mvp.presenter.NormalPresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 设计资料
 */
public class DesignMaterialPresenter extends NormalPresenter<ProjectContract.DesignModel, ProjectContract.DesignView> {
    @Inject
    RxErrorHandler mErrorHandler;
    public DesignMaterialBean designMaterialBean;

    @Inject
    public DesignMaterialPresenter(ProjectContract.DesignModel model, ProjectContract.DesignView rootView) {
        super(model, rootView);
    }

    private String getProjectId(){
        return DataHelper.getStringSF(mRootView.getActivity(),"PROJECT_ID");
    }

    public void getDesignMaterialData() {
        normalObserSet(mModel.getDesignMaterialBean(getProjectId())).subscribe(new ErrorHandleSubscriber<BaseResponse<DesignMaterialBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<DesignMaterialBean> responseBody) {
                // On failure the field keeps its previous value, and only the server msg is shown.
                if (responseBody.isSuccess()) {
                    designMaterialBean = responseBody.getData();
                    mRootView.getDataComplete();
                } else {
                    mRootView.showMessage(responseBody.getMsg());
                }
            }
        });
    }
}
