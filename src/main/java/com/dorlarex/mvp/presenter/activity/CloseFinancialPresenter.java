/*
 * Closes a project's financing after the user confirms. closeDialog shows a two-button dialog, and
 * only the confirm button sends closeProjectFinance with the reason for the stored project id. On
 * success it broadcasts the state change, ends ProjectProgressActivity through AppManager and
 * finishes the current activity; a failure shows a message.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;
import android.content.DialogInterface;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.AppManager;
import com.example.core_framwork.utils.DataHelper;
import com.dorlarex.mvp.contract.activity.CloseFinancialContract;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.presenter.NormalPresenter;
import com.dorlarex.mvp.ui.activity.project.ProjectProgressActivity;
import com.dorlarex.react.nativeModule.NativeToRNEvent;
import com.dorlarex.utils.AlertDialogHelp;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CloseFinancialPresenter extends NormalPresenter<CloseFinancialContract.Model, CloseFinancialContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;


    @Inject
    public CloseFinancialPresenter(CloseFinancialContract.Model model, CloseFinancialContract.View rootView) {
        super(model, rootView);
    }

    /**
     * reason is captured by the click listener, so the value given at call time is the one that
     * gets sent. The cancel button has no listener and sends nothing.
     */
    public void closeDialog(String title, String msg, final String reason) {
        new AlertDialogHelp(mRootView.getActivity())
                .builderNormalDialog(title, msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        closeProjectFinance(reason);
                    }
                })
                .show();
    }

    /**
     * Private, so this request runs only through the dialog's confirm button.
     */
    private void closeProjectFinance(String reason) {
        normalObserSet(mModel.closeProjectFinance(getProjectId(), reason))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            new NativeToRNEvent().sendEventWithMap("onProjectStateChange", null);
                            // The progress screen is ended here along with this activity, not just
                            // this screen.
                            AppManager.getAppManager().killActivity(ProjectProgressActivity.class);
                            mRootView.getActivity().finish();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    // Shows only the throwable's message and does not call super, so mErrorHandler
                    // is not given this error.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    private String getProjectId() {
        return DataHelper.getStringSF(mRootView.getActivity(), "PROJECT_ID");
    }

    /**
     * Parent cleanup runs first, then the injected references are dropped so the presenter no
     * longer holds the handler or the application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
