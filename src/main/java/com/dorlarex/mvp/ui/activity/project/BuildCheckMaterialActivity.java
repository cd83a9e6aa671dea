package com.dorlarex.mvp.ui.activity.project;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.iceteck.silicompressorr.SiliCompressor;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.di.component.project.DaggerBuildCheckComponent;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.project.BuildCheckBean;
import com.dorlarex.mvp.presenter.activity.BuildCheckPresenter;
import com.dorlarex.mvp.ui.activity.ImageRecyclerActivity;
import com.dorlarex.mvp.ui.activity.video.VideoAlbumActivity;
import com.dorlarex.mvp.ui.activity.video.VideoCameraActivity;
import com.dorlarex.mvp.ui.activity.video.VideoPlayActivity;
import com.dorlarex.mvp.ui.adapter.common.ImagePickerWithDeleteAdapter;
import com.dorlarex.mvp.ui.adapter.project.SurveyImageAdapter;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.pop.PopupOpenImagePickerHelp;
import com.dorlarex.mvp.ui.pop.PopupSurveyHelp;
import com.dorlarex.utils.DrawableUtils;
import com.dorlarex.utils.TextUtil;
import com.dorlarex.utils.VideoUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.SneakyThrows;

public class BuildCheckMaterialActivity extends ImageRecyclerActivity<BuildCheckPresenter> implements ProjectContract.BuildCheckView {

    public static final int REQUEST_CODE_SELECT = 10085;
    public static final int REQUEST_CODE_CAMERA = 10086;
    public static final int REQUEST_CODE_PLAY = 10087;

    private String projectId;

    @BindView(R.id.iv_first)
    ImageView ivFirst;
    @BindView(R.id.iv_play_first)
    ImageView ivPlayFirst;
    @BindView(R.id.iv_second)
    ImageView ivSecond;
    @BindView(R.id.iv_play_second)
    ImageView ivPlaySecond;
    @BindView(R.id.iv_third)
    ImageView ivThird;
    @BindView(R.id.iv_play_third)
    ImageView ivPlayThird;

    public UploadFileBean firstVideoBean;
    public UploadFileBean secondVideoBean;
    public UploadFileBean thirdVideoBean;

    private String firstVideoUrl;
    private String secondVideoUrl;
    private String thirdVideoUrl;

    private int currentSelectPosition = -1;

    private float videoWidth;
    private float videoHeight;

    private PopupOpenImagePickerHelp help;

    private void initRecycler() {
        recyclerViewFirst.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerViewSecond.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mPresenter.imageAdapter = new SurveyImageAdapter(getActivity());
        recyclerViewFirst.setAdapter(mPresenter.imageAdapter);
        mPresenter.pickerAdapter = new ImagePickerWithDeleteAdapter(getActivity(), new ArrayList<>(), 0);
        recyclerViewSecond.setAdapter(mPresenter.pickerAdapter);

        mPresenter.imageAdapter.setListener(new SurveyImageAdapter.OnDisableClickListener(ProjectProgressActivity.isInput) {
            @Override
            public void onClickEnable(int position) {
                if (isSuccess) {
                    return;
                }
                if (help == null) {
                    help = new PopupOpenImagePickerHelp();
                }
                String url = mPresenter.imageAdapter.getData().get(position).getUrl();
                pickMode = 1;
                if (TextUtils.isEmpty(url)) {
                    help.openPickerView(getActivity(), 1)
                            .show(root);
                } else {
                    help.openPreView(url, 0, getActivity());
                }
            }

            @Override
            public void onCancelEnable(int position) {
                mPresenter.imageAdapter.getData().get(position).setUrl(null);
                mPresenter.imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDisable(int position) {
                super.onDisable(position);
                if (isSuccess) {
                    return;
                }
                if (help == null) {
                    help = new PopupOpenImagePickerHelp();
                }
                String url = mPresenter.imageAdapter.getData().get(position).getUrl();
                pickMode = 1;
                if (TextUtils.isEmpty(url)) {
                    showMessage("回显状态下，无法添加图片");
                } else {
                    help.openPreView(url, 0, false, getActivity());
                }
            }
        });

        mPresenter.pickerAdapter.setOnItemClickListener(new ImagePickerWithDeleteAdapter.OnDisableRecyclerViewItemClickListener(ProjectProgressActivity.isInput) {
            @Override
            public void onItemClickEnable(View view, int position) {
                if (isSuccess) {
                    return;
                }
                if (help == null) {
                    help = new PopupOpenImagePickerHelp();
                }
                pickMode = 2;
                if (position != -1) {
                    help.openPreView(mPresenter.pickerAdapter.getImages(), position, getActivity());
                } else {
                    help.openPickerView(getActivity(), -1)
                            .show(root);
                }
            }

            @Override
            public void onDisable(View view, int position) {
                super.onDisable(view, position);
                if (isSuccess) {
                    return;
                }
                if (help == null) {
                    help = new PopupOpenImagePickerHelp();
                }
                pickMode = 2;
                if (position != -1) {
                    help.openPreView(mPresenter.pickerAdapter.getImages(), position, false, getActivity());
                } else {
                    showMessage("回显状态下，无法添加图片");
                }
            }
        });
    }

    @Override
    public void setViewData(BuildCheckBean buildCheckBean) {
        mPresenter.imageAdapter.setNewData(mPresenter.getImageData());
        mPresenter.pickerAdapter.setImages(mPresenter.getOtherImage());
        ivFirst.setOnClickListener(view -> {
            currentSelectPosition = 0;
            selectPass(firstVideoBean, firstVideoUrl);
        });
        ivSecond.setOnClickListener(view -> {
            currentSelectPosition = 1;
            selectPass(secondVideoBean, secondVideoUrl);

        });
        ivThird.setOnClickListener(view -> {
            currentSelectPosition = 2;
            selectPass(thirdVideoBean, thirdVideoUrl);
        });

        firstVideoBean = buildCheckBean.getStationVideoFile();
        secondVideoBean = buildCheckBean.getRouteVideoFile();
        thirdVideoBean = buildCheckBean.getOtherVideoFile();

        imageViewLoad(ivFirst, ivPlayFirst, firstVideoBean, firstVideoUrl);
        imageViewLoad(ivSecond, ivPlaySecond, secondVideoBean, secondVideoUrl);
        imageViewLoad(ivThird, ivPlayThird, thirdVideoBean, thirdVideoUrl);
    }

    /**
     * 判断视频是否选择
     */
    private void selectPass(UploadFileBean bean, String url) {
        if (bean == null) {
            if (!ProjectProgressActivity.isInput) {
                showMessage("当前状态不需要上传视频");
                return;
            }
            showPopup();
        } else {
            startActivityForResult(new Intent(getActivity(), VideoPlayActivity.class)
                    .putExtra("playPath", TextUtils.isEmpty(url) ? bean.getUrl() : url), REQUEST_CODE_PLAY);
        }
    }

    /**
     * 点击添加
     */
    public void showPopup() {
        String[] item = {"选择视频", "拍摄视频"};
        PopupOpenImagePickerHelp help = new PopupOpenImagePickerHelp();
        help.setItem(item);
        help.setListener(item1 -> {
            switch (item1) {
                case 0:
                    new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    subscribe(d);
                                }

                                @Override
                                public void onNext(Boolean aBoolean) {
                                    if (aBoolean) {
                                        startActivityForResult(new Intent(getActivity(), VideoAlbumActivity.class), REQUEST_CODE_SELECT);
                                    } else {
                                        showMessage("请授予选择视频需要的权限！");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                    break;
                case 1:

                    new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.CAMERA)
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    subscribe(d);
                                }

                                @Override
                                public void onNext(Boolean aBoolean) {
                                    if (aBoolean) {
                                        startActivityForResult(new Intent(getActivity(), VideoCameraActivity.class), REQUEST_CODE_CAMERA);
                                    } else {
                                        showMessage("请授予视频录像需要的权限！");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                    break;
            }
        });
        help.openPickerView(getActivity(), 0)
                .show(toolBar);
    }

    private void compressVideo(String path) {
        switch (currentSelectPosition) {
            case 0:
                firstVideoUrl = path;
                break;
            case 1:
                secondVideoUrl = path;
                break;
            case 2:
                thirdVideoUrl = path;
                break;
        }
        showLoading();
        getVideoSize(path);
        if (videoWidth == 0 || videoHeight == 0) {
            hideLoading();
            showMessage("视频已损坏");
            return;
        }
        final String destPath = VideoUtil.getTrimmedVideoDir(getActivity(), "small_video");
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            String s = null;
            try {
                int v = 960;
                int h = 540;
                if (videoWidth > videoHeight) {
                    v = 960;
                    h = 540;
                } else {
                    v = 540;
                    h = 960;
                }
                s = SiliCompressor.with(getActivity())
                        .compressVideo(path, destPath, v,h, 900000);

                emitter.onNext(s);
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
                    public void onNext(String s) {
                        Log.e(TAG, "compressVideo---onSuccess");
                        mPresenter.upLoadVideo(s, path);
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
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

    @Override
    public void onUploadVideo(UploadFileBean bean, String cacheFile) {
        switch (currentSelectPosition) {
            case 0:
                firstVideoBean = bean;
                firstVideoUrl = cacheFile;
                imageViewLoad(ivFirst, ivPlayFirst, bean, cacheFile);
                break;
            case 1:
                secondVideoBean = bean;
                secondVideoUrl = cacheFile;
                imageViewLoad(ivSecond, ivPlaySecond, bean, cacheFile);
                break;
            case 2:
                thirdVideoBean = bean;
                thirdVideoUrl = cacheFile;
                imageViewLoad(ivThird, ivPlayThird, bean, cacheFile);
                break;
        }
        currentSelectPosition = -1;
    }

    private void imageViewLoad(ImageView imageView, ImageView playView, UploadFileBean bean, String cacheFile) {
        if (bean == null) {
            imageView.getLayoutParams().height = CoreUtils.dip2px(this, 110);
            imageView.getLayoutParams().width = CoreUtils.dip2px(this, 110);
            imageView.setImageResource(R.mipmap.image_add);
            playView.setVisibility(View.GONE);
            return;
        }
        playView.setVisibility(View.VISIBLE);
        imageView.getLayoutParams().height = CoreUtils.dip2px(this, 193);
        imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        Glide.with(this).load(TextUtils.isEmpty(cacheFile) ? bean.getUrl() : cacheFile).into(imageView);
    }


    @SneakyThrows
    public void getVideoSize(final String videoUri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        videoWidth = 0;
        videoHeight = 0;
        if (TextUtils.isEmpty(videoUri)) return;
        try {
            retriever.setDataSource(videoUri);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            videoWidth = Float.parseFloat(width);
            videoHeight = Float.parseFloat(height);
        } catch (Exception e) {
            e.printStackTrace();
            videoWidth = 0;
            videoHeight = 0;
        } finally {
            retriever.release();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            String videoPath = data.getStringExtra("url");
            if (requestCode == REQUEST_CODE_SELECT) {
                compressVideo(videoPath);
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                compressVideo(videoPath);
            } else if (requestCode == REQUEST_CODE_PLAY && data.getBooleanExtra("delete", false)) {
                onUploadVideo(null, null);
            }
        }
    }

    @Override
    public void showMessage(String message) {
        CoreUtils.makeText(getActivity(), message);
    }

    @Override
    public void pickImagesBack(ArrayList<ImageItem> images, int resultCode) {
        switch (pickMode) {
            case 1:
                if (resultCode == 100) {
                    mPresenter.imageAdapter.getData().get(mPresenter.imageAdapter.clickPotion).setUrl(images.get(0).path);
                    mPresenter.imageAdapter.notifyDataSetChanged();
                } else if (resultCode == 101 && images.size() == 0) {
                    mPresenter.imageAdapter.getData().get(mPresenter.imageAdapter.clickPotion).setUrl(null);
                    mPresenter.imageAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (resultCode == 100) {
                    mPresenter.pickerAdapter.addAllImages(images);
                } else if (resultCode == 101 && images.size() == 0) {
                    mPresenter.pickerAdapter.setImages(images);
                }
                break;
        }
    }

    @Override
    public void previewImagesBack(ArrayList<ImageItem> images, int resultCode) {
        switch (pickMode) {
            case 1:
                if (resultCode == 101 && (images == null || images.size() == 0)) {
                    mPresenter.imageAdapter.getData().get(mPresenter.imageAdapter.clickPotion).setUrl(null);
                    mPresenter.imageAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (resultCode == 101 ) {
                    if (images == null || images.size() == 0)
                        mPresenter.pickerAdapter.setImages(images);
                    else
                        mPresenter.pickerAdapter.setImages(images);
                }
                break;
        }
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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBuildCheckComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_build_check_material;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleConfig = new TitleConfig.builder().setTitle("施工自验").build();
        onCreateBar(toolBar);
        projectId = getIntent().getStringExtra("projectId");
        boolean isManager = getIntent().getBooleanExtra("isManager", false);
        llThree.setVisibility(View.GONE);
        mPresenter.getBuildCheckData();
        if (isManager) {
            //项目经理身份
            ProjectProgressActivity.isInput = false;
            String engineId = getIntent().getStringExtra("engineId");
            tvCertain.setVisibility(View.VISIBLE);
            tvCertain.setText("确认");
            tvCertain.setBackground(DrawableUtils.buildGradientDrawable(ContextCompat.getColor(getActivity(), R.color.submit_button_blue),
                    ContextCompat.getColor(getActivity(), R.color.submit_button_blue), 4, 1));
            etReason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200), new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    return source.toString().replaceAll("[^\\u0000-\\uFFFF]", "");
                }
            }});
            certainListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("审核通过".equals(tvAudit.getText().toString())) {
                        mPresenter.updateEngineStatus(engineId, "3", "");
                    } else if ("审核不通过".equals(tvAudit.getText().toString())) {
                        if (!TextUtils.isEmpty(etReason.getText().toString().trim())) {
                            mPresenter.updateEngineStatus(engineId, "5", etReason.getText().toString());
                        } else {
                            showMessage("请填写审核不通过的原因!");
                            return;
                        }
                    } else {
                        showMessage("请选择审核结果!");
                        return;
                    }
                }
            };
            llAuditContent.setVisibility(View.VISIBLE);
            llAudit.setOnClickListener(view -> new PopupSurveyHelp<String>() {
                @Override
                public List<String> getData() {
                    return Arrays.asList("审核通过", "审核不通过");
                }

                @Override
                public void onClick(View view, int position) {
                    if (position == 0) {
                        llReason.setVisibility(View.GONE);
                        tvAudit.setText("审核通过");
                    } else if (position == 1) {
                        llReason.setVisibility(View.VISIBLE);
                        tvAudit.setText("审核不通过");
                    }
                }
            }.openPickerView(getActivity())
                    .show(toolBar));
        } else {
            tvCertain.setVisibility(ProjectProgressActivity.isInput ? View.VISIBLE : View.GONE);
            if (!isSuccess) {
                tvCertain.setBackground(DrawableUtils.buildGradientDrawable(ContextCompat.getColor(getActivity(), R.color.submit_button_blue),
                        ContextCompat.getColor(getActivity(), R.color.submit_button_blue), 4, 1));
                certainListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isEmptyWithUploadFileBean(mPresenter.imageAdapter.getData()) || firstVideoBean == null || TextUtils.isEmpty(firstVideoBean.getUrl())
                                || secondVideoBean == null || TextUtils.isEmpty(secondVideoBean.getUrl())) {
                            showMessage("请将信息补充完整");
                            return;
                        }
                        mPresenter.checkBean.setStationVideoUrl(firstVideoBean.getUrl());
                        mPresenter.checkBean.setRouteVideoUrl(secondVideoBean.getUrl());
                        mPresenter.checkBean.setOtherVideoUrl(thirdVideoBean == null ? "" : thirdVideoBean.getUrl());
                        String state = TextUtil.isEmpty(projectId) ? "" : "2";
                        mPresenter.postBuildCheckData(state);
                    }
                };
            }
        }
        initRecycler();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
