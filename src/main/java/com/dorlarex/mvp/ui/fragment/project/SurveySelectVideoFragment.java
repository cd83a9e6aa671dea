/*
 * Lets a surveyor attach up to four site videos for a survey and shows each one as a thumbnail.
 * Which slots appear and which survey fields fill them depend on the roof type. The host first
 * passes a roof type, a device-change listener and saved survey data through setData. The roof
 * type must arrive before the survey data, because the survey branch switches on it. A tap on a
 * slot records its index in currentSelectPosition and either plays the existing video or opens an
 * album/camera picker. The chosen file's path comes back through onActivityResult and is
 * compressed off the main thread, then handed to the presenter. onUploadVideo writes the resulting
 * bean and local path into the slot that index names and clears the index to -1.
 */
package com.dorlarex.mvp.ui.fragment.project;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.iceteck.silicompressorr.SiliCompressor;
import com.dorlarex.R;
import com.dorlarex.di.component.project.DaggerSurveySelectVideoFramentComponent;
import com.dorlarex.mvp.contract.activity.SurveyContract;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.project.SurveyResultBean;
import com.dorlarex.mvp.presenter.activity.SurveyPresenter;
import com.dorlarex.mvp.ui.activity.project.ProjectProgressActivity;
import com.dorlarex.mvp.ui.activity.video.VideoAlbumActivity;
import com.dorlarex.mvp.ui.activity.video.VideoCameraActivity;
import com.dorlarex.mvp.ui.activity.video.VideoPlayActivity;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.fragment.NormalFragment;
import com.dorlarex.mvp.ui.pop.PopupOpenImagePickerHelp;
import com.dorlarex.utils.VideoUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Slot indexes used throughout: 0 is the first image, which shows the ground video instead when a
 * beveled roof cannot be climbed. 1 is the second image, 2 is the third and 3 is the device video.
 */
public class SurveySelectVideoFragment extends NormalFragment<SurveyPresenter<SurveyContract.SurveyFragmentView>> implements SurveyContract.SurveyFragmentView {


    @BindView(R.id.cl_title_device)
    ConstraintLayout clTitleDevice;
    @BindView(R.id.iv_first)
    ImageView ivFirst;
    @BindView(R.id.iv_play_first)
    ImageView ivPlayFirst;
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.v_line_first)
    View vLineFirst;
    @BindView(R.id.iv_second)
    ImageView ivSecond;
    @BindView(R.id.iv_play_second)
    ImageView ivPlaySecond;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.v_line_second)
    View vLineSecond;
    @BindView(R.id.iv_third)
    ImageView ivThird;
    @BindView(R.id.iv_play_third)
    ImageView ivPlayThird;
    @BindView(R.id.tv_third)
    TextView tvThird;
    @BindView(R.id.v_line_third)
    View vLineThird;
    @BindView(R.id.iv_device)
    ImageView ivDevice;
    @BindView(R.id.iv_play_device)
    ImageView ivPlayDevice;
    @BindView(R.id.tv_device)
    TextView tvDevice;
    @BindView(R.id.v_line_device)
    View vLineDevice;
    @BindView(R.id.ll_on_the_roof)
    LinearLayout llOnTheRoof;
    @BindView(R.id.tv_on_the_roof)
    TextView tvOnTheRoof;
    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;

    /**
     * Roof type set by setData: 0, 1 and 2 select different survey fields. Only 1 enables the
     * climb toggle and the ground-video slot.
     */
    private Integer roofType;

    /**
     * Each slot keeps two values: a bean describing the uploaded file, and the local path of the
     * file the user picked. Wherever both exist, the local path is preferred for playback and
     * thumbnails.
     */
    public UploadFileBean firstVideoBean;
    private String firstVideoUrl;
    public UploadFileBean secondVideoBean;
    private String secondVideoUrl;
    public UploadFileBean thirdVideoBean;
    private String thirdVideoUrl;
    public UploadFileBean deviceVideoBean;
    private String deviceVideoUrl;
    public UploadFileBean groundVideoBean;
    private String groundVideoUrl;


    /**
     * Written by getVideoSize and read straight after by compressVideo; zero in either means the
     * file's size could not be read.
     */
    private float videoWidth;
    private float videoHeight;

    /**
     * Only meaningful when roofType is 1. When false, slot 0 stands for the ground video and the
     * second slot is hidden.
     */
    public boolean roofBeveledCanGoUp = true;//能否上的了

    /**
     * Told only when the device slot (index 3) receives a new bean, including null after a delete.
     */
    private SubmitSurveyVideoFragment.OnDeviceVideoBeanChangeListener onDeviceVideoBeanChangeListener;

    /**
     * The first SurveyResultBean passed to setData; later ones are ignored.
     */
    private SurveyResultBean surveyRequestData;

    public static final int REQUEST_CODE_SELECT = 10085;//选择视频
    public static final int REQUEST_CODE_CAMERA = 10086;//录取视频
    public static final int REQUEST_CODE_PLAY = 10087;//播放视频


    /**
     * Index of the slot awaiting a result, or -1 when none. It also decides whether the loading
     * dialog says loading or uploading.
     */
    private int currentSelectPosition = -1;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSurveySelectVideoFramentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root is not attached here.
        return inflater.inflate(R.layout.fragment_survey_select_video, null);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The climb toggle only reacts for roof type 1; each tap flips the flag and redraws the
        // first and second slots.
        llOnTheRoof.setOnClickListener(view -> {
            if (roofType != 1)
                return;
            roofBeveledCanGoUp = !roofBeveledCanGoUp;
            customView();
        });
        ivFirst.setOnClickListener(v -> {
            currentSelectPosition = 0;
            // Same rule as compressVideo and onUploadVideo: on a beveled roof that cannot be
            // climbed, slot 0 maps to the ground fields.
            if (roofType == 1 && !roofBeveledCanGoUp) {
                selectPass(groundVideoBean, groundVideoUrl);
            } else {
                selectPass(firstVideoBean, firstVideoUrl);
            }
        });
        ivSecond.setOnClickListener(v -> {
            currentSelectPosition = 1;
            selectPass(secondVideoBean, secondVideoUrl);
        });
        ivThird.setOnClickListener(v -> {
            currentSelectPosition = 2;
            selectPass(thirdVideoBean, thirdVideoUrl);
        });
        ivDevice.setOnClickListener(v -> {
            currentSelectPosition = 3;
            selectPass(deviceVideoBean, deviceVideoUrl);
        });
        // Draws the four slots from whatever beans setData has filled. customView then redraws
        // slot 0 for roof type 1, where it may show the ground video.
        imageViewLoad(ivFirst, ivPlayFirst, firstVideoBean, firstVideoUrl);
        imageViewLoad(ivSecond, ivPlaySecond, secondVideoBean, secondVideoUrl);
        imageViewLoad(ivThird, ivPlayThird, thirdVideoBean, thirdVideoUrl);
        imageViewLoad(ivDevice, ivPlayDevice, deviceVideoBean, deviceVideoUrl);
        customView();
    }


    /**
     * An empty slot opens the picker only in input mode, otherwise it shows a message. A filled
     * slot opens the player, using the local path if non-empty and else the bean's URL. For
     * example, a bean from saved survey data with no local pick plays its remote URL.
     */
    private void selectPass(UploadFileBean fileBean, String url) {
        if (fileBean == null) {
            if (ProjectProgressActivity.isInput) {
                showPopup();
            } else {
                showMessage("当前状态不需要上传视频");
            }
        } else {
            startActivityForResult(new Intent(getActivity(), VideoPlayActivity.class)
                            .putExtra("playPath", TextUtils.isEmpty(url) ? fileBean.getUrl() : url),
                    REQUEST_CODE_PLAY);
        }
    }

    public void showPopup() {
        // Item index 0 opens the album and 1 opens the camera, matching the switch below.
        String[] items = new String[]{"选择视频", "拍摄视频"};
        PopupOpenImagePickerHelp popupHelp = new PopupOpenImagePickerHelp();
        popupHelp.setItem(items);
        popupHelp.setListener(i -> {
            switch (i) {
                case 0:
                    // RxPermissions emits one Boolean that is true only when every requested
                    // permission is granted, so a single refusal shows the message instead.
                    new RxPermissions(SurveySelectVideoFragment.this)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    subscribe(d);
                                }

                                @Override
                                public void onNext(Boolean bool) {
                                    if (bool) {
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
                    // Recording also needs microphone and camera permission on top of storage.
                    new RxPermissions(SurveySelectVideoFragment.this)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.CAMERA)
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    subscribe(d);
                                }

                                @Override
                                public void onNext(Boolean bool) {
                                    if (bool) {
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
                default:
                    break;
            }
        });
        // The picker is anchored on the first slot's caption whatever slot was tapped.
        popupHelp.openPickerView(getActivity(), 0).show(tvFirst);
    }

    @Override
    public void setData(Object data) {
        if (data instanceof Integer) {
            roofType = (Integer) data;
        } else if (data instanceof SubmitSurveyVideoFragment.OnDeviceVideoBeanChangeListener) {
            onDeviceVideoBeanChangeListener = (SubmitSurveyVideoFragment.OnDeviceVideoBeanChangeListener) data;
        } else if (data instanceof UploadFileBean) {
            deviceVideoBean = (UploadFileBean) data;
        } else if (data instanceof SurveyResultBean) {
            // Keeps the first survey data so a later call cannot overwrite slots the user has
            // already changed.
            if (surveyRequestData != null) {
                //判断已经填充了,后续再有设置规则进入这就不会改了
                return;
            }
            surveyRequestData = (SurveyResultBean) data;
            // roofType must already be set by an earlier Integer call. A roof type outside 0 to 2
            // stores the survey data but fills no slot.
            switch (roofType) {
                case 0://平顶屋面
                    firstVideoBean = surveyRequestData.getPwsfile();
                    secondVideoBean = surveyRequestData.getPesfile();
                    thirdVideoBean = surveyRequestData.getPotherFile();
                    deviceVideoBean = surveyRequestData.getDeviceFile();
                    break;
                case 1://斜屋面
                    // The roof counts as climbable unless a ground file with a non-empty URL
                    // exists. So a survey saved with a ground video reopens in ground mode, and
                    // one with a null ground file reopens in roof mode.
                    roofBeveledCanGoUp = (surveyRequestData.getXgroundFile() == null || TextUtils.isEmpty(surveyRequestData.getXgroundFile().getUrl()));
                    firstVideoBean = surveyRequestData.getXwsfile();
                    secondVideoBean = surveyRequestData.getXesfile();
                    groundVideoBean = surveyRequestData.getXgroundFile();
                    thirdVideoBean = surveyRequestData.getXotherFile();
                    deviceVideoBean = surveyRequestData.getDeviceFile();
                    break;
                case 2://其他屋面
                    firstVideoBean = surveyRequestData.getYwsfile();
                    secondVideoBean = surveyRequestData.getYesfile();
                    thirdVideoBean = surveyRequestData.getYotherFile();
                    deviceVideoBean = surveyRequestData.getDeviceFile();
                    break;
            }

        } else if (data == null) {
            // Lets the host clear the device slot; the thumbnail redraws on the next
            // setUserVisibleHint(true).
            deviceVideoBean = null;
        }
    }

    /**
     * Applies the roof-type-specific captions and visibility. For roof type 1 it also redraws slot
     * 0 from either the roof or the ground fields, so it must run after every toggle.
     */
    private void customView() {
        if (roofType == 1) {
            if (roofBeveledCanGoUp) {
                imageViewLoad(ivFirst, ivPlayFirst, firstVideoBean, firstVideoUrl);
                imageViewLoad(ivSecond, ivPlaySecond, secondVideoBean, secondVideoUrl);
            } else {
                imageViewLoad(ivFirst, ivPlayFirst, groundVideoBean, groundVideoUrl);
            }
            // The climb toggle is offered only while ProjectProgressActivity is in input mode.
            llOnTheRoof.setVisibility(ProjectProgressActivity.isInput ? View.VISIBLE : View.GONE);
            tvOnTheRoof.setText(roofBeveledCanGoUp ? "上不了屋顶?" : "上得了屋顶?");
            tvFirst.setText(Html.fromHtml(roofBeveledCanGoUp ? "<font color='#D62832'>*</font>人站在西南角，人面朝北，开始拍视频，顺时针转180°。" :
                    "<font color='#D62832'>*</font>人站在地表的西南角，摄像头朝瓦屋面方向开始拍摄，以房屋为中心人逆时针走到东南角，反之从东南角走到西南角亦可。"));
            tvSecond.setText(Html.fromHtml("<font color='#D62832'>*</font>人站在东南角，人面朝北，开始拍视频，逆时针转180°。"));
            tvDevice.setText(Html.fromHtml("<font color='#D62832'>*</font>电表、配电箱安装位置、逆变器安装位置、外墙布线等。"));
            // Ground mode needs a single walk-around video, so the whole second slot is hidden.
            // Its play badge shows only in roof mode and when a second bean exists.
            tvSecond.setVisibility(roofBeveledCanGoUp ? View.VISIBLE : View.GONE);
            ivSecond.setVisibility(roofBeveledCanGoUp ? View.VISIBLE : View.GONE);
            ivPlaySecond.setVisibility(roofBeveledCanGoUp && secondVideoBean != null ? View.VISIBLE : View.GONE);
            vLineSecond.setVisibility(roofBeveledCanGoUp ? View.VISIBLE : View.GONE);
        } else {
            llOnTheRoof.setVisibility(View.GONE);
            tvFirst.setText(Html.fromHtml("<font color='#D62832'>*</font>人站在西南角，人面朝北，开始拍视频，顺时针转180°；或者人站于西北角，人面朝南，开始拍视频，逆时针转180°。"));
            tvSecond.setText(Html.fromHtml("<font color='#D62832'>*</font>人站在东南角，人面朝北，开始拍视频，逆时针转180°；或者人站于东北角，人面朝南，开始拍视频，顺时针转180°。"));
            tvDevice.setText(Html.fromHtml("<font color='#D62832'>*</font>电表、配电箱安装位置、逆变器安装位置、外墙布线等。"));

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results without an Intent, are ignored, and currentSelectPosition
        // stays set.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String url = data.getStringExtra("url");
            if (requestCode == REQUEST_CODE_SELECT) {
                compressVideo(url);
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                compressVideo(url);
            } else if (requestCode == REQUEST_CODE_PLAY && data.getBooleanExtra("delete", false)) {
                onUploadVideo(null, null);
            }
        }
    }

    private void compressVideo(String url) {
        // The original path is stored first so the thumbnail and player can use the local file
        // once the upload result arrives.
        switch (currentSelectPosition) {
            case 0:
                if (roofType == 1 && !roofBeveledCanGoUp) {
                    groundVideoUrl = url;
                } else {
                    firstVideoUrl = url;
                }
                break;
            case 1:
                secondVideoUrl = url;
                break;
            case 2:
                thirdVideoUrl = url;
                break;
            case 3:
                deviceVideoUrl = url;
                break;
        }
        showLoading();
        // Reads the dimensions synchronously. A zero width or height aborts before any compression
        // starts.
        getVideoSize(url);
        if (videoWidth == 0 || videoHeight == 0) {
            hideLoading();
            showMessage("视频已损坏");
            return;
        }
        // Compressed output goes to the directory VideoUtil returns for the given name.
        String destPath = VideoUtil.getTrimmedVideoDir(getActivity(), "small_video");
        Observable.<String>create(emitter -> {
            String filePath = null;
            try {
                // Orientation picks the target box. For example, a 1920×1080 clip is wider than
                // tall and gets 960×540, while a 1080×1920 clip gets 540×960; both use a 900000
                // bit rate.
                if (videoWidth > videoHeight) {
                    filePath = SiliCompressor.with(getActivity()).compressVideo(url, destPath,
                            960, 540, 900000);
                } else {
                    filePath = SiliCompressor.with(getActivity()).compressVideo(url, destPath,
                            540, 960, 900000);
                }
                emitter.onNext(filePath);
            } catch (Exception e) {
                emitter.onError(e);
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        subscribe(d);
                    }

                    @Override
                    public void onNext(String filePath) {
                        Log.e(TAG, "compressVideo---onSuccess");
                        // The presenter receives both the compressed file and the original path.
                        // The original path comes back as localPath in onUploadVideo.
                        mPresenter.upLoadVideo(filePath, url);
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
    public void onUploadVideo(UploadFileBean fileBean, String localPath) {
        // Stores the upload result in the slot named by currentSelectPosition and redraws that
        // slot. A null bean turns the slot back into the add placeholder.
        switch (currentSelectPosition) {
            case 0:
                if (roofType == 1 && !roofBeveledCanGoUp) {
                    groundVideoBean = fileBean;
                    groundVideoUrl = localPath;
                    imageViewLoad(ivFirst, ivPlayFirst, groundVideoBean, groundVideoUrl);
                } else {
                    firstVideoBean = fileBean;
                    firstVideoUrl = localPath;
                    imageViewLoad(ivFirst, ivPlayFirst, firstVideoBean, firstVideoUrl);
                }
                break;

            case 1:
                secondVideoBean = fileBean;
                secondVideoUrl = localPath;
                imageViewLoad(ivSecond, ivPlaySecond, secondVideoBean, secondVideoUrl);
                break;
            case 2:
                thirdVideoBean = fileBean;
                thirdVideoUrl = localPath;
                imageViewLoad(ivThird, ivPlayThird, thirdVideoBean, thirdVideoUrl);
                break;
            case 3:
                deviceVideoBean = fileBean;
                deviceVideoUrl = localPath;
                // Only the device slot is reported outward, so the host can keep its own copy in
                // step.
                if (onDeviceVideoBeanChangeListener != null) {
                    onDeviceVideoBeanChangeListener.onChange(deviceVideoBean);
                }
                imageViewLoad(ivDevice, ivPlayDevice, deviceVideoBean, deviceVideoUrl);
                break;
        }
        // Reset so that a later result without a fresh tap does not land in the old slot.
        currentSelectPosition = -1;
    }


    /**
     * An empty slot becomes a 110dp square add icon with no play badge. A filled slot becomes
     * 193dp tall and full width with the badge shown, and Glide loads the local path if present,
     * else the bean's URL.
     */
    private void imageViewLoad(ImageView imageView, ImageView ivPlay, UploadFileBean uploadFileBean, String localUrl) {
        if (uploadFileBean == null) {
            imageView.getLayoutParams().height = CoreUtils.dip2px(getContext(), 110);
            imageView.getLayoutParams().width = CoreUtils.dip2px(getContext(), 110);
            imageView.setImageResource(R.mipmap.image_add);
            ivPlay.setVisibility(View.GONE);
        } else {
            ivPlay.setVisibility(View.VISIBLE);
            imageView.getLayoutParams().height = CoreUtils.dip2px(getContext(), 193);
            imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

            Glide.with(getContext())
                    .load(TextUtils.isEmpty(localUrl) ? uploadFileBean.getUrl() : localUrl)
                    .into(imageView);

        }
    }

    /**
     * 获取视频宽高
     */
    public void getVideoSize(String url) {
        // Both sizes are zeroed first so a failed or empty lookup never leaves the previous
        // video's values behind.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        videoWidth = 0;
        videoHeight = 0;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            mmr.setDataSource(url);
            // A missing metadata value makes parsing throw; the catch turns that into zero size,
            // which compressVideo treats as damaged.
            videoWidth = Float.parseFloat(
                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            videoHeight = Float.parseFloat(
                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (Exception ex) {
            ex.printStackTrace();
            videoWidth = 0;
            videoHeight = 0;
        } finally {
            // The retriever is released in every case, even after a failed read.
            try { mmr.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
        }
    }

    @Override
    public void showLoading() {
        NormalProgressLoading loading = NormalProgressLoading.getInstance();
        // With a slot pending the text says uploading; with none it says loading.
        loading.setTextContent(currentSelectPosition == -1 ? "加载中..." : "上传中...");
        loading.show(getChildFragmentManager(), "loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading loading = NormalProgressLoading.getInstance();
        // The text goes back to the default so the next show without a slot starts from loading.
        loading.setTextContent("加载中...");
        loading.dismiss();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && ivDevice != null && ivPlayDevice != null) {
            imageViewLoad(ivDevice, ivPlayDevice, deviceVideoBean, deviceVideoUrl);
        }
    }

    @Override
    public void showMessage(String message) {
        // All user messages in this fragment go through this one toast helper.
        CoreUtils.makeText(getActivity(), message);
    }
}
