/*
 * Runs a portrait, full-screen, record-only camera screen whose recordings are compressed and
 * handed off for upload. Storage, audio and camera permissions are requested first, and the camera
 * view is built only once they are granted and the intent extras are valid. A finished recording
 * goes through the media scanner, has its dimensions read into videoWidth and videoHeight, and is
 * then compressed on a new thread to a preset size oriented like the source. The compressed path
 * goes to the presenter, and the upload result comes back through onUploadVideo, which forwards
 * the URL to React Native and closes the screen.
 */
package com.dorlarex.mvp.ui.activity.flow;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.listener.RecordStateListener;
import com.cjt2325.cameralibrary.util.FileUtil;
import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.iceteck.silicompressorr.SiliCompressor;
import com.dorlarex.R;
import com.dorlarex.di.component.flow.DaggerVideoCameraFlowComponent;
import com.dorlarex.di.module.VideoCameraFlowModule;
import com.dorlarex.mvp.contract.activity.VideoCameraFlowContract;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.presenter.activity.VideoCameraFlowPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.pop.ConfirmPopupWindow;
import com.dorlarex.react.nativeModule.NativeToRNEvent;
import com.dorlarex.utils.VideoUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class VideoCameraFlowActivity extends NormalActivity<VideoCameraFlowPresenter> implements VideoCameraFlowContract.View {
    /**
     * Empty container that createCameraView fills with the camera view at runtime; bound by the
     * generated view binding.
     */
    @BindView(R.id.ll_content) LinearLayout ll_content;
    /**
     * Null until permissions are granted and createCameraView succeeds, which is why the lifecycle
     * callbacks check it before forwarding.
     */
    JCameraView jCameraView;
    /**
     * Minimum and maximum recording length in seconds, parsed from string extras by
     * checkIntentParams.
     */
    private Integer minRecord;
    private Integer maxRecord;
    /**
     * Resolution preset, only "1", "2" or "3" once validated; compressVideo maps it to a target
     * size.
     */
    private String ratios;
    /**
     * Dimensions of the last video probed by getVideoSize; 0 in either field means the metadata
     * could not be read.
     */
    private float videoWidth;
    private float videoHeight;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_camera_flow;
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection supplies mPresenter, which compressVideo uses to start the upload.
        DaggerVideoCameraFlowComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .videoCameraFlowModule(new VideoCameraFlowModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The three permissions are requested together, so onNext receives one combined result:
        // true only when all of them were granted.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                VideoCameraFlowActivity.this.subscribe(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {//相机、录音、读写内存权限获取成功后再初始化页面视图
                    // Guards against building a second camera view if a result is delivered again.
                    if (jCameraView == null) {
                        createCameraView();
                    }
                } else {//相机、录音、读写内存权限获取失败则提示并退出
                    VideoCameraFlowActivity.this.finish();
                    VideoCameraFlowActivity.this.showMessage("请授予视频录像需要的权限！");
                }

            }

            @Override
            public void onError(Throwable e) {
                //相机、录音、读写内存权限获取失败则提示并退出
                VideoCameraFlowActivity.this.finish();
                VideoCameraFlowActivity.this.showMessage("请授予视频录像需要的权限！");
            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * 校验并获取传递的参数
     */
    private boolean checkIntentParams() {
        try {
            // Both extras arrive as strings; a missing or non-numeric value makes Integer.valueOf
            // throw, and the catch below turns that into false.
            String minRecordValue = getIntent().getStringExtra("minRecord");
            String maxRecordValue = getIntent().getStringExtra("maxRecord");
            minRecord = Integer.valueOf(minRecordValue);
            maxRecord = Integer.valueOf(maxRecordValue);
            ratios = getIntent().getStringExtra("ratios");
            // For example, min "3", max "60", ratios "2" passes; min "10", max "5" fails the
            // ordering check; max "0" fails because the maximum must be positive; either above
            // 3600 seconds fails.
            if (minRecord >= 0
                    && maxRecord > 0
                    && minRecord <= maxRecord
                    && minRecord<=3600
                    && maxRecord<=3600
                    && !TextUtils.isEmpty(ratios)
                    && (ratios.equals("1")||ratios.equals("2")||ratios.equals("3"))
            ){
                return true;
            }
            return false;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    private void compressVideo(String videoPath){
        showOnCompress();
        // Fills videoWidth and videoHeight for the background task below, which reads them to
        // decide the orientation.
        getVideoSize(videoPath);
        if(videoWidth == 0 || videoHeight == 0){
            showMessage("视频已损坏");
            hideLoading();
            return;
        }
        // Same directory the camera view saves raw recordings into, created here if absent.
        final String destPath = getExternalFilesDir(null)+ File.separator+"video_editor"+File.separator+"flow_video";
        File file = new File(destPath);
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        Observable
                .create((ObservableOnSubscribe<String>) emitter -> {
                    try {
                        int width=0;
                        int height=0;
                        // Preset sizes are portrait width by height; for example "2" gives 540 by
                        // 960.
                        switch (ratios) {
                            case "1":
                                width=480;
                                height=640;
                                break;
                            case "2":
                                width=540;
                                height=960;
                                break;
                            case "3":
                                width=720;
                                height=1080;
                                break;
                            default:
                                break;
                        }
                        int _height;
                        int _width;
                        // A wider-than-tall source swaps the preset: a 1920x1080 recording with
                        // ratios "3" targets 1080 wide by 720 high, while a 1080x1920 one targets
                        // 720 by 1080.
                        if(videoWidth>videoHeight){
                            //横屏
                            _width=height;
                            _height=width;
                        }else{
                            //竖屏
                            _width=width;
                            _height=height;
                        }

                        // Blocking compression at a 900000 bit-rate into destPath, run on the
                        // worker thread; the returned output path is what gets uploaded.
                        String filePath = SiliCompressor.with(getActivity()).compressVideo(
                                videoPath,
                                destPath,
                                _width,_height,
                                900000
                        );
                        emitter.onNext(filePath);
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                    // After onError the emitter is already terminated, so this onComplete is
                    // dropped in the failure case.
                    emitter.onComplete();
                })
                //添加线程调用
                .subscribeOn(Schedulers.newThread())
                //结果回到主线程处理
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is handed to the activity's subscribe method, as with the
                        // permission request.
                        VideoCameraFlowActivity.this.subscribe(d);
                    }

                    @Override
                    public void onNext(String value) {
                        Log.e(TAG,"compressVideo---onSuccess");
                        hideLoading();
                        // Starts the upload of the compressed file; success comes back through
                        // onUploadVideo.
                        mPresenter.upLoadVideo(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Log.e(TAG,"compressVideo---onError:"+e.toString());
                        showMessage("视频压缩失败");
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onUploadVideo(UploadFileBean uploadFileBean) {
        // Sends the uploaded file's URL to the JavaScript side as the "onVideoUploadSuccess" event
        // under the key "videoUrl", then closes the screen.
        WritableMap writableMap = Arguments.createMap();
        writableMap.putString("videoUrl",uploadFileBean.getUrl());
        new NativeToRNEvent().sendEventWithMap("onVideoUploadSuccess",writableMap);
        finish();
    }
    /**
     * 获取MP4视频宽高
     */
    public void getVideoSize(String videoPath) {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        // Resetting first means an empty path or any failure leaves both at 0, which compressVideo
        // treats as a damaged video.
        videoWidth=0;
        videoHeight=0;
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        try {
            retr.setDataSource(videoPath);
            String widthStr = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightStr = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            // Missing metadata yields null, and parsing it throws, which is caught and mapped to
            // 0.
            videoWidth=Float.parseFloat(widthStr);
            videoHeight=Float.parseFloat(heightStr);
        } catch (Exception e) {
            e.printStackTrace();
            videoWidth=0;
            videoHeight=0;
        }finally {
            // Release runs in finally so the retriever is freed on every path; it is wrapped
            // because release can throw IOException.
            try { retr.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are delegated entirely to the camera view, which reports back through the
        // back-click listener set in createCameraView.
        jCameraView.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        //全屏显示
        View decorView = getWindow().getDecorView();
        // Immersive sticky flags are reapplied on every start because the system can restore its
        // bars while the activity is in the background.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }
    @Override
    public void onResume() {
        super.onResume();
        if(jCameraView!=null){
            jCameraView.onResume();
        }
    }

    private void createCameraView(){
        // Parameters are checked only after the save path is set; on failure the activity finishes
        // and the view is never added.
        if(jCameraView!=null)return;
        jCameraView = new JCameraView(this);
        //设置视图大小
        jCameraView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //设置录制视频保存路径
        jCameraView.setSaveVideoPath(getExternalFilesDir(null)+ File.separator+"video_editor"+File.separator+"flow_video");
        if(!checkIntentParams()){
            showMessage("参数配置有误！");
            finish();
            return;
        }
        //设置录制视频最小录制时长
        jCameraView.setMinDuration(minRecord* 1000);
        //设置录制视频最大录制时长
        jCameraView.setDuration(maxRecord* 1000);
        //设置只能录像或只能拍照或两种都可以
        jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_RECORDER);
        //设置录制质量
        jCameraView.setMediaQuality(1600000);
        //JCameraView监听
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //错误监听
                Log.d("CJT",  "camera error");
                VideoCameraFlowActivity.this.showMessage("相机初始化失败！");
                finish();
            }

            @Override
            public void AudioPermissionError() {
                VideoCameraFlowActivity.this.showMessage("请授予视频录像需要的权限！");
            }
        });
        //JCameraView监听
        jCameraView.setJCameraLisenter(new JCameraListener() {
            // Saves a captured photo under the name "small_video".
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                FileUtil.saveBitmap(VideoCameraFlowActivity.this, "small_video", bitmap);
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                //获取视频路径
                Uri uri = Uri.fromFile(new File(url));
                // The raw recording is announced to the media scanner and the gallery before
                // compression, so the uncompressed original is kept and listed.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                VideoUtil.galleryAddFile(VideoCameraFlowActivity.this, new File(url));
                compressVideo(url);
            }
        });
        //左边按钮点击事件
        jCameraView.setBackClickListener(new ClickListener() {
            @Override
            public void onClick(Runnable runnable) {
                // With a pending action, the popup runs it only when the user confirms exit;
                // without one, the screen closes at once.
                if(runnable!=null){
                    new ConfirmPopupWindow(VideoCameraFlowActivity.this)
                            .setTitleText("退出")
                            .setContentText("视频尚未提交，是否确认退出？")
                            .setContentTextGravity(Gravity.CENTER)
                            .setSubmitText("退出")
                            .setSubmitListener(view -> runnable.run())
                            .setPopupGravity(Gravity.CENTER)
                            .showPopupWindow();
                }else{
                    finish();
                }
            }
        });
        jCameraView.setRecordStateListener(new RecordStateListener() {
            @Override
            public void recordStart() {
            }

            @Override
            public void recordEnd(long time) {
                Log.e("录制状态回调","录制时长："+time);
            }

            @Override
            public void recordCancel() {
                // Cancelling a recording closes the whole screen.
                VideoCameraFlowActivity.this.finish();
            }
        });
        // The view is attached last, so it appears only after all settings and listeners are in
        // place.
        ll_content.addView(jCameraView);
    }
    @Override
    public void onPause() {
        super.onPause();
        if(jCameraView!=null){
            jCameraView.onPause();
        }
    }
    @Override
    public void showLoading() {
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(),"loading");
    }
    /**
     * Uses the shared loading dialog under the tag "loading", with the compression text set before
     * it is shown.
     */
    public void showOnCompress() {
        NormalProgressLoading.getInstance().setTextContent("视频压缩中...");
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(),"loading");
    }
    @Override
    public void hideLoading() {
        // Restores the default text so a later showLoading on the same shared dialog does not show
        // the compression message.
        NormalProgressLoading.getInstance().setTextContent("加载中...");
        NormalProgressLoading.getInstance().dismiss();
    }
    @Override
    public void showMessage(@NonNull String message) {
        CoreUtils.makeText(this,message);
    }
    @Override
    public void killMyself() {
        finish();
    }
    @Override
    public Activity getActivity() {
        return this;
    }
}
