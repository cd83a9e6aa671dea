/*
 * Uploads a recorded video file for the camera flow screen and reports the result to the view.
 * upLoadVideo passes the path to the injected CommonModel's uploadSignFile, wraps the stream with
 * NormalPresenter's normalObserSet and subscribes with an ErrorHandleSubscriber bound to the
 * injected RxErrorHandler. All three injected fields must be set before upLoadVideo is called,
 * because the call reads mCommonModel and mErrorHandler directly.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.mvp.contract.activity.VideoCameraFlowContract;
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
 * ================================================
 * Description:     视频上传
 * ================================================
 */
@ActivityScope
public class VideoCameraFlowPresenter extends NormalPresenter<VideoCameraFlowContract.Model, VideoCameraFlowContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    CommonModel mCommonModel;

    @Inject
    public VideoCameraFlowPresenter(VideoCameraFlowContract.Model model, VideoCameraFlowContract.View mRootView) {
        super(model, mRootView);
    }

    /**
     * 上传视频
     * @param path 视频路径
     */
    public void upLoadVideo(final String path){
        normalObserSet(mCommonModel.uploadSignFile(path))
                   .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadFileBean>>(mErrorHandler){
                       @Override
                       public void onNext(BaseResponse<UploadFileBean> response) {
                           // Only a success response deletes the local file; a failed response
                           // keeps it on disk so the same path can be uploaded again, and the view
                           // shows the fixed prefix followed by the server's msg.
                           if(response.isSuccess()){
                               //上传成功，删除本地文件
                               VideoUtil.deleteFile(new File(path));
                               // The local file has already been deleted when the view receives
                               // the upload data, so the view must not read the path afterwards.
                               mRootView.onUploadVideo(response.getData());
                           }else{
                               mRootView.showMessage("视频上传失败-"+response.getMsg());
                           }
                       }

                       @Override
                       public void onError(Throwable t) {
                           // The parent call passes the throwable to the RxErrorHandler before the
                           // view shows its own message; the local file is not deleted on this
                           // path.
                           super.onError(t);
                           // A refused upload arrives here carrying the server's msg.
                           mRootView.showMessage("视频上传失败-" + t.getMessage());
                       }
                   });
    }

    /**
     * Clears the error handler and Application after the parent teardown; mCommonModel keeps its
     * reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
