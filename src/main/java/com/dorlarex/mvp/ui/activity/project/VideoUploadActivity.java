/*
 * Manages a project's face-sign videos with two lists. One shows the videos already on the server,
 * loaded through the presenter into `adapter`. The other shows local upload rows read from the
 * database into `adapterDb`. New videos come from the "videoPath" intent extra, from the record
 * screen or from the album screen, and go to the bound UploadService. If the service is not yet
 * connected, they wait in pendingUploads and are handed over once it connects. When an upload
 * finishes, the service calls the post listener, which sends the bean to the server through the
 * presenter. Each service refresh reloads the database list, and each server list result rebuilds
 * `adapter` and also reloads the database list.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.AppManager;
import com.example.core_framwork.utils.CoreUtils;
import com.example.core_framwork.utils.DataHelper;
import com.google.gson.Gson;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.customview.CollectionRecyclerView;
import com.dorlarex.di.component.project.DaggerVideoUploadComponent;
import com.dorlarex.mvp.contract.activity.FaceRecordContract;
import com.dorlarex.mvp.model.api.Api;
import com.dorlarex.mvp.model.db.UploadVideoDaoOpe;
import com.dorlarex.mvp.model.entity.UserInfoBean;
import com.dorlarex.mvp.model.entity.project.FaceVideoBean;
import com.dorlarex.mvp.model.entity.project.UploadVideoBean;
import com.dorlarex.mvp.presenter.activity.FaceVideoAuthPresenter;
import com.dorlarex.mvp.presenter.imp.DbApiCallBack;
import com.dorlarex.mvp.presenter.imp.TanwinBreakUploadImp;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.activity.flow.VideoAlbumFlowActivity;
import com.dorlarex.mvp.ui.activity.video.VideoPlayActivity;
import com.dorlarex.mvp.ui.adapter.project.VideoFaceAdapter;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.pop.ConfirmPopupWindow;
import com.dorlarex.mvp.ui.service.UploadService;
import com.dorlarex.utils.CommItemDecoration;
import com.dorlarex.utils.TextUtil;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe :  视频上传
 */
public class VideoUploadActivity extends NormalActivity<FaceVideoAuthPresenter<FaceRecordContract.VideoUploadView>>
        implements FaceRecordContract.VideoUploadView, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.record_recyclerview)
    CollectionRecyclerView recordRecyclerview;
    @BindView(R.id.btn_record_video)
    Button btnRecordVideo;
    @BindView(R.id.btn_update_video)
    Button btnUpdateVideo;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.btn_submit)
    Button btnTovideo1;
    @BindView(R.id.record_recyclerview_db)
    RecyclerView recordRecyclerviewDb;
    @BindView(R.id.ll_foot)
    LinearLayout llFoot;
    /**
     * Holds the server videos wrapped as UploadVideoBean and backs `adapter`. It is created in
     * initData(), and setViewData, the draw listener and the submit check all read it.
     */
    List<UploadVideoBean> videos;
    VideoFaceAdapter adapterDb;
    VideoFaceAdapter adapter;
    /**
     * The record screen and the album screen are both started with selectRequestCode.
     * onActivityResult accepts either code, so results from either path are handled the same way.
     */
    public static final int selectRequestCode = 200;
    public static final int recordRequestCode = 201;
    String videoPath = "";

    /**
     * This is null until the service connects and again after it disconnects.
     * addTanwinBreakUploadImp checks it to choose between queueing a bean and sending it to the
     * service.
     */
    private UploadService uploadService;
    /**
     * Holds beans added before the service connects. onServiceConnected flushes this list.
     */
    private List<UploadVideoBean> pendingUploads = new ArrayList<>();



    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        // Builds one full-height red delete item on the right side, 80dp wide, taken from the
        // dp_80 dimension.
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_80);

            SwipeMenuItem deleteItem = new SwipeMenuItem(VideoUploadActivity.this)
                    .setBackground(R.drawable.swipe_right_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            menuBridge.getPosition();
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                UploadVideoBean item = adapter.getItem(position);
                mPresenter.delVideo(mPresenter.getProjectId(), item.getFaceSignId());
            }
        }
    };



    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            uploadService = ((UploadService.UploadBinder) service).getService();
            initUploadImp();
            uploadService.acquireDatByDB();
            for (UploadVideoBean pending : pendingUploads) {
                uploadService.addTanwinBreakUploadBean(pending);
            }
            // The queue is cleared so these beans are not added a second time on a later
            // reconnect.
            pendingUploads.clear();
            //视频上传,数据库数据更新
            uploadService.setCallBack(new DbApiCallBack() {
                @Override
                public void onRefresh(boolean isUpload) {
                    getVideoByDB();
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // With the service set to null, later uploads go back into pendingUploads until the
            // next connection.
            uploadService = null;
        }
    };

    private void bindUploadService() {
        Intent bindIntent = new Intent(this, UploadService.class);
        // BIND_AUTO_CREATE starts the service if it is not running. onActivityResult binds again
        // when uploadService is null.
        bindService(bindIntent, connection, BIND_AUTO_CREATE);
    }

    /**
     * 上传完成后通过onPostVideo回调把视频提交给服务器
     */
    private void initUploadImp() {
        uploadService.setOnPostVideoListener(new TanwinBreakUploadImp.OnPostVideoListener() {
            @Override
            public void onPostVideo(UploadVideoBean uploadVideoBean) {
                // Integer.valueOf throws NumberFormatException if the presenter's project id is
                // not a decimal integer.
                uploadVideoBean.setProjectId(Integer.valueOf(mPresenter.getProjectId()));
                // The local row is deleted once the server post succeeds.
                mPresenter.postFaceVideo(uploadVideoBean);
            }
        });
    }

    private void initRecycler() {
        recordRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recordRecyclerview.setSwipeMenuCreator(swipeMenuCreator);
        recordRecyclerview.setOnItemMenuClickListener(mMenuItemClickListener);
        // Swipe menus are switched off here, so the delete swipe listener above only runs if this
        // is turned on.
        recordRecyclerview.setSwipeItemMenuEnabled(false);
        recordRecyclerview.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                String index = DataHelper.getStringSF(getActivity(), "SLIDE_INDICATOR");
                String studentId;
                // In flow mode the id comes from the "USER_ID" preference. Otherwise it is the id
                // field of the "userInfo" JSON, read through the current activity.
                if (Api.isFlow) {
                    studentId = DataHelper.getStringSF(getActivity(), "USER_ID");
                } else {
                    String userInfo = DataHelper.getStringSF(AppManager.getAppManager().getCurrentActivity(), "userInfo");
                    UserInfoBean userInfoBean = new Gson().fromJson(userInfo, UserInfoBean.class);
                    studentId = "" + userInfoBean.getId();
                }
                if (videos.size() >= 2 && (index == null || !("," + index + ",").contains("," + studentId + ","))) {
                    index = index == null ? studentId : index + "," + studentId;
                    DataHelper.setStringSF(getActivity(), "SLIDE_INDICATOR", index);
                }
            }
        });
        recordRecyclerviewDb.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new VideoFaceAdapter(this);
        recordRecyclerview.setAdapter(adapter);
        recordRecyclerview.addItemDecoration(CommItemDecoration.createVertical(this, ContextCompat.getColor(this, R.color.background), CoreUtils.dip2px(this, 5)));
        recordRecyclerviewDb.addItemDecoration(CommItemDecoration.createVertical(this, ContextCompat.getColor(this, R.color.background), CoreUtils.dip2px(this, 5)));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any exception from starting the player, including a missing activity, is turned
                // into a toast instead of a crash.
                try {
                    startActivity(new Intent(getActivity(), VideoPlayActivity.class)
                            .putExtra("playPath", ((UploadVideoBean) VideoUploadActivity.this.adapter.getData().get(position)).getUrl())
                            .putExtra("hiddenToolbar", true));
                } catch (Exception e) {
                    showMessage("没有默认播放器");
                }

            }
        });

        //数据库数据显示
        adapterDb = new VideoFaceAdapter(this);
        recordRecyclerviewDb.setAdapter(adapterDb);
        adapterDb.setOnItemChildClickListener(this);
        adapter.setOnItemChildClickListener(this);

    }

    /**
     * Replaces the whole local list with every row from the database. It runs on the service
     * refresh callback and after each server list result.
     */
    public void getVideoByDB() {
        List<UploadVideoBean> uploadVideoBeans = UploadVideoDaoOpe.queryAll(this);
        adapterDb.setNewData(uploadVideoBeans);

    }

    private void initData() {
        // A null or empty extra is skipped, so nothing is queued on a normal open.
        videoPath = getIntent().getStringExtra("videoPath");
        videos = new ArrayList<>();
        if (!TextUtil.isEmpty(videoPath)) {
            addTanwinBreakUploadImp(videoPath);
        }
    }

    /**
     * Builds a new bean holding only the project id and the file path, then either queues it or
     * passes it straight to the service.
     */
    private void addTanwinBreakUploadImp(String path) {
        UploadVideoBean uploadVideoBean = new UploadVideoBean();
        uploadVideoBean.setProjectId(Integer.valueOf(mPresenter.getProjectId()));
        uploadVideoBean.setUrl(path);
        // Hands the new upload to the service, or holds it until the service connects.
        if (uploadService == null) {
            pendingUploads.add(uploadVideoBean);
            return;
        }
        uploadService.addTanwinBreakUploadBean(uploadVideoBean);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This supplies mPresenter, which initData(Bundle) and every later presenter call depend
        // on.
        DaggerVideoUploadComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_upload;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The server list is requested first. Binding, recycler setup and initData() follow, and
        // initData() creates `videos`, which setViewData and the draw listener read.
        mPresenter.getFaceVideoList();
        titleConfig = new TitleConfig.builder().setTitle("视频面签").build();
        onCreateBar(toolBar);
        bindUploadService();
        initRecycler();
        initData();
        // The submit button is only shown in flow mode.
        if (!Api.isFlow) {
            btnTovideo1.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the connection bound in initData(Bundle). Any service callbacks would otherwise
        // keep a reference to this finished activity.
        unbindService(connection);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == selectRequestCode || requestCode == recordRequestCode) {
            if (data != null) {
                // A missing "path" extra is rejected before any File is built.
                String path = data.getStringExtra("path");
                if (path == null) {
                    showMessage("视频异常无法上传");
                    return;
                }
                File file = new File(path);
                //判断如果视频错误不能去上传，提示拍摄一新视频
                long fileSize = file.length() / 1024;
                if (!file.exists() || fileSize < 300) {
                    showMessage("视频异常无法上传");
                } else {
                    //重新绑定
                    if (uploadService == null) {
                        bindUploadService();
                    }
                    addTanwinBreakUploadImp(path);
                }
            }
        }
    }

    @Override
    public void setViewData(List<FaceVideoBean> data) {
        // The list is cleared and rebuilt from scratch on each result, so the server list replaces
        // what was shown before. Each FaceVideoBean is wrapped in a new UploadVideoBean.
        if (videos != null) {
            videos.clear();
        }
        for (FaceVideoBean faceVideoBean : data) {
            if (!videos.contains(faceVideoBean)) {
                videos.add(new UploadVideoBean(faceVideoBean));
            }
        }
        adapter.setNewData(videos);
        // The database list is also reloaded, so both lists reflect the same moment.
        getVideoByDB();
    }

    @Override
    public void showMessage(@NonNull String message) {
        CoreUtils.makeText(getActivity(), message);
    }

    @OnClick({R.id.btn_record_video, R.id.btn_submit, R.id.btn_update_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_record_video:
                // The record screen receives the project id. Its result comes back through
                // onActivityResult under selectRequestCode.
                startActivityForResult(new Intent(getActivity(), VideoRecordActivity.class)
                        .putExtra("projectId", mPresenter.getProjectId()), selectRequestCode);

                break;
            case R.id.btn_update_video://跳转到本地相册
                startActivityForResult(new Intent(getActivity(), VideoAlbumFlowActivity.class)
                        .putExtra("from", "VideoUploadActivity"), selectRequestCode);
                break;

            case R.id.btn_submit:
                // Submitting needs at least one video in the server list.
                if (videos.size() <= 0) {
                    showMessage("上传视频后才能提交");
                    return;
                }
                mPresenter.submit();
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        // One shared loading dialog is shown under the "loading" tag, and hideLoading dismisses
        // that same instance.
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(), "loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // These row actions reach the upload service directly, so they assume the service is
        // connected.
        switch (view.getId()) {
            case R.id.tv_pause://暂停上传
                ((UploadVideoBean)adapterDb.getData().get(position)).setStates(3);
                uploadService.pauseUpload(adapterDb.getItem(position));
                break;
            case R.id.tv_keep_play://继续上传
                ((UploadVideoBean)adapterDb.getData().get(position)).setStates(1);
                uploadService.keepUpload(adapterDb.getItem(position));
                break;
            case R.id.tv_delete://取消上传
                // Cancelling removes the database row by its id, stops the upload in the service,
                // and removes the entry at the same position in `adapter`.
                UploadVideoDaoOpe.deleteByKeyData(getActivity(), adapterDb.getItem(position).getId());
                uploadService.deleteUpload(adapterDb.getItem(position));
                adapter.getData().remove(position);
                break;
            case R.id.tv_reupload://重新上传
                // Re-uploading deletes the old row and its upload, then queues a new bean built
                // from the same file path.
                UploadVideoBean item = adapterDb.getItem(position);
                UploadVideoDaoOpe.deleteByKeyData(getActivity(), item.getId());
                uploadService.deleteUpload(item);
                adapter.getData().remove(position);
                addTanwinBreakUploadImp(item.getUrl());
                break;
            case R.id.iv_label://删除服务器上的视频

                // The server delete only runs after the user confirms in the popup. It uses the
                // faceSignId of the row at this position in `adapter`.
                new ConfirmPopupWindow(this)
                        .setTitleText("提示")
                        .setContentText("是否确定删除视频？")
                        .setContentTextGravity(Gravity.CENTER)
                        .setSubmitText("确定")
                        .setSubmitListener(pop -> {
                            UploadVideoBean item1 = this.adapter.getItem(position);
                            mPresenter.delVideo(mPresenter.getProjectId(), item1.getFaceSignId());
                        })
                        .setPopupGravity(Gravity.CENTER)
                        .showPopupWindow();
                break;
        }
        // Redraws the server list after any child click.
        adapter.notifyDataSetChanged();
    }
}
