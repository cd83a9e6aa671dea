/*
 * Shows a paged list of tutorial videos with pull-to-refresh and load-more. The presenter fetches
 * pages and calls back refresh, loadMore or loadError. A single MyGSYVideoHelper, shared with the
 * adapter, plays one row inline. The scroll listener records the visible row range and moves the
 * playing video into a floating small window when its row scrolls out of view, then back inline
 * when the row returns. Back presses and state saving first give the helper a chance to leave full
 * screen, and onDestroy releases every player.
 */
package com.dorlarex.mvp.ui.activity.scraps;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.scraps.DaggerVideoListComponent;
import com.dorlarex.mvp.contract.activity.ScrapsContract;
import com.dorlarex.mvp.model.entity.scraps.VideoListBean;
import com.dorlarex.mvp.presenter.activity.VideoListPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.adapter.scraps.HomeDataAdapter;
import com.dorlarex.utils.CustomLinearLayoutManager;
import com.dorlarex.utils.videoplayer.ListStandardGSYVideoPlayer;
import com.dorlarex.utils.videoplayer.helper.MyGSYVideoHelper;

import java.util.List;

public class VideoListActivity extends NormalActivity<VideoListPresenter>
        implements ScrapsContract.VideoListView {

    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    SwipeRefreshLayout refresh;
    @BindView(R.id.video_full_container)
    FrameLayout videoFullContainer;
    private HomeDataAdapter dataAdapter;
    /**
     * Updated on every scroll. onQuitSmallWidget reads them to decide whether the playing row is
     * off screen; before the first scroll both are 0.
     */
    int firstVisibleItem, lastVisibleItem;

    /**
     * The builder and the helper are both handed to the adapter in initVideoPlayer, so every row
     * plays through this one helper and these options.
     */
    MyGSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    MyGSYVideoHelper smallVideoHelper;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleConfig = new TitleConfig.builder().setTitle("视频教程").build();
        onCreateBar(toolBar);
        mPresenter.getVideoList();

        // The adapter is created before initRecycler, initVideoPlayer and setPtrFrameAttribute,
        // because all three use dataAdapter.
        dataAdapter = new HomeDataAdapter(getActivity());
        initRecycler();
        initVideoPlayer();

        setPtrFrameAttribute();
    }

    private void initVideoPlayer(){
        // One player instance is shared by whichever row is playing; full-screen playback is
        // placed into videoFullContainer.
        smallVideoHelper = new MyGSYVideoHelper(getActivity(), new ListStandardGSYVideoPlayer(getActivity()));
        smallVideoHelper.setFullViewContainer(videoFullContainer);
        gsySmallVideoHelperBuilder = new MyGSYVideoHelper.GSYVideoHelperBuilder();
        gsySmallVideoHelperBuilder
                .setHideActionBar(false)
                .setHideStatusBar(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(true)
                .setNeedShowWifiTip(true)
                .setShowPauseCover(true)
                .setLockLand(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }

                    @Override
                    public void onQuitSmallWidget(String url, Object... objects) {
                        super.onQuitSmallWidget(url, objects);
                        //大于0说明有播放,//对应的播放列表TAG
                        if (smallVideoHelper.getPlayPosition() >= 0 && smallVideoHelper.getPlayTAG().equals("RecyclerVideoHolder")) {
                            //当前播放的位置
                            int position = smallVideoHelper.getPlayPosition();
                            //不可视的时候将自动释放
                            if ((position < firstVisibleItem || position > lastVisibleItem)) {
                                //释放掉视频
                                smallVideoHelper.releaseVideoPlayer();
                                dataAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);

        dataAdapter.setVideoHelper(smallVideoHelper, gsySmallVideoHelperBuilder);
    }

    private void initRecycler() {
        final CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(dataAdapter);
        //滑动时在小窗口与列表播放之间切换
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                // Same playing-row check as in onQuitSmallWidget, here made against the range
                // measured just above.
                if (smallVideoHelper.getPlayPosition() >= 0 && smallVideoHelper.getPlayTAG().equals("RecyclerVideoHolder")) {
                    //当前播放的位置
                    int position = smallVideoHelper.getPlayPosition();
                    // When the playing row is back in view, the small window returns inline. When
                    // it is off screen and the video is neither small nor full screen, a 208 by
                    // 117 dp window (about 16:9) is opened; at a density of 2.0 that is about 416
                    // by 234 px.
                    if (position >= firstVisibleItem && position <= lastVisibleItem) {
                        if (smallVideoHelper.isSmall()) {
                            smallVideoHelper.smallVideoToNormal();
                        }
                    } else if (!smallVideoHelper.isSmall() && !smallVideoHelper.isFull()) {
                        //不可视的时候显示小窗口
                        int size = CommonUtil.dip2px(getActivity(), 208);
                        int port = CommonUtil.dip2px(getActivity(), 117);
                        //小窗口
                        smallVideoHelper.showSmallVideo(new Point(size, port), true, true);
                    }
                }
            }
        });

    }

    private void setPtrFrameAttribute() {
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again from page 1; the presenter then calls refresh(), which
                // replaces the list.
                mPresenter.pageNum = 1;
                mPresenter.getVideoList();
            }
        });
        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // isLoadComplete belongs to the presenter. When it is true the adapter shows its
                // end state instead of asking for more; otherwise the next page is requested and
                // the result arrives in loadMore().
                if (mPresenter.isLoadComplete) {
                    dataAdapter.loadMoreEnd();
                } else {
                    mPresenter.pageNum++;
                    mPresenter.getVideoList();
                }
            }
        }, recyclerView);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // When backFromFull() returns true, only the base state is saved. Otherwise all players are
        // released and rows rebound before saving.
        if (smallVideoHelper.backFromFull()) {
            super.onSaveInstanceState(outState);
            return;
        }
        smallVideoHelper.releaseVideoPlayer();
        GSYVideoManager.releaseAllVideos();
        dataAdapter.notifyDataSetChanged();
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // A back press first tries to leave full-screen playback; the activity closes only when
        // backFromFull returns false.
        if (smallVideoHelper.backFromFull()) {
            return;
        }
        super.onBackPressed();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the helper's player and then every GSY video stops playback that would
        // otherwise outlive the list.
        smallVideoHelper.releaseVideoPlayer();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void showMessage(@NonNull String message) {
        CoreUtils.makeText(getActivity(), message);
    }

    @Override
    public void refresh(List<VideoListBean.ListBean> listBeans) {
        // Used for page 1 and replaces all rows, while loadMore appends.
        dataAdapter.setNewData(listBeans);
    }

    @Override
    public void loadMore(List<VideoListBean.ListBean> listBeans) {
        dataAdapter.addData(listBeans);
    }

    @Override
    public void loadError() {
        // Stops whichever indicator is running, so the refresh spinner or the load-more footer
        // does not stay stuck after a failed request.
        if (refresh.isRefreshing()) refresh.setRefreshing(false);
        if (dataAdapter.isLoading()) dataAdapter.loadMoreComplete();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
