/*
 * Presenter shared by screens of any IView type V. It builds single-color background drawables and
 * requests coarse and fine location permissions. requestPermissions hands the injected
 * RxPermissions and RxErrorHandler to PermissionUtil, so both fields must be injected before it is
 * called. Results come back to the caller through onRequestPermissionsCallback.
 */
package com.dorlarex.mvp.presenter.activity;

import android.Manifest;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.presenter.BasePresenter;
import com.example.core_framwork.utils.PermissionUtil;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.contract.activity.CommonContract;
import com.dorlarex.utils.DrawableUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CommonPresenter<V extends IView> extends BasePresenter<CommonContract.CommonModel, V> {

    /**
     * Filled by field injection after construction; only requestPermissions uses it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    RxPermissions rxPermissions;

    @Inject
    public CommonPresenter(CommonContract.CommonModel commonModel, V mRootView) {
        super(commonModel, mRootView);
    }

    /**
     * @param id
     * @return drawable
     * desccription 设置圆角样式
     */

    public Drawable setBackgroundDrawable(int id) {
        // Resolves the color resource id against the view's activity and passes that one color as
        // both of the first two arguments. If id is not a color resource, ContextCompat.getColor
        // throws.
        return DrawableUtils.buildGradientDrawable(ContextCompat.getColor(mRootView.getActivity(), id),
                ContextCompat.getColor(mRootView.getActivity(), id), 4, 1);
    }

    /**
     * @param callback
     * desccription 申请权限
     */
    public void requestPermissions(onRequestPermissionsCallback callback) {
        // Asks for coarse and fine location together; on success, only the callback's
        // onRequestSuccess runs.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                                             @Override
                                             public void onRequestPermissionSuccess() {
                                                 callback.onRequestSuccess();
                                             }

                                             @Override
                                             public void onRequestPermissionFailure(List<String> permissions) {
                                                 // Shows a message first, then hands the callback the
                                                 // permission list that PermissionUtil reports.
                                                 mRootView.showMessage("权限申请失败");
                                                 callback.onRequestFailure(permissions);
                                             }

                                             @Override
                                             public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                                 // When the user has chosen not to be asked again,
                                                 // only a message is shown and neither callback
                                                 // method runs, so a caller waiting on the callback
                                                 // hears nothing.
                                                 mRootView.showMessage("请前往设置授权");
                                             }
                                         }, rxPermissions, mErrorHandler, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Listener for requestPermissions: the success path and the ordinary failure path each call
     * one of these methods.
     */
    public interface onRequestPermissionsCallback {
        void onRequestSuccess();

        void onRequestFailure(List<String> permissions);
    }
}
