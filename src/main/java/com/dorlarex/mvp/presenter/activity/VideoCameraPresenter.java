/*
 * Presenter for the video recording screen that adds no behaviour beyond NormalPresenter except
 * holding an injected error handler and Application next to the model and view it receives.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.mvp.contract.activity.VideoCameraContract;
import com.dorlarex.mvp.presenter.NormalPresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Description:     摄像
 * ================================================
 */
@ActivityScope
public class VideoCameraPresenter extends NormalPresenter<VideoCameraContract.Model, VideoCameraContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public VideoCameraPresenter(VideoCameraContract.Model model, VideoCameraContract.View mRootView) {
        super(model, mRootView);
    }

    /**
     * Runs the parent teardown, then drops both injected references so the destroyed presenter no
     * longer holds the Application or the error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
