/*
 * Presenter for the video play screen: it passes the contract's model and view to the base
 * presenter and gets an error handler and the Application by field injection. Its only added
 * behaviour is releasing those two references on destroy.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.mvp.contract.activity.VideoPlayContract;
import com.dorlarex.mvp.presenter.NormalPresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class VideoPlayPresenter extends NormalPresenter<VideoPlayContract.Model, VideoPlayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public VideoPlayPresenter(VideoPlayContract.Model model, VideoPlayContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after the base teardown, so the destroyed presenter no longer
        // holds them; any later use would see null.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
