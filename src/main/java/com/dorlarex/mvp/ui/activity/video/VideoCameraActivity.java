/*
 * A full-screen, portrait-only screen that records video with JCameraView, with a minimum of 10000
 * and a maximum of 60000 passed to the view. initData configures the view and wires its callbacks.
 * A finished recording is announced to the media scanner and returned under "url" with RESULT_OK.
 * A general error, a cancel or a confirmed back press ends the activity. onStart keeps the system
 * bars hidden, and onResume and onPause forward to the camera view.
 */
package com.dorlarex.mvp.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.listener.RecordStateListener;
import com.cjt2325.cameralibrary.util.FileUtil;
import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.di.component.video.DaggerVideoCameraComponent;
import com.dorlarex.di.module.VideoCameraModule;
import com.dorlarex.mvp.contract.activity.VideoCameraContract;
import com.dorlarex.mvp.presenter.activity.VideoCameraPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.pop.ConfirmPopupWindow;

import java.io.File;

public class VideoCameraActivity extends NormalActivity<VideoCameraPresenter>
        implements VideoCameraContract.View {

    @BindView(R.id.j_camera_view)
    JCameraView jCameraView;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_camera;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoCameraComponent.builder()
                .appComponent(appComponent)
                .videoCameraModule(new VideoCameraModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Orientation is locked in code, so recording does not follow device rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //设置视频保存路径
        jCameraView.setSaveVideoPath(getExternalFilesDir(null)
                + File.separator + "video_editor" + File.separator + "small_video");
        // These are the limits the album screen enforces after dividing by 1000, 10 and 60, so
        // recorded and picked videos obey one range.
        jCameraView.setMinDuration(10000);
        jCameraView.setDuration(60000);
        jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_RECORDER);//状态设置，分别为只录视频、只拍照、拍照和录视频都可
        jCameraView.setMediaQuality(1600000);//录像质量

        //错误监听
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //错误监听
                Log.d("CJT", "camera error");
                // A general camera error is fatal. After the message the activity closes without
                // setting a result, so the caller sees RESULT_CANCELED.
                showMessage("相机初始化失败！");
                finish();
            }

            @Override
            public void AudioPermissionError() {
                // Unlike the general error, a missing permission only shows a message and leaves
                // the screen open.
                showMessage("请授予视频录像需要的权限！");
            }
        });
        //JCameraView监听
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                FileUtil.saveBitmap(VideoCameraActivity.this, "small_video", bitmap);
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                //获取视频路径
                Uri uri = Uri.fromFile(new File(url));
                // Asks the system media scanner to index the new file before its path is returned,
                // so media queries can find it.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                setResult(RESULT_OK, new Intent().putExtra("url", url));
                finish();
            }
        });
        //左侧按钮点击事件
        jCameraView.setBackClickListener(new ClickListener() {
            @Override
            public void onClick(Runnable runnable) {
                // A null runnable finishes at once. Otherwise the exit needs confirmation, and the
                // library's runnable runs only when the user presses the submit button.
                if (runnable == null) {
                    finish();
                    return;
                }
                new ConfirmPopupWindow(VideoCameraActivity.this)
                        .setTitleText("退出")
                        .setContentText("视频尚未提交，是否确认退出？")
                        .setContentTextGravity(Gravity.CENTER)
                        .setSubmitText("退出")
                        .setSubmitListener(v -> runnable.run())
                        .setPopupGravity(Gravity.CENTER)
                        .showPopupWindow();
            }
        });
        jCameraView.setRecordStateListener(new RecordStateListener() {
            @Override
            public void recordStart() {
            }

            @Override
            public void recordEnd(long time) {
                Log.e("录制状态回调", "录制时长：" + time);
            }

            @Override
            public void recordCancel() {
                // Cancelling a recording ends the activity without a result.
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is handed to the camera view instead of super, so the activity closes only through
        // the callbacks above.
        jCameraView.onBackPressed();
    }

    //没有此这段代码防盗界面出现虚拟状态栏
    @Override
    protected void onStart() {
        super.onStart();
        View decorView = getWindow().getDecorView();
        // Set in onStart so the bars are hidden again each time the activity returns to the
        // foreground, on top of the window flag set in initData.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pause and resume are forwarded after the super calls so the camera view follows the
        // activity lifecycle.
        jCameraView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        jCameraView.onPause();
    }

    @Override
    public void showLoading() {
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(), "loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        CoreUtils.makeText(getActivity(), message);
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
