/*
 * Presenter for the album video-picking screen that adds no behaviour beyond NormalPresenter
 * except holding an injected error handler and Application next to the model and view it receives.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.mvp.contract.activity.VideoAlbumContract;
import com.dorlarex.mvp.presenter.NormalPresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Description:     相册选择视频
 * ================================================
 */
@ActivityScope
public class VideoAlbumPresenter extends NormalPresenter<VideoAlbumContract.Model, VideoAlbumContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public VideoAlbumPresenter(VideoAlbumContract.Model model, VideoAlbumContract.View mRootView) {
        super(model, mRootView);
    }

    /**
     * Runs the parent teardown first, then drops both injected references so the destroyed
     * presenter no longer holds the Application or the error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
