/*
 * Lets the user pick a local video from a four-column grid, checks it, compresses it on a
 * background thread, and then either returns the path to the caller or uploads it. Videos load
 * only after the storage permissions are granted. A tap runs the source and duration checks, then
 * compressVideo, which first measures the file through getVideoSize into the shared width and
 * height fields. When the "from" extra is "VideoUploadActivity", the path goes back with result
 * code 200 in a "path" extra. Otherwise the presenter uploads it, and onUploadVideo sends the
 * returned URL to React Native before finishing.
 */
package com.dorlarex.mvp.ui.activity.flow;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.gyf.immersionbar.ImmersionBar;
import com.iceteck.silicompressorr.SiliCompressor;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.custommodule.imagepick.util.Utils;
import com.dorlarex.custommodule.imagepick.view.GridSpacingItemDecoration;
import com.dorlarex.di.component.flow.DaggerVideoAlbumFlowComponent;
import com.dorlarex.di.module.VideoAlbumFlowModule;
import com.dorlarex.mvp.contract.activity.VideoAlbumFlowContract;
import com.dorlarex.mvp.model.LocalVideoModel;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.presenter.activity.VideoAlbumFlowPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.adapter.video.VideoGridAdapter;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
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
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

/**
 * @desc 视频流
 */
public class VideoAlbumFlowActivity extends NormalActivity<VideoAlbumFlowPresenter> implements VideoAlbumFlowContract.View {
    /**
     * Videos shown in the grid; loadVideos replaces the whole list.
     */
    private List<LocalVideoModel> mLocalVideoModels;
    private VideoGridAdapter mAdapter;
    /**
     * Written by getVideoSize and read by compressVideo; zero in either one means the file could
     * not be measured.
     */
    private float videoWidth;
    private float videoHeight;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The list is created here so the adapter built in initData gets a non-null, empty list before
     * videos load.
     */
    public VideoAlbumFlowActivity(){
        mLocalVideoModels = new ArrayList<>();
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVideoAlbumFlowComponent
                .builder()
                .appComponent(appComponent)
                .videoAlbumFlowModule(new VideoAlbumFlowModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_album_flow;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read once and captured by the click lambda; compressVideo reads it again from the intent
        // after compressing.
        final String from = getIntent().getStringExtra("from");//用于判断来源
        ImmersionBar
                .with(this)
                .titleBar(R.id.v_status_bar)
                .statusBarDarkFont(true)
                .init();
        titleConfig = new TitleConfig
                .builder()
                .setTitle("选择视频")
                .build();
        onCreateBar(toolBar);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        // Four-column grid with 2dp spacing; the decoration is given the same span count of 4 as
        // the layout manager.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, Utils.dp2px(this, 2), false));
        mAdapter = new VideoGridAdapter(this, mLocalVideoModels);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((position, localVideoModel) -> {
            // Only callers marked "VideoUploadActivity" can skip compression, and for them a
            // missing file stops here with a message.
            if ("VideoUploadActivity".equals(from)){
                File file = new File(localVideoModel.getVideoPath());
                if (!file.exists()){
                    showMessage("无法上传未知视频");
                    return;
                }
                // The size is counted in whole MiB by integer division. For example, 52,428,799
                // bytes gives 49 and the path is returned uncompressed, while 52,428,800 bytes
                // gives 50 and the video falls through to the checks and compression.
                long total = 1024 * 1024;
                long size = file.length()/total;
                if (size < 50){
                    //无需压缩
                    Intent intent = new Intent();
                    intent.putExtra("path", localVideoModel.getVideoPath());
                    setResult(200, intent);
                    finish();
                    return;
                }
            }
            String minRecord = getIntent().getStringExtra("minRecord");
            String maxRecord = getIntent().getStringExtra("maxRecord");
            // Duration limits apply only when both extras are present, and are compared after
            // dividing getDuration by 1000. For example, 3000 with minRecord "5" gives 3 and is
            // rejected. A non-numeric extra makes parseInt throw.
            if (minRecord != null && maxRecord != null) {
                if ((localVideoModel.getDuration() / 1000) < Integer.parseInt(minRecord)) {
                    showMessage("视频长度必须大于" + minRecord + "秒");
                    return;
                }
                if ((localVideoModel.getDuration() / 1000) > Integer.parseInt(maxRecord)) {
                    showMessage("视频长度必须小于" + maxRecord + "秒");
                    return;
                }
            }
            compressVideo(localVideoModel.getVideoPath());
        });

        //android M之后权限管理
        RxPermissions rxPermissions = new RxPermissions(VideoAlbumFlowActivity.this);
        // The request emits true only if both permissions are granted. True loads the videos;
        // false shows a message and closes the screen.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                subscribe(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    loadVideos();
                }else {
                    showMessage("请授予选择视频需要的权限！");
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error text is shown only when present, but the screen closes either way.
                if (e.getMessage() != null){
                    showMessage(e.getMessage());
                }
                finish();
            }

            @Override
            public void onComplete() {

            }
        });
    }
    private void compressVideo(String path) {
        // The size is measured synchronously on the calling thread before any background work
        // starts. A zero width or height stops compression and dismisses the dialog opened just
        // above.
        showOnCompress();
        getVideoSize(path);
        if (videoWidth == 0 || videoHeight == 0 ){
            showMessage("视频已损坏");
            hideLoading();
            return;
        }
        // Output goes to a "video_editor/flow_video" folder under the app's external files
        // directory, which is created if it is missing.
        String desPath = getExternalFilesDir(null) + File.separator + "video_editor" + File.separator + "flow_video";
        File desFold = new File(desPath);
        if (!desFold.exists() || !desFold.isDirectory()){
            desFold.mkdirs();
        }
        // The compression runs on a new thread and the result is delivered on the main thread. Any
        // exception from the compressor reaches onError.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try {
                int deWidth;
                // Wider-than-tall videos target a width of 640, all others 480, and the height
                // keeps the source ratio. For example, 1920x1080 gives c = 3 and a height of 360,
                // and 1080x1920 gives c = 2.25 and a height of 853 after truncation.
                if (videoWidth > videoHeight) {
                    deWidth = 640;
                } else {
                    deWidth = 480;
                }
                // keep the source aspect ratio for the chosen target width
                float c = videoWidth / deWidth;
                int desHeight = (int) (videoHeight / c);
                String compressedPath = SiliCompressor
                        .with(getActivity())
                        .compressVideo(
                                path,
                                desPath,
                                deWidth,
                                desHeight,
                                0);
                emitter.onNext(compressedPath);
            } catch (Exception e) {
                emitter.onError(e);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        subscribe(d);
                    }

                    @Override
                    public void onNext(String path) {
                        // On success the dialog is dismissed. Upload callers get the compressed
                        // path back with code 200; all others hand the path to the presenter for
                        // upload.
                        Log.e(TAG, "compressVideo---onSuccess");
                        hideLoading();
                        String from = getIntent().getStringExtra("from");
                        if ("VideoUploadActivity".equals(from)){
                            Intent intent = new Intent();
                            intent.putExtra("path", path);
                            setResult(200, intent);
                            finish();
                        }else {
                            mPresenter.upLoadVideo(path);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the screen stays open with a message, so the user can pick
                        // another video.
                        e.printStackTrace();
                        Log.e(TAG, "compressVideo---onError:" + e.toString());
                        showMessage("视频压缩失败");
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Both fields are reset to zero first, so an empty path or a failed read never leaves the
     * previous video's size behind. Metadata that cannot be parsed also ends as zero. The
     * retriever is released in finally once a data source is tried. Lombok's SneakyThrows lets
     * checked exceptions pass without a throws clause.
     */
    @SneakyThrows
    public void getVideoSize(String path) {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        videoWidth = 0;
        videoHeight = 0;
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            retr.setDataSource(path);
            videoWidth = Float.parseFloat(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            videoHeight = Float.parseFloat(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (Exception e) {
            e.printStackTrace();
            videoWidth = 0;
            videoHeight = 0;
        } finally {
            retr.release();
        }
    }

    @Override
    public void onUploadVideo(UploadFileBean uploadFileModel) {//上传成功
        // The uploaded URL is sent under the key "videoUrl" with the event "onVideoUploadSuccess",
        // and then the screen closes.
        WritableMap map = Arguments.createMap();
        map.putString("videoUrl", uploadFileModel.getUrl());
        new NativeToRNEvent().sendEventWithMap("onVideoUploadSuccess", map);
        finish();
    }

    /**
     * 加载本地视频
     */
    private void loadVideos() {
        VideoUtil.getLocalVideoFiles(this).subscribe(new Observer<ArrayList<LocalVideoModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                subscribe(d);
            }

            @Override
            public void onNext(ArrayList<LocalVideoModel> localVideoModels) {
                // The new list replaces the field and is handed to the adapter, so the tap handler
                // sees the same models the grid shows.
                mLocalVideoModels = localVideoModels;
                mAdapter.setData(mLocalVideoModels);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure the grid keeps whatever list it had before.
                showMessage("视频加载失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void showLoading() {
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(), "loading");
    }
    /**
     * Sets the compression text on the shared dialog before showing it. hideLoading restores the
     * default text, so a later showLoading does not show the compression message.
     */
    public void showOnCompress(){
        NormalProgressLoading.getInstance().setTextContent("视频压缩中...");
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(), "loading");
    }
    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().setTextContent("加载中...");
        NormalProgressLoading.getInstance().dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        CoreUtils.makeText(this.getActivity(), message);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close the screen through the contract.
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
