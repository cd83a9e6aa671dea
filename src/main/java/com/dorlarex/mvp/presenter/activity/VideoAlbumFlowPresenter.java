/*
 * Uploads one local video file for the view. upLoadVideo() sends the path through
 * CommonModel.uploadSignFile. On a successful response it deletes the local file and hands the
 * returned UploadFileBean to the view. A failed response and a stream error are both reported
 * under the same message prefix, and in both cases the file is kept.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.mvp.contract.activity.VideoAlbumFlowContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.presenter.NormalPresenter;
import com.dorlarex.utils.VideoUtil;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 视频传流
 */
@ActivityScope
public class VideoAlbumFlowPresenter extends NormalPresenter<VideoAlbumFlowContract.Model, VideoAlbumFlowContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    CommonModel mCommonModel;

    @Inject
    public VideoAlbumFlowPresenter(VideoAlbumFlowContract.Model model, VideoAlbumFlowContract.View rootView) {
        super(model, rootView);
    }

    /**
     * path is final because the subscriber reads it after the upload completes in order to delete
     * the file.
     */
    public void upLoadVideo(final String path) {
        normalObserSet(mCommonModel.uploadSignFile(path)).subscribe(new ErrorHandleSubscriber<BaseResponse<UploadFileBean>>(mErrorHandler) {

            @Override
            public void onNext(BaseResponse<UploadFileBean> response) {
                if (response.isSuccess()) {
                    // Deletion happens before the view is notified, so by the time the view
                    // receives the server's record the local copy is gone.
                    VideoUtil.deleteFile(new File(path));
                    mRootView.onUploadVideo(response.getData());
                } else {
                    mRootView.showMessage("视频上传失败-" + response.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A refused upload arrives here carrying the server's msg.
                mRootView.showMessage("视频上传失败-" + t.getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Drops the handler and application references when the activity scope ends; mCommonModel
        // stays set.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
