/*
 * Lists local videos in a four-column grid and returns the path of the one the user taps, if its
 * duration divided by 1000 lies between 10 and 60. The grid starts empty. Videos arrive later from
 * VideoUtil.getLocalVideoFiles, and the emitted list replaces the field and is pushed into the
 * adapter. A valid tap ends with RESULT_OK and the path under "url", the same key the camera
 * screen returns, so a caller can handle either result alike.
 */
package com.dorlarex.mvp.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.custommodule.imagepick.util.Utils;
import com.dorlarex.custommodule.imagepick.view.GridSpacingItemDecoration;
import com.dorlarex.di.component.video.DaggerVideoAlbumComponent;
import com.dorlarex.di.module.VideoAlbumModule;
import com.dorlarex.mvp.contract.activity.VideoAlbumContract;
import com.dorlarex.mvp.model.LocalVideoModel;
import com.dorlarex.mvp.presenter.activity.VideoAlbumPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.adapter.video.VideoGridAdapter;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.utils.VideoUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class VideoAlbumActivity extends NormalActivity<VideoAlbumPresenter>
        implements VideoAlbumContract.View {
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private VideoGridAdapter mAdapter;
    /**
     * Starts empty so the adapter has a non-null list before loading finishes; onNext swaps in a
     * new list object rather than filling this one.
     */
    private List<LocalVideoModel> mLocalVideoModels = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_album;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoAlbumComponent.builder()
                .appComponent(appComponent)
                .videoAlbumModule(new VideoAlbumModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(R.id.v_status_bar)
                .statusBarDarkFont(true)
                .init();
        titleConfig = new TitleConfig.builder()
                .setTitle("选择视频")
                .build();
        onCreateBar(toolBar);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        // The decoration is given the same span count of 4 as the layout manager and a 2dp gap
        // converted to pixels; change both counts together.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, Utils.dp2px(this, 2.0F), false));
        mAdapter = new VideoGridAdapter(this, mLocalVideoModels);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((itemView, item) ->{
            // For example, 9000 gives 9 and is rejected here, 75000 gives 75 and is rejected by
            // the next check, and 30000 gives 30 and passes. The limits mirror the camera screen's
            // 10000 minimum and 60000 maximum.
            if(item.getDuration()/1000 < 10){
                showMessage("视频长度必须大于10秒");
                return;
            }
                if(item.getDuration()/1000 > 60) {
                    showMessage("视频长度必须小于60秒");
                    return;
                }
            setResult(RESULT_OK, new Intent().putExtra("url", item.getVideoPath()));
            finish();
        });
        VideoUtil.getLocalVideoFiles(this).subscribe(new Observer<ArrayList<LocalVideoModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable goes to the inherited subscribe method, so the subscription is
                // held outside this anonymous observer.
                subscribe(d);
            }

            @Override
            public void onNext(ArrayList<LocalVideoModel> localVideoModels) {
                // Each emission replaces the whole list, so a second emission would show only its
                // own items.
                mLocalVideoModels = localVideoModels;
                mAdapter.setData(mLocalVideoModels);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure the grid keeps whatever it showed, normally nothing, and only a
                // message appears.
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
