/*
 * Loads one project's log for the status screen. getProjectOne requests the log for the project id
 * saved in shared preferences and the given showType. It stores the result in the public
 * projectOneLogBean and then signals the view, which reads that field.
 */
package com.dorlarex.mvp.presenter.activity;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.utils.DataHelper;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.ProjectOneLogBean;
import com.dorlarex.mvp.presenter.NormalPresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CheckStatusPresenter extends NormalPresenter<ProjectContract.CheckStatusModel, ProjectContract.CheckStatusView> {
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Null until the first successful getProjectOne, and replaced on each later success.
     */
    public ProjectOneLogBean projectOneLogBean;

    @Inject
    public CheckStatusPresenter(ProjectContract.CheckStatusModel model, ProjectContract.CheckStatusView rootView) {
        super(model, rootView);
    }

    public void getProjectOne(String showType) {
        normalObserSet(mModel.getProjectOneLog(getProjectId(), showType))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProjectOneLogBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<ProjectOneLogBean> response) {
                        if (response.isSuccess()) {
                            projectOneLogBean = response.getData();
                            // The field is assigned before this call, so the view sees the new
                            // data inside the callback.
                            mRootView.getDataComplete();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    // Only delegates to the parent, so errors go to mErrorHandler and the view
                    // gets no message here, unlike the failure branch of onNext.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private String getProjectId() {
        return DataHelper.getStringSF(mRootView.getActivity(), "PROJECT_ID");
    }
}
