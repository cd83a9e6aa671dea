/*
 * Runs the real-name authentication steps through AuthContract.Model calls, each wrapped by
 * normalObserSet and handed to an ErrorHandleSubscriber built with mErrorHandler. The face path
 * goes from the permission request to createFaceAuthAccount, then openFaceAuthUrl, then the H5
 * screen, which later leads to faceAuthCallBack. One loading indicator spans the first two
 * requests, and dataEnd closes it. The bank-card path goes from onJudgeInfoCompletion (button
 * state) to createNormalDialog (confirmation), then postPersonInfo. Each method casts mRootView to
 * AuthView or InfoView, so each one works only with a view of that kind.
 */
package com.dorlarex.mvp.presenter.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.example.core_framwork.integration.AppManager;
import com.example.core_framwork.utils.PermissionUtil;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.R;
import com.dorlarex.mvp.contract.activity.AuthContract;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.FaceAuthBean;
import com.dorlarex.mvp.model.entity.FaceAuthUrlBean;
import com.dorlarex.mvp.presenter.NormalPresenter;
import com.dorlarex.mvp.ui.activity.auth.ESignWebH5Activity;
import com.dorlarex.mvp.ui.activity.auth.PersonAuthActivity;
import com.dorlarex.mvp.ui.activity.auth.PersonInfoActivity;
import com.dorlarex.mvp.ui.activity.messagecode.AuthCodeActivity;
import com.dorlarex.react.nativeModule.NativeToRNEvent;
import com.dorlarex.utils.AlertDialogHelp;
import com.dorlarex.utils.DrawableUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Real-name authentication. With an AuthView (PersonAuthActivity, ESignWebH5Activity): face
 * authentication in the e-sign H5 page, or the bank-card form. With an InfoView
 * (PersonInfoActivity): the bank-card form, checked by the server, then the SMS code screen.
 */
public class AuthPresenter<V extends IView> extends NormalPresenter<AuthContract.Model, V> {
    /**
     * AuthPresenter_Factory sets this field after the constructor returns, so it is still null
     * inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public AuthPresenter(AuthContract.Model model, V rootView) {
        super(model, rootView);
    }

    /**
     * @param type 1 人脸识别, 2 银行卡
     */
    public void startAuthenticate(int type) {
        Activity activity = mRootView.getActivity();
        // Any type other than 1 or 2 does nothing.
        if (type == 2) {
            activity.startActivity(new Intent(activity, PersonInfoActivity.class));
        } else if (type == 1) {
            // Both camera and audio permissions are needed. The face account is created only when
            // both are granted, and either kind of refusal only shows the hint, without asking
            // again. The cast requires an AuthView.
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    createFaceAuthAccount();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    mRootView.showMessage("请授予人脸识别需要的相机和录音权限！");
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    mRootView.showMessage("请授予人脸识别需要的相机和录音权限！");
                }
            }, ((AuthContract.AuthView) mRootView).getRxPermissions(), mErrorHandler,
                    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        }
    }

    private void createFaceAuthAccount() {
        // The loading shown here stays up through openFaceAuthUrl, and dataEnd in either request
        // hides it.
        mRootView.showLoading();
        normalObserSet(mModel.postCreateFaceAuthAccount())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FaceAuthBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FaceAuthBean> response) {
                        // Both the success flag and non-null data are needed to continue.
                        // Otherwise the server message, if any, is shown and the flow ends.
                        if (response.isSuccess() && response.getData() != null) {
                            openFaceAuthUrl(response.getData().getAccountId());
                        } else {
                            dataEnd(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets mErrorHandler report the failure. dataEnd(null) then
                        // just hides loading and ends the flow without a second message.
                        super.onError(t);
                        dataEnd(null);
                    }
                });
    }

    /** Opens the H5 face authentication page of the account. */
    private void openFaceAuthUrl(final String account) {
        // There is no showLoading here because the one from createFaceAuthAccount is still
        // showing.
        normalObserSet(mModel.postCreateFaceAuthUrl(account))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FaceAuthUrlBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FaceAuthUrlBean> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            Activity activity = mRootView.getActivity();
                            // The account goes along with the intent, since faceAuthCallBack later
                            // takes that same account.
                            activity.startActivity(new Intent(activity, ESignWebH5Activity.class)
                                    .putExtra("url", response.getData().getUrl())
                                    .putExtra("title", "人脸识别认证")
                                    .putExtra("account", account));
                            // Ends the chain once the H5 screen has started: it hides loading and
                            // calls getDataEnd with no message.
                            dataEnd(null);
                        } else {
                            dataEnd(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dataEnd(null);
                    }
                });
    }

    /** The H5 page reported a passed face check: confirm it to the server, then close the screens. */
    public void faceAuthCallBack(String account) {
        // Unlike the other two requests, this one does not go through dataEnd. Loading is hidden
        // in both outcomes, and getDataEnd runs only on success.
        mRootView.showLoading();
        normalObserSet(mModel.postFaceAuthCallBack(account))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // The "onAuthenticationSuccess" event goes out with a null map before
                            // PersonAuthActivity is closed. getDataEnd then tells the current view
                            // that the flow is done.
                            new NativeToRNEvent().sendEventWithMap("onAuthenticationSuccess", null);
                            AppManager.getAppManager().killActivity(PersonAuthActivity.class);
                            ((AuthContract.AuthView) mRootView).getDataEnd();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    private void dataEnd(String msg) {
        // A null or empty msg shows nothing. getDataEnd runs in every case, so this needs an
        // AuthView.
        mRootView.hideLoading();
        if (!TextUtils.isEmpty(msg)) mRootView.showMessage(msg);
        ((AuthContract.AuthView) mRootView).getDataEnd();
    }

    /** True when name, ID card, bank card and phone are all filled; the button colour follows. */
    public boolean onJudgeInfoCompletion() {
        AuthContract.InfoView view = (AuthContract.InfoView) mRootView;
        // Each field is trimmed first, so a value of only spaces counts as empty. For example, a
        // blank name with the other three filled gives false and the unsubmit colour.
        boolean complete = !TextUtils.isEmpty(view.getName().trim()) && !TextUtils.isEmpty(view.getIdcard().trim())
                && !TextUtils.isEmpty(view.getAccount().trim()) && !TextUtils.isEmpty(view.getPhone().trim());
        // The button is redrawn on every call, so its colour always matches the latest result.
        int color = ContextCompat.getColor(view.getActivity(), complete ? R.color.submit_button_blue : R.color.unsubmit_button_blue);
        view.updateButton(DrawableUtils.buildGradientDrawable(color, color, 4, 1));
        return complete;
    }

    public void createNormalDialog(String title, String msg) {
        // Cancel just closes the dialog; only confirm sends the form.
        new AlertDialogHelp(mRootView.getActivity())
                .builderNormalDialog(title, msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> postPersonInfo())
                .show();
    }

    /** Sends the form for checking; on success the SMS code screen takes over. */
    private void postPersonInfo() {
        final AuthContract.InfoView view = (AuthContract.InfoView) mRootView;
        // The phone is trimmed once and kept final, so the same value goes to the server and to
        // the code screen.
        final String phone = view.getPhone().trim();
        mRootView.showLoading();
        // AuthService takes the query values in the order name, phone, idNo, cardNo.
        normalObserSet(mModel.postPersonInfo(view.getName().trim(), phone, view.getIdcard().trim(), view.getAccount().trim()))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.hideLoading();
                        // On success the code screen opens with the phone, and both
                        // PersonAuthActivity and this screen close. On failure the form stays open
                        // and shows the server message.
                        if (response.isSuccess()) {
                            Activity activity = mRootView.getActivity();
                            activity.startActivity(new Intent(activity, AuthCodeActivity.class).putExtra("phone", phone));
                            AppManager.getAppManager().killActivity(PersonAuthActivity.class);
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }
}
