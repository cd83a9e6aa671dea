/*
 * Plays one video whose path comes in the "playPath" extra, and finishes at once if that extra is
 * missing or empty. The boolean "hiddenToolbar" extra chooses between two layouts. One is a bare
 * player whose own back button closes the screen. The other is a titled toolbar with a delete
 * icon. Confirming deletion returns RESULT_OK with "delete" set to true, and nothing else sets a
 * result. Lifecycle callbacks pause, resume and finally release the player.
 */
package com.dorlarex.mvp.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.video.DaggerVideoPlayComponent;
import com.dorlarex.di.module.VideoPlayModule;
import com.dorlarex.mvp.contract.activity.VideoPlayContract;
import com.dorlarex.mvp.presenter.activity.VideoPlayPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.activity.project.ProjectProgressActivity;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.pop.ConfirmPopupWindow;

public class VideoPlayActivity extends NormalActivity<VideoPlayPresenter>
        implements VideoPlayContract.View {

    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.video_view)
    StandardGSYVideoPlayer videoPlayer;

    private String playPath;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_play;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoPlayComponent.builder()
                .appComponent(appComponent)
                .videoPlayModule(new VideoPlayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(R.id.v_status_bar)
                .statusBarDarkFont(true)
                .init();
        // The extra defaults to false, so without it the toolbar version with the delete action is
        // shown.
        if (Boolean.valueOf(getIntent().getBooleanExtra("hiddenToolbar", false))) {
            videoPlayer.getBackButton().setOnClickListener(v -> finish());
            videoPlayer.getFullscreenButton().setVisibility(View.GONE);
            toolBar.setVisibility(View.GONE);
            titleConfig = new TitleConfig.builder()
                    .setTitle("")
                    .build();
        } else {
            // In the toolbar version the toolbar provides navigation, so the player's back button
            // is hidden.
            videoPlayer.getBackButton().setVisibility(View.GONE);
            titleConfig = new TitleConfig.builder()
                    .setTitle("勘察视频")
                    .setRightIcon(R.mipmap.iv_delete)
                    .setRightClick(() -> new ConfirmPopupWindow(VideoPlayActivity.this)
                        .setTitleText("删除勘查视频")
                        .setContentText("确定删除此勘查视频？")
                        .setContentTextGravity(Gravity.CENTER)
                        .setSubmitText("删除")
                        .setSubmitListener(v -> {
                            // This screen does not remove the video. The caller learns of the
                            // request only through the "delete" extra.
                            setResult(RESULT_OK, new Intent().putExtra("delete", true));
                            finish();
                        })
                        .setPopupGravity(Gravity.CENTER)
                        .showPopupWindow())
                    .build();
        }
        onCreateBar(toolBar);
        // Whether the right-hand button is added depends on the static
        // ProjectProgressActivity.isInput flag as read at this moment.
        if(ProjectProgressActivity.isInput)
            onCreateRightButton(toolBar);

        playPath = getIntent().getStringExtra("playPath");
        // TextUtils.isEmpty covers both null and "", and returning here keeps setUp from being
        // called with no source.
        if (TextUtils.isEmpty(playPath)) {
            finish();
            return;
        }
        // Playback is set up with an empty title string.
        videoPlayer.setUp(playPath, true, "");

        // The thumbnail view gets only a center-crop scale type and no image.
        ImageView iv = new ImageView(this);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoPlayer.setThumbImageView(iv);
        videoPlayer.setIsTouchWiget(true);//是否可以滑动界面改变进度，声音等
        // Playback starts as soon as the screen opens, without a tap.
        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases playback through the shared GSYVideoManager rather than through this view
        // alone.
        GSYVideoManager.releaseAllVideos();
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
    public void onBackPressed() {
        // Callbacks are cleared before super, so no player callback reaches the activity while it
        // closes.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
