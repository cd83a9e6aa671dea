/*
 * Runs the photo identity check before a manual face signing. PhotographSelf asks for storage and
 * camera permissions and tells the view to open the camera. takePicture builds a capture intent
 * that writes person_verify.jpg and records its path in filePath. doHttpRequest then compresses
 * the image, uploads it, asks for a face comparison and fetches the manual signing data, each step
 * running only after the previous one succeeds. Results are stored on the hosting
 * ManualFaceSignActivity and reach the view as a completion callback, a switch to
 * VideoUploadActivity or a message.
 */
package com.dorlarex.mvp.presenter.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.example.core_framwork.utils.CoreUtils;
import com.example.core_framwork.utils.DataHelper;
import com.example.core_framwork.utils.PermissionUtil;
import com.dorlarex.custommodule.imagepick.util.ProviderUtil;
import com.dorlarex.custommodule.imagepick.util.Utils;
import com.dorlarex.mvp.contract.fragment.FaceSignVerifyContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.project.FacePhotoVerifyBean;
import com.dorlarex.mvp.model.entity.project.ManualFaceSignBean;
import com.dorlarex.mvp.presenter.NormalPresenter;
import com.dorlarex.mvp.ui.activity.project.ManualFaceSignActivity;
import com.dorlarex.mvp.ui.activity.project.VideoUploadActivity;
import com.dorlarex.utils.DrawableUtils;
import com.dorlarex.utils.TextUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FaceSignVerifyPresenter extends NormalPresenter<FaceSignVerifyContract.FaceSignVerifyModelAble, FaceSignVerifyContract.FaceSignVerifyViewAble>{
    /**
     * Both injected fields are set after the constructor, so neither can be used inside it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    CommonModel mCommonModel;
    /**
     * Shared by takePicture, as the capture target, and doHttpRequest, as the default path, so
     * both name one file when the app's external files directory is used.
     */
    private String fileName = "person_verify.jpg";
    private File takeImageFile;
    //图片路径
    public String filePath = null;
    @Inject
    public FaceSignVerifyPresenter(FaceSignVerifyContract.FaceSignVerifyModelAble model, FaceSignVerifyContract.FaceSignVerifyViewAble rootView) {
        super(model, rootView);
    }

    public void PhotographSelf(){
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.startCamera();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // On this screen a refusal only shows a message and leaves the activity open.
                mRootView.showMessage("Request permissions failure");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("Need to go to the settings");
            }
        },mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }
    public Intent takePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        intent.putExtra("autofocus", true);
        intent.putExtra("fullScreen", false);

        intent.putExtra("showActionIcons", false);

        // Uses the app-specific external files directory when Utils.existSDCard() reports storage,
        // otherwise Environment.getDataDirectory().
        if (Utils.existSDCard()) {
            takeImageFile = mRootView.getActivity().getExternalFilesDir(null);
        } else {
            takeImageFile = Environment.getDataDirectory();
        }
        takeImageFile = new File(takeImageFile, fileName);

        if (takeImageFile != null) {
            Uri uri;
            if (Build.VERSION.SDK_INT <= 23) {
                uri = Uri.fromFile(takeImageFile);
            } else {
                String fileProviderName = ProviderUtil.getFileProviderName(mRootView.getActivity());
                uri = FileProvider.getUriForFile(mRootView.getActivity(), fileProviderName, takeImageFile);
            }
            filePath = takeImageFile.getPath();
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        return intent;
    }

    public void doHttpRequest(String path) {

        // An empty path falls back to the external files directory plus fileName, which is where
        // takePicture writes when storage is present; with the data-directory fallback the two
        // locations differ.
        if(TextUtil.isEmpty(path)){
            path = mRootView.getActivity().getExternalFilesDir(null)+ File.separator + fileName;
        }
        File file = new File(path);

        // Stops before any network call when the image is missing.
        if(!file.exists()){
            mRootView.showMessage("请选择图片");
            return;
        }

        // Effectively final copy of path so the anonymous function below can capture it.
        String finalPath = path;
        normalObserSet(mCommonModel.RxZipBitmap(new String[]{path})
                .flatMap(new Function<List<String>, ObservableSource<BaseResponse<UploadFileBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UploadFileBean>> apply(List<String> files) throws Exception {
                        // Only the first path in the list returned by RxZipBitmap is uploaded.
                        if(files.size()>0)
                            return mCommonModel.uploadSignFile(files.get(0));
                        else {
                            doHttpRequest(finalPath);
                        }
                        return Observable.empty();
                    }
                })
                .flatMap(new Function<BaseResponse<UploadFileBean>, ObservableSource<BaseResponse<FacePhotoVerifyBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<FacePhotoVerifyBean>> apply(BaseResponse<UploadFileBean> data) throws Exception {
                        // A failed upload yields an empty stream, so no later step and no onNext
                        // run for it. A successful one deletes the original image first, so a
                        // repeat call with the same path stops at the existence check.
                        if(data.isSuccess()){
                            file.delete();//删除原图片
                            // 请求人脸识别接口
                            return mModel.postCompareForId(getProjectId(), data.getData().getUrl());
                        }
                        return Observable.empty();
                    }
                })
                .flatMap(new Function<BaseResponse<FacePhotoVerifyBean>, ObservableSource<BaseResponse<ManualFaceSignBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ManualFaceSignBean>> apply(BaseResponse<FacePhotoVerifyBean> facePhotoVerifyBeanBaseResponse) throws Exception {
                        // Response codes are rewritten as signals: a failed comparison becomes -1,
                        // and a passed comparison whose isArtificialFace is false becomes -2. Both
                        // are passed unchanged through a raw cast to onNext, where -2 opens
                        // VideoUploadActivity and -1 shows the response's msg.
                        if(facePhotoVerifyBeanBaseResponse.isSuccess()){
                            if(facePhotoVerifyBeanBaseResponse.getData().isArtificialFace()){
                                // 将facePhotoVerifyBeanBaseResponse内容储存 传给后续签署人脸识别传参使用
                                ((ManualFaceSignActivity)mRootView.getActivity()).facePhotoVerifyBean = facePhotoVerifyBeanBaseResponse.getData();
                                return mModel.getManualFaceSignInfo(getProjectId());
                            }else {
                                facePhotoVerifyBeanBaseResponse.setCode(-2);
                                // 为-2时代替异常抛出
                                return Observable.just((BaseResponse) facePhotoVerifyBeanBaseResponse);
                            }

                        }else {
                            facePhotoVerifyBeanBaseResponse.setCode(-1);
                            return Observable.just((BaseResponse) facePhotoVerifyBeanBaseResponse);
                        }
                    }
                })
        ).subscribe(new ErrorHandleSubscriber<BaseResponse<ManualFaceSignBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ManualFaceSignBean> baseResponse) {
                // Only a successful result from getManualFaceSignInfo stores its data and signals
                // the view; any other code except -2 ends in the message branch.
                if(baseResponse.isSuccess()) {
                    ((ManualFaceSignActivity)mRootView.getActivity()).manualFaceSignBean = baseResponse.getData();
                    mRootView.obtainDataComplete();
                }else if(baseResponse.getCode()==-2){
                    CoreUtils.startActivity(VideoUploadActivity.class);
                    mRootView.getActivity().finish();
                } else {
                    mRootView.showMessage(baseResponse.getMsg());
                }
            }
            @Override
            public void onError(Throwable e) {
                // super.onError hands the throwable to the injected RxErrorHandler before the
                // message is shown.
                super.onError(e);
                // A refused upload arrives here carrying the server's msg.
                mRootView.showMessage(e.getMessage());
            }
        });
    }
    /**
     * 设置控件的背景颜色
     *
     * @param colorId
     * @return
     */
    public Drawable setBackgroundDrawable(int colorId) {
        // Resolves colorId to a color and passes that same color as both the first and second
        // argument.
        return DrawableUtils.buildGradientDrawable(ContextCompat.getColor(mRootView.getActivity(), colorId),
                ContextCompat.getColor(mRootView.getActivity(), colorId), 4, 1);
    }

    /**
     * 获取项目id
     *
     * @return
     */
    public String getProjectId(){
        // Reads the string saved under key "PROJECT_ID"; both model calls in doHttpRequest send
        // this value.
        return DataHelper.getStringSF(mRootView.getActivity(),"PROJECT_ID");
    }
}
