/*
 * Sends a project's monthly income, other liabilities and other monthly outgoings to the model,
 * keyed by the stored project id, and reports the outcome to the view. On success the three
 * submitted strings go back to the calling screen as an activity result before the view closes; a
 * refused response only shows the server message. The injected fields are set after construction,
 * so they are null inside the constructor, and onDestroy clears them.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.utils.DataHelper;
import com.dorlarex.mvp.contract.activity.InstallmentInfoContract;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.presenter.NormalPresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class InstallmentInfoPresenter extends NormalPresenter<InstallmentInfoContract.Model, InstallmentInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public InstallmentInfoPresenter(InstallmentInfoContract.Model model, InstallmentInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Read on every call rather than cached, so a changed PROJECT_ID is picked up by the next
     * submission.
     */
    private String getProjectId() {
        return DataHelper.getStringSF(mRootView.getActivity(), "PROJECT_ID");
    }

    public void addCreditRepayment(String monthIn, String otherLiabilities, String otherMonthOut) {
        normalObserSet(mModel.addCreditRepayment(getProjectId(), monthIn, otherLiabilities, otherMonthOut))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("上传成功");
                            // The result extras are attached only when the view object is itself
                            // an Activity; otherwise the screen closes with no data returned.
                            if (mRootView instanceof Activity)
                                ((Activity)mRootView).setResult(Activity.RESULT_OK
                                        , new Intent().putExtra("monthIn", monthIn)
                                        .putExtra("otherLiabilities", otherLiabilities)
                                        .putExtra("otherMonthOut", otherMonthOut));
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
