/*
 * Provides shared project-level helpers for any view type V: reading the stored project id and
 * logged-in user, querying the project's status, and building a background drawable.
 * findProjectStatus is the network call here. It pushes results into the view only when the view
 * implements ProjectXContract.ProgressView, and it ends that view's loading state on success, on
 * server refusal and on error alike. On a lost-host or timeout error it opens a dialog whose retry
 * button calls findProjectStatus again, so the query repeats as often as the user retries. Every
 * helper except getUserInfo needs mRootView and its activity.
 */
package com.dorlarex.mvp.presenter.activity;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.AppManager;
import com.example.core_framwork.utils.DataHelper;
import com.example.core_framwork.view.base.IView;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.ProjectXContract;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UserInfoBean;
import com.dorlarex.mvp.model.entity.projectx.ProjectXStatusBean;
import com.dorlarex.mvp.presenter.NormalPresenter;
import com.dorlarex.utils.AlertDialogHelp;
import com.dorlarex.utils.DrawableUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ProjectXPresenter<V extends IView> extends NormalPresenter<ProjectXContract.Model, V> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ProjectXPresenter(ProjectXContract.Model model, V rootView) {
        super(model, rootView);
    }

    /**
     * 获取工程ID
     */
    public String getProjectId() {
        // Read from the activity's shared preferences under PROJECT_ID. findProjectStatus reads it
        // on every call, so a change to the stored value affects the next query.
        return DataHelper.getStringSF(mRootView.getActivity(), "PROJECT_ID");
    }

    /**
     * 获取登录用户信息
     */
    public UserInfoBean getUserInfo() {
        // Uses the app's current activity as the preference context rather than mRootView, then
        // parses the stored JSON into a UserInfoBean. Gson returns null when the stored string is
        // null.
        String userString = DataHelper.getStringSF(AppManager.getAppManager().getCurrentActivity(), "userInfo");
        return new Gson().fromJson(userString, UserInfoBean.class);
    }

    /**
     * 查询工程状态
     */
    public void findProjectStatus() {
        normalObserSet(mModel.findProjectStatus(getProjectId())).subscribe(new ErrorHandleSubscriber<BaseResponse<ProjectXStatusBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ProjectXStatusBean> projectXStatusBeanBaseResponse) {
                if (projectXStatusBeanBaseResponse.isSuccess()) {
                    // Views that are not a ProgressView get no data on success; on failure they
                    // only see the message.
                    if (mRootView instanceof ProjectXContract.ProgressView) {
                        ((ProjectXContract.ProgressView) mRootView).setViewData(projectXStatusBeanBaseResponse.getData());
                        ((ProjectXContract.ProgressView) mRootView).endLoadMore();
                    }
                } else {
                    if (mRootView instanceof ProjectXContract.ProgressView) {
                        ((ProjectXContract.ProgressView) mRootView).endLoadMore();
                    }
                    mRootView.showMessage(projectXStatusBeanBaseResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                // The base handler runs first. The checks below only add a retry dialog for two
                // network cases; any other error opens no dialog here.
                super.onError(t);
                if (mRootView instanceof ProjectXContract.ProgressView) {
                    ((ProjectXContract.ProgressView) mRootView).endLoadMore();
                }
                // The two checks are separate ifs, but a throwable can be at most one of these two
                // types, so at most one dialog opens per error.
                if (t instanceof UnknownHostException) {
                    createNormalDialog("提示", "网络连接已断开");
                }
                if (t instanceof SocketTimeoutException) {
                    createNormalDialog("提示", "请求超时");
                }
            }
        });
    }

    public void createNormalDialog(String title, String desc) {
        // Cancel (取消) has no listener and only closes the dialog. Retry (重试) starts a new status
        // query, which reads the stored project id again.
        new AlertDialogHelp(mRootView.getActivity()).builderNormalDialog(title, desc).setNegativeButton("取消", null).setPositiveButton("重试", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                findProjectStatus();
            }
        }).show();
    }

    /**
     * 设置背景
     */
    public Drawable setBackgroundDrawable(int color) {
        // The same color resource is resolved twice and passed as both color arguments, with 4 and
        // 1 passed through unchanged. The argument must be a color resource id, because
        // ContextCompat.getColor resolves it.
        return DrawableUtils.buildGradientDrawable(ContextCompat.getColor(mRootView.getActivity(), color),
                ContextCompat.getColor(mRootView.getActivity(), color),
                4, 1);
    }
}
