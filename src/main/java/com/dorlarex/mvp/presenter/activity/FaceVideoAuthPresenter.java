/*
 * Drives the face-video screens. It loads the project's video list and OSS credentials, deletes
 * videos, and uploads a recorded video's cover image before posting the video record. It also
 * fetches the recording rule, submits the task and requests recording permissions. The project id
 * and task id come from shared preferences, and results go to the view once it has been tested
 * against FaceRecordContract.VideoUploadView or FaceRecordView. A successful upload or delete
 * reloads the list through getFaceVideoList; that reload also requests OSS credentials, writes
 * them into static fields of Constant and records this in isGetOssIdAndKey.
 */
package com.dorlarex.mvp.presenter.activity;

import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.example.core_framwork.integration.AppManager;
import com.example.core_framwork.utils.DataHelper;
import com.example.core_framwork.utils.PermissionUtil;
import com.example.core_framwork.utils.RxLifecycleUtils;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.app.Constant;
import com.dorlarex.mvp.contract.activity.FaceRecordContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.db.UploadVideoDaoOpe;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.project.FaceVideoBean;
import com.dorlarex.mvp.model.entity.project.OSSBean;
import com.dorlarex.mvp.model.entity.project.UploadVideoBean;
import com.dorlarex.mvp.model.entity.project.VideoRuleModel;
import com.dorlarex.mvp.presenter.NormalPresenter;
import com.dorlarex.mvp.ui.pop.SlideDelGuidePopWindow;
import com.dorlarex.react.nativeModule.NativeToRNEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import top.zibin.luban.Luban;

/**
 * Generic over the view type so one presenter serves both the recording view and the upload-list
 * view; methods that need one of them test or cast mRootView before calling its specific methods.
 */
public class FaceVideoAuthPresenter<V extends IView> extends NormalPresenter<FaceRecordContract.Model, V> {
    /**
     * Used only by postFaceVideo, to upload the compressed cover image.
     */
    @Inject
    CommonModel mCommonModel;
    /**
     * Handed to every ErrorHandleSubscriber here and to PermissionUtil, so failures not caught by
     * an overridden onError end up in this handler.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    public List<FaceVideoBean> viewData;

    @Inject
    public FaceVideoAuthPresenter(FaceRecordContract.Model model, V rootView) {
        super(model, rootView);
    }

    /**
     * Becomes true once getFaceVideoList's subscriber has stored OSS credentials; from then on the
     * filter in that chain drops later credential replies. getOssIdAndKey stores credentials
     * without setting it.
     */
    private boolean isGetOssIdAndKey= false;
    /** Timeouts in a row that postFaceVideo has restarted after; any reply ends the run. */
    private int postTimeouts = 0;
    /**
     * Shows the swipe-to-delete guide centered over the view's activity; its listener does nothing
     * but dismiss it.
     */
    public void showSlideGuidePopup() {
        SlideDelGuidePopWindow window = new SlideDelGuidePopWindow(mRootView.getActivity());
        window.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        window.setPopupGravity(Gravity.CENTER);
        window.showPopupWindow();
    }

    /**
     * On success the list is reloaded to show the deletion. This onError logs errors and shows
     * their message.
     */
    public void delVideo(String projectId, String videoId) {
        // The deletion and the reload are separate requests; a failed reply shows the server
        // message and leaves the list as it was.
        normalObserSet(mModel.delVideo(projectId, videoId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            getFaceVideoList();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.e(TAG, "onError: ", t);
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * Runs two requests in sequence, first the list and then the OSS credentials. A failed list
     * reply shows its message but does not stop the chain, so the credentials request still runs.
     * Loading is shown on subscribe and hidden in doFinally, whether the chain completes, fails or
     * is disposed with the view's lifecycle.
     */
    public void getFaceVideoList() {
        mModel.getFaceVideoList(getProjectId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Disposable disposable) -> {
                    if (mRootView != null) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse<List<FaceVideoBean>>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(BaseResponse<List<FaceVideoBean>> response) throws Exception {
                        if ( response.isSuccess()) {
                            if (mRootView instanceof FaceRecordContract.VideoUploadView) {
                                ((FaceRecordContract.VideoUploadView) mRootView).setViewData(response.getData());
                            }
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                        // The next step never reads this value; emitting it only triggers the
                        // credentials request.
                        return Observable.just(isGetOssIdAndKey);
                    }
                })
                .observeOn(Schedulers.newThread())
                .flatMap(new Function<Boolean, ObservableSource<BaseResponse<OSSBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<OSSBean>> apply(Boolean bool) throws Exception {
                        return mModel.getOssIdAndKey();
                    }
                }).filter(new Predicate<BaseResponse<OSSBean>>() {
            @Override
            public boolean test(BaseResponse<OSSBean> response) throws Exception {
                return !isGetOssIdAndKey;
            }
        })
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OSSBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OSSBean> response) {
                        if (response.isSuccess()) {
                            // These are static fields of Constant, so the values outlive this
                            // presenter and are visible to other code that reads Constant.
                            Constant.OSS_ACCESS_KEY_ID = response.getData().getId();
                            Constant.OSS_ACCESS_KEY_SECRET = response.getData().getKey();
                            isGetOssIdAndKey = true;
                        } else {
                            Log.e(TAG, response.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches credentials on their own and, once they are stored, reloads the list. Because this
     * path leaves isGetOssIdAndKey false, the reload requests the credentials again. Errors are
     * only logged here and are not passed to the error handler.
     */
    public void getOssIdAndKey() {
        normalObserSet(mModel.getOssIdAndKey())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OSSBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OSSBean> response) {
                        if (response.isSuccess()) {
                            Constant.OSS_ACCESS_KEY_ID = response.getData().getId();
                            Constant.OSS_ACCESS_KEY_SECRET = response.getData().getKey();
                            getFaceVideoList();
                        } else {
                            Log.e(TAG, response.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        Log.e(TAG, "onError: ",t);
                    }
                });
    }

    /**
     * Runs three steps in one chain: compress the cover image if it is a local file, upload it,
     * then post the bean with the cover path replaced by the first returned URL. An empty upload
     * list makes get(0) throw, which ends in onError like a network failure.
     */
    public void postFaceVideo(UploadVideoBean bean) {
        normalObserSet(RxZipBitmap(bean.getSurfacePlotUrl())
                .flatMap(new Function<List<String>, ObservableSource<BaseResponse<List<UploadFileBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<UploadFileBean>>> apply(List<String> strings) throws Exception {

                        return mCommonModel.uploadImages(strings.toArray(new String[0]));
                    }
                })
                .flatMap(new Function<BaseResponse<List<UploadFileBean>>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(BaseResponse<List<UploadFileBean>> listBaseResponse) throws Exception {
                        // Changes the caller's bean in place; only one path was uploaded, so only
                        // the first returned URL is used.
                        bean.setSurfacePlotUrl(listBaseResponse.getData().get(0).getUrl());
                        return mModel.postSurveyData(bean);
                    }
                }))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        postTimeouts = 0;
                        if (response.isSuccess()) {
                            // The local row goes only once the server holds the video; until then
                            // acquireDatByDB posts it again.
                            UploadVideoDaoOpe.deleteData(mRootView.getActivity(), bean);
                            getFaceVideoList();
                            mRootView.showMessage("面签视频上传成功");
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // InterruptedIOException also covers socket timeouts. Up to three in a
                        // row restart the whole chain with the same bean after super has reported
                        // it, while the view is still there. If the failure came after the URL
                        // swap, the bean already holds a network URL and compression is skipped.
                        if (t instanceof InterruptedIOException && mRootView != null && postTimeouts++ < 3) {
                            postFaceVideo(bean);
                        } else {
                            postTimeouts = 0;
                            Log.e(TAG, "onError: ", t);
                        }
                    }
                });
    }

    /**
     * Maps each path to the path to upload, keeping order so index 0 stays the cover image.
     * Network addresses pass through unchanged; each local file is replaced by the absolute path
     * of a Luban-compressed copy. Compression runs synchronously inside map, on whatever thread
     * the chain subscribes on, and needs mRootView for its activity context.
     */
    public Observable<List<String>> RxZipBitmap(String... bitmapPaths) {
        return Observable.just(bitmapPaths)
                .map((Function<String[], List<String>>) strings -> {
                    List<String> strings2 = new ArrayList<>();
                    for (int i = 0; i < bitmapPaths.length; i++) {
                        if (isNetUrl(bitmapPaths[i])) {
                            strings2.add(bitmapPaths[i]);
                        } else {
                            strings2.add(Luban.with(mRootView.getActivity())
                                    .load(bitmapPaths[i])
                                    .get(bitmapPaths[i])
                                    .getAbsolutePath());
                        }
                    }
                    return strings2;
                });
    }

    /**
     * 判断是否为网络地址
     */
    private boolean isNetUrl(String path) {
        boolean reault = false;
        if (path != null) {
            if (path.toLowerCase().startsWith("http")
                    || path.toLowerCase().startsWith("rtsp")
                    || path.toLowerCase().startsWith("mms")) {
                reault = true;
            }
        }
        return reault;
    }

    /**
     * Passes the rule to the view only when it is a FaceRecordView; an unsuccessful reply is
     * dropped without any message.
     */
    public void getFaceVideoRule() {
        normalObserSet(mModel.getFaceVideoRule(getProjectId()))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VideoRuleModel>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VideoRuleModel> response) {
                        if (response.isSuccess()) {
                            if (mRootView instanceof FaceRecordContract.FaceRecordView) {
                                ((FaceRecordContract.FaceRecordView) mRootView).setViewData(response.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void submit() {
        // The task id is read from preferences through the current foreground activity from
        // AppManager, not through the view.
        normalObserSet(mModel.submit(DataHelper.getStringSF(AppManager.getAppManager().getCurrentActivity(), "TASK_ID")))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Success only counts when the view is the upload-list view; a success
                        // reply to any other view falls into the else branch and shows its message
                        // or code.
                        if (response.isSuccess() && mRootView instanceof FaceRecordContract.VideoUploadView) {
                            // Tells the React Native side to go back, with no payload, before this
                            // screen closes itself.
                            new NativeToRNEvent().sendEventWithMap("onGoBack", null);
                            mRootView.showMessage("视频提交成功");
                            mRootView.killMyself();
                        } else {
                            // When the reply has no message, its code is shown as text instead.
                            mRootView.showMessage(response.getMsg() != null ? response.getMsg() : "" + response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Requires mRootView to be a FaceRecordView, because it is cast both to obtain the
     * RxPermissions instance and to call initRecord on success; any other view type throws
     * ClassCastException.
     */
    public void requestPermission(String... permissions) {
        PermissionUtil.requestPermission(
                new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        //request permission success, do something.
                        ((FaceRecordContract.FaceRecordView)mRootView).initRecord();
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        mRootView.showMessage("Request permissions failure");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        mRootView.showMessage("Need to go to the settings");
                    }

                }, ((FaceRecordContract.FaceRecordView)mRootView).getRxPermissions(), mErrorHandler, permissions);
    }

    /**
     * Read from shared preferences under "PROJECT_ID" on every call, through the view's activity,
     * so mRootView must still be set.
     */
    public String getProjectId() {
        return DataHelper.getStringSF(mRootView.getActivity(), "PROJECT_ID");
    }


}
