/*
 * Loads an expert's project list, looks up one project's status and sends an appraisal invitation,
 * passing each result to the view or showing the server's message when the reply is unsuccessful.
 * A successful invitation is followed by a fresh status lookup for the same project. Network
 * errors go to the injected RxErrorHandler through each subscriber, since none of them overrides
 * onError.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.mvp.contract.activity.GuangLiangMemberContract;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.guangliang.ProjectBean;
import com.dorlarex.mvp.model.entity.guangliang.ProjectStatusBean;
import com.dorlarex.mvp.presenter.NormalPresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class GuangLiangMemberPresenter extends NormalPresenter<GuangLiangMemberContract.Model, GuangLiangMemberContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public GuangLiangMemberPresenter(GuangLiangMemberContract.Model model, GuangLiangMemberContract.View rootView) {
        super(model, rootView);
    }

    public void myProjectList(String expertId) {
        normalObserSet(mModel.myProjectList(expertId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProjectBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProjectBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.setProjectList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void findProjectStatus(long id) {
        // The numeric id is sent as its decimal string; for example, 42 becomes "42".
        normalObserSet(mModel.findProjectStatus(String.valueOf(id)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProjectStatusBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProjectStatusBean> response) {
                        if (response.isSuccess()) {
                            mRootView.setProjectStatusBean(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void addAppraise(long id) {
        normalObserSet(mModel.addAppraise(String.valueOf(id)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("评价邀请已发出");
                            // Reloads the same project's status so the view shows the invitation's
                            // effect.
                            findProjectStatus(id);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The base teardown runs first, then the two injected references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
