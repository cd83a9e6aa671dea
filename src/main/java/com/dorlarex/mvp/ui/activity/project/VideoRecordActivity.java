/*
 * Records a portrait video take from the back camera while reading a list of questions aloud, then
 * lets the user replay, redo or submit it. `setViewData` stores the recording rule and asks for
 * camera, audio and storage permissions, and `initRecord` calls `initluzhi` to open the camera and
 * configure the MediaRecorder against `urlPath`. The start button starts the recorder, a
 * one-second timer and question playback. `stopRecord` is reached from the stop button, the
 * 900-second limit, a destroyed surface or a saved state; it finalizes the file and shows the
 * review panel. Submit copies the file on a worker thread and returns its path with result code
 * 201.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.project.DaggerVideoRecordComponent;
import com.dorlarex.mvp.contract.activity.FaceRecordContract;
import com.dorlarex.mvp.model.entity.project.VideoRuleModel;
import com.dorlarex.mvp.presenter.activity.FaceVideoAuthPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.activity.video.VideoPlayActivity;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.utils.IClickListener;
import com.dorlarex.utils.VideoUtil;
import com.dorlarex.utils.tts.BaiduTTsUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class VideoRecordActivity extends NormalActivity<FaceVideoAuthPresenter<FaceRecordContract.FaceRecordView>> implements FaceRecordContract.FaceRecordView {
    @Inject
    RxPermissions mRxPermissions;
    SurfaceHolder holder;
    /**
     * True from the start click until `stopRecord`. `surfaceDestroyed`, `onSaveInstanceState` and
     * the exit dialog's title all read it.
     */
    boolean isPlay = false;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.img_change)
    ImageView imgChange;
    @BindView(R.id.stop_button)
    ImageView stopButton;
    @BindView(R.id.btn_text)
    TextView btnText;
    @BindView(R.id.btn_recorded_play)
    ImageView btnRecordedPlay;
    @BindView(R.id.btn_recorded_sumbit)
    ImageView btnRecordedSumbit;
    @BindView(R.id.fengmian)
    ImageView fengmian;
    @BindView(R.id.fengmian2)
    ImageView fengmian2;
    @BindView(R.id.btn_recorded_refresh)
    ImageView btnRecordedRefresh;
    @BindView(R.id.movieRecorderView)
    SurfaceView movieRecorderView;
    @BindView(R.id.start_record)
    ImageView startRecord;
    @BindView(R.id.lin_one)
    LinearLayout linOne;
    @BindView(R.id.lin_two)
    LinearLayout linTwo;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    /**
     * Recording rule from `setViewData`; the start click reads its question list and initial delay
     * from it.
     */
    VideoRuleModel rulemodel;
    String projectId = "";
    Runnable runnable;
    Handler handler;
    /**
     * Output path of the take, set once in `initData` and reused by every retake, by playback and
     * by submit.
     */
    String urlPath;
    String str;
    private MediaRecorder mediarecorder;
    private Camera mCamera;
    /**
     * The chosen preview and video sizes start at 0 and keep their last values, so each
     * `setCameraParams` call compares candidates against the previous pick.
     */
    private int previewW;
    private int previewH;
    private int videoSizeW;
    private int videoSizeH;
    Dialog normalDialog;
    BaiduTTsUtil tsUtil;
    Bitmap bitmap;
    /**
     * Working copy of the rule's questions. `playQuerstion` shortens entries in place while it
     * speaks long ones in pieces.
     */
    List<VideoRuleModel.Question> questionList = new ArrayList<>();
    /**
     * Shows the first frame of the recorded file as the cover, together with the second overlay
     * view. Time 1 with `OPTION_CLOSEST_SYNC` takes the sync frame nearest the start. It runs from
     * `stopRecord` after `mediarecorder.stop` has finalized the file. The bitmap is kept in a
     * field so `realseResource` can recycle it.
     */
    public void setFirstVideoPic() {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        ParcelFileDescriptor pfd = null;
        try {
            pfd = this.getContentResolver().openFileDescriptor(Uri.fromFile(new File(urlPath)), "r");
            mmr.setDataSource(pfd.getFileDescriptor());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        bitmap = mmr.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        try {
            mmr.release();
            if (pfd != null) {
                pfd.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        fengmian.setImageBitmap(bitmap);
        fengmian.setVisibility(View.VISIBLE);
        fengmian2.setVisibility(View.VISIBLE);
    }

    /**
     * Sets `urlPath` to a `.mp4` file named by the current time as `yyyy-MM-dd-HH-mm-ss`, in a
     * folder under the app's external files directory. Only `initData` calls this, so a retake
     * through the refresh button writes to the same path. `mkdir` creates only the last folder
     * level.
     */
    private void createRecorderFile() {
        String dir = getExternalFilesDir(null) + "/云帆面签/";

        File file = new File(dir);
        if (!file.exists()) {
            file.mkdir();
        }
        String fileName = "" +
                new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(new Date()) + ".mp4";
        urlPath = dir + fileName;
    }

    private Handler questionHandler;
    //进行语音合成的任务
    private Runnable questionRunnable;
    /**
     * Seconds elapsed in the current take, held in a one-element final array so the anonymous
     * runnables can change it.
     */
    final int[] Count = {0};
    /**
     * Index of the next question to finish; it advances only when a question's last piece has been
     * spoken.
     */
    private int questionsNum = 0;
    /**
     * Question count for the take, which bounds `playQuerstion`.
     */
    private int Allnum = 0;
    /**
     * Set by the start click and cleared by `stopRecord`; the speech helper's handler queues the
     * next piece only while it is true.
     */
    boolean canPlay = false;
    /**
     * Delay in milliseconds before the next piece. It is the rule's initial delay at first, then
     * the finished question's own time, or 0 between pieces of one question.
     */
    long questionTime = 0;

    //播放语音
    public void playQuerstion() {
        // Queues the next spoken piece after `questionTime`, and queues nothing once
        // `questionsNum` reaches `Allnum`. Each call makes a new Handler and replaces
        // `questionRunnable`, so `stopRecord` can cancel only the latest pending piece. The speech
        // helper's handler calls this again while `canPlay` is set.
        if (Allnum > questionsNum) {
            questionHandler = new Handler();
            questionRunnable = new Runnable() {
                @Override
                public void run() {
                    // Nothing is spoken if the list is shorter than the index or the helper has
                    // been released and nulled by `realseResource`.
                    if (questionList == null || questionList.size() <= questionsNum || tsUtil == null) {
                        return;
                    }
                    VideoRuleModel.Question question = questionList.get(questionsNum);

                    String questionStr = question.getContent();

                    int length = questionStr.length();

                    // 过长的问题分段朗读，剩余部分留到下一次
                    if (length > 60) {
                        // A 100-character question speaks 50 characters now and keeps the other
                        // 50, which are spoken whole on the next run. A 150-character question
                        // goes 60, then 45, then 45. Exactly 120 characters gives 60 and 60.
                        int end = 60;
                        if (length < 120)
                            end = length / 2;
                        String str = questionStr.substring(0, end);
                        question.setContent(questionStr.substring(end));
                        questionList.set(questionsNum, question);
                        // Zero delay lets the rest of the same question follow without a pause.
                        // `questionsNum` stays put, so the next run reads the shortened entry.
                        questionTime = 0;
                        tsUtil.speak(str);
                    } else {
                        // The finished question's own time becomes the pause before the next
                        // question.
                        questionTime = question.getQuestionTime();
                        questionsNum++;
                        tsUtil.speak(questionStr);
                    }
                }
            };
            questionHandler.postDelayed(questionRunnable, questionTime);
        }
    }

    /**
     * Must run after the audio and video sources are set and before `setOutputFile` and `prepare`,
     * because MediaRecorder needs the output format after the sources and the encoders after the
     * format. `131072 * 4` gives 524288 bits per second. The video size comes from
     * `setCameraParams`, so `initCamera` has to run first.
     */
    private void setMediarecorder() {
        mediarecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);//输出格式 MP4
        mediarecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);// 视频编码格式
        mediarecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);//音频编码格式
        mediarecorder.setAudioEncodingBitRate(44100);// 音频编码码率
        mediarecorder.setVideoEncodingBitRate(131072 * 4);   //视频编码码率
        mediarecorder.setVideoFrameRate(15);// 视频帧频率
        mediarecorder.setVideoSize(videoSizeW, videoSizeH);
        mediarecorder.setAudioSamplingRate(50000);
    }

    //计算时间
    int HOUR_SECOND = 3600;
    int MINUTE_SECOND = 60;

    /**
     * Formats seconds as mm:ss, padding each part below 10 with a zero. For example, 75 gives
     * 01:15, and 0 or a negative value gives 00:00. Whole hours are subtracted but not shown, so
     * 3725 gives 02:05; the timer stops at 900, which gives 15:00.
     */
    public String showTimeCount(int second) {
        if (second <= 0) {
            return "00:00";
        }

        int hour = second / HOUR_SECOND;
        if (hour > 0) {
            second -= hour * HOUR_SECOND;
        }
        int minute = second / MINUTE_SECOND;

        if (minute > 0) {
            second -= minute * MINUTE_SECOND;
        }

        return (minute > 9 ? minute + "" : "0" + minute) +
                ":" +
                (second > 9 ? second + "" : "0" + second);
    }

    /**
     * Nulls the field after release, so a repeat call does nothing and `initCamera` sees the
     * camera as free.
     */
    private void freeCameraResource() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Picks the supported preview size whose pixel count is closest to 921600, and the video size
     * closest to 589824. For example, 1280 × 720 matches the first target exactly. Because the
     * fields start at 0, on the first call any area strictly between 0 and 1843200 beats the
     * starting value. Only a strictly closer size replaces the current one, so among ties the
     * earliest in the list wins.
     */
    private void setCameraParams() {
        if (mCamera != null) {
            Camera.Parameters params = mCamera.getParameters();
            params.set("orientation", "portrait");
            final int minPreviewRate = 921600;
            int minVideoRate = 589824;

            List<Camera.Size> videoSizeList = params.getSupportedPreviewSizes();
            for (Camera.Size camSize : videoSizeList) {
                if (Math.abs(camSize.width * camSize.height - minPreviewRate) < Math.abs(previewW * previewH - minPreviewRate)) {
                    previewW = camSize.width;
                    previewH = camSize.height;
                }
            }

            List<Camera.Size> videoSizeList2 = params.getSupportedVideoSizes();  //视频尺寸
            // `getSupportedVideoSizes` returns null when the camera has no separate video sizes;
            // the preview sizes are used instead.
            if (videoSizeList2 == null) {
                videoSizeList2 = videoSizeList;
            }
            for (Camera.Size camSize : videoSizeList2) {
                if (Math.abs(camSize.width * camSize.height - minVideoRate) < Math.abs(videoSizeW * videoSizeH - minVideoRate)) {
                    videoSizeW = camSize.width;
                    videoSizeH = camSize.height;
                }
            }

            // Only the preview size goes to the camera; the video size is applied to the recorder
            // in `setMediarecorder`.
            params.setPreviewSize(previewW, previewH);  //预览尺寸
            params.setFocusMode("continuous-video");

            mCamera.setParameters(params);
        }
    }

    /**
     * Opens a back-facing camera, releasing any camera already held first. With several back
     * cameras, the last one in index order stays open. An open failure is logged and the loop
     * moves on. If no camera opened, the method returns before any preview is set up.
     */
    private void initCamera() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Log.e("CameraOpenException", "initCamera:info-->" + cameraInfo.toString());
        int numberOfCameras = Camera.getNumberOfCameras();// get cameras number

        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            Log.e("CameraOpenException", "initCamera:i-->" + i);
            Log.e("CameraOpenException", "initCamera:Camera.CameraInfo.CAMERA_FACING_BACK-->" + Camera.CameraInfo.CAMERA_FACING_BACK);
            Log.e("CameraOpenException", "initCamera:info after update-->" + cameraInfo.toString());
            Log.e("CameraOpenException", "initCamera:info.facing -->" + cameraInfo.facing);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                try {
                    if (mCamera != null) {
                        Log.e("CameraOpenException", "initCamera:mCamera 释放资源");
                        freeCameraResource();
                    }

                    Log.e("CameraOpenException", "initCamera:mCamera 即将创建");
                    mCamera = Camera.open(i);
                    Log.e("CameraOpenException", "initCamera:mCamera 创建成功");
                } catch (RuntimeException e) {
                    Log.e("CameraOpenException", "initCamera: RuntimeException", e);
                }
            }
        }

        if (mCamera == null) {
            return;
        }

        // A rotation of 90 matches the portrait layout and the recorder's orientation hint of 90.
        mCamera.setDisplayOrientation(90);

        setCameraParams();

        try {
            mCamera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Preview must start before `unlock`; `unlock` lets MediaRecorder take the camera in
        // `setCamera` and `start`.
        mCamera.startPreview(); //开始预览
        mCamera.unlock();
    }

    /**
     * Builds a fresh recording session. It registers surface callbacks, replaces any earlier
     * MediaRecorder, opens the camera, and configures the recorder to write to `urlPath`. It runs
     * from `initRecord` and again from the refresh button. The speech helper is created only once
     * and survives retakes, while the start and stop listeners and the pre-recording layout are
     * reset each time.
     */
    private void initluzhi() {
        isPlay = false;
        this.holder = movieRecorderView.getHolder(); // 取得holder
        holder.setKeepScreenOn(true);
        holder.addCallback(new SurfaceHolder.Callback() { // 绑定回调
            public void surfaceCreated(SurfaceHolder holder) {
                VideoRecordActivity.this.holder = holder;
            }

            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                VideoRecordActivity.this.holder = holder;
            }

            // A running take is stopped so its file is finalized; the recorder is kept and
            // released by a refresh or realseResource.
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (isPlay) {
                    stopRecord();
                }
                VideoRecordActivity.this.holder = null;
            }
        });
        holder.setType(3);

        // A retake reaches here with the previous take's recorder still held, so it is released
        // before the new one is created.
        if (this.mediarecorder != null) {
            this.mediarecorder.release();
        }
        this.mediarecorder = new MediaRecorder();// 创建MediaRecorder
        try {
            initCamera();
        } catch (Exception e) {
            Log.e("MyException", "initluzhi: ", e);

        }
        // `reset` returns the recorder to its initial state before the required order: camera and
        // sources, then format and encoders, then preview surface, duration and output file.
        mediarecorder.reset();
        mediarecorder.setOrientationHint(90);
        mediarecorder.setCamera(mCamera);
        mediarecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediarecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        setMediarecorder();
        mediarecorder.setPreviewDisplay(holder.getSurface());
        // 900000 ms is 15 minutes, the same limit as the timer's 900 one-second ticks.
        mediarecorder.setMaxDuration(900000); // 设置最大录像时间为15分钟
        mediarecorder.setOutputFile(urlPath);//保存路径
        if (tsUtil == null) {
            tsUtil = new BaiduTTsUtil();
            // When the helper posts a message whose `what` is 100 while a take is running, the
            // next question or piece is queued.
            tsUtil.init(this, new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 100) {
                        if (canPlay) {
                            playQuerstion();
                        }
                    }
                }
            });
        }

        startRecord.setOnClickListener(new IClickListener() {
            @Override
            protected void onIClick(View view) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            isPlay = true;
                            mediarecorder.prepare();
                            mediarecorder.start();
                            Count[0] = 0;
                            int num = 0;
                            if (rulemodel.getQuestionList() != null) {
                                num = rulemodel.getQuestionList().size();
                            }

                            Gson gson = new Gson();
                            // A deep copy through a Gson round trip. `playQuerstion` shortens
                            // question text in place, and the copy keeps `rulemodel`'s questions
                            // whole for the next take.
                            questionList = gson.fromJson(gson.toJson(rulemodel.getQuestionList()), new TypeToken<ArrayList<VideoRuleModel.Question>>() {
                            }.getType());
                            questionsNum = 0;
                            Allnum = num;
                            canPlay = true;
                            if (num > 0) {
                                // The rule's own time is the pause before the first question.
                                questionTime = rulemodel.getQuestionTime();
                            } else {
                                showMessage("数据错误");
                            }
                            if (tsUtil != null) {
                                playQuerstion();
                            }

                            str = showTimeCount(0) + "/15:00";
                            handler = new Handler();
                            // Ticks once per second on the main thread. Each tick shows the text
                            // computed on the previous tick and then computes the next one. So the
                            // first run shows 00:00/15:00 with `Count` at 1, and the display
                            // trails `Count` by one second. At 900 ticks the take is stopped and
                            // the timer is not reposted.
                            runnable = new Runnable() {
                                @Override
                                public void run() {
                                    // handler自带方法实现定时器
                                    if (Count[0] == 900) {
                                        if (mediarecorder != null) {
                                            stopRecord();
                                        }
                                        handler.removeCallbacks(this::run);
                                    } else {
                                        Count[0]++;
                                        if (time != null) {
                                            time.setText(str);
                                        }
                                        str = showTimeCount(Count[0]) + "/15:00";
                                        handler.postDelayed(this, 1000);
                                    }
                                }
                            };
                            // Runs once at once for the initial text; every later tick reposts
                            // itself.
                            runnable.run();
                            time.setVisibility(View.VISIBLE);
                            startRecord.setVisibility(View.GONE);
                            stopButton.setVisibility(View.VISIBLE);
                            btnText.setText("结束录制");
                        } catch (IOException e) {
                            Log.e(TAG, "run: ", e);
                            showMessage("录制异常");
                        }

                    }
                });
            }
        });


        stopButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                stopRecord();
            }
        });

        linOne.setVisibility(View.VISIBLE);
        linTwo.setVisibility(View.GONE);
        startRecord.setVisibility(View.VISIBLE);
        stopButton.setVisibility(View.GONE);
        btnText.setText("开始录制");
    }

    /**
     * Ends a take. It clears `isPlay` and `canPlay` so the speech callback stops queuing, cancels
     * the timer, and stops the recorder so the file is finalized. It also halts speech and any
     * pending question, then switches to the review panel with the first frame as the cover. The
     * review buttons get their listeners here, and each uses the current `urlPath`.
     */
    private void stopRecord() {
        isPlay = false;
        canPlay = false;
        if (null != mediarecorder) {
            // The timer is removed before `stop`, so no tick can call `stopRecord` again for this
            // take.
            handler.removeCallbacks(runnable);
            // 停止录制
            mediarecorder.stop();
            tsUtil.stop();
            if (questionHandler != null) {
                questionHandler.removeCallbacks(questionRunnable);
            }
            linOne.setVisibility(View.GONE);
            linTwo.setVisibility(View.VISIBLE);
            time.setVisibility(View.GONE);
            // 获取录像文件
            File fileVideo = new File(urlPath);

            setFirstVideoPic();
            btnRecordedPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        startActivity(new Intent(getActivity(), VideoPlayActivity.class).putExtra("playPath", urlPath).putExtra("hiddenToolbar", true));
                    } catch (Exception e) {
                        showMessage("没有默认播放器");
                    }
                }
            });

            // Copying runs on a worker thread behind the loading dialog, with UI work posted back
            // through `runOnUiThread`. If the copy fails, the source file is kept and the activity
            // stays open. If it succeeds, the source is deleted, the copy is passed to
            // `galleryAddFile`, and the activity finishes with result 201 and the copy's path
            // under "path".
            btnRecordedSumbit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLoading();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String dir = getExternalFilesDir(null) + File.separator + "video_editor" + File.separator + "face_video";
                            File file = new File(dir);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            String filePath = dir + File.separator + "VIDEO_" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(new Date()) + ".mp4";
                            if (!VideoUtil.copyFile(urlPath, filePath)) {
                                runOnUiThread(() -> {
                                    hideLoading();
                                    showMessage("视频保存失败");
                                });
                                return;
                            }
                            VideoUtil.deleteFile(new File(urlPath));
                            VideoUtil.galleryAddFile(VideoRecordActivity.this, new File(filePath));
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoading();
                                    setResult(201, new Intent().putExtra("path", filePath));
                                    finish();
                                }
                            });
                        }
                    }).start();
                }
            });

            // Starts over: `initluzhi` opens a new camera and recorder session writing to the same
            // `urlPath`, the counter is zeroed and the cover is hidden.
            btnRecordedRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    initluzhi();
                    Count[0] = 0;
                    fengmian.setVisibility(View.GONE);
                    fengmian2.setVisibility(View.GONE);
                }
            });
        }
    }
    /**
     * A running take is stopped whenever state is saved, for example when the activity moves to
     * the background, so its file is finalized.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (isPlay) {
            stopRecord();
        }
    }

    /**
     * Releases the timer callbacks, recorder, camera, speech helper and cover bitmap. It runs from
     * the exit button and again from `onDestroy`; because the recorder, camera and helper fields
     * are nulled, the second pass skips them.
     */
    private void realseResource() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (mediarecorder != null) {
            mediarecorder.release();
            mediarecorder = null;
        }
        freeCameraResource();
        if (tsUtil != null) {
            tsUtil.onDestory();
            tsUtil = null;
        }
        if (bitmap != null)
            bitmap.recycle();
        mRxPermissions = null;
    }

    /**
     * The dialog content is rebuilt before each show from the back key. Exit releases resources before finishing.
     */
    private void initDialog() {

        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_toaudio, null);
        Button btnCanle = view1.findViewById(R.id.btn_1);
        Button btnExit = view1.findViewById(R.id.btn_2);
        TextView title = view1.findViewById(R.id.title);
        if (isPlay) {
            title.setText("返回将中断面签，是否退出？");
        } else {
            title.setText("是否退出面签系统");
        }
        btnCanle.setText("取消");
        btnExit.setText("退出");
        btnCanle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (normalDialog.isShowing())
                    normalDialog.dismiss();
            }
        });
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                normalDialog.dismiss();
                realseResource();
                finish();
            }
        });

        normalDialog.setContentView(view1);

    }

    //按键执行的操作，返回键弹出退出确认框
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for every key code, so no key event reaches default handling. Back only
        // opens the exit dialog, and only when it is not already showing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!normalDialog.isShowing()) {
                initDialog();
                normalDialog.show();
            }
        }
        return true;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVideoRecordComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_video_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The left toolbar click opens the same exit dialog as the back key.
        titleConfig = new TitleConfig.builder()
                .setTitle("视频面签")
                .setLeftClick(new TitleConfig.onRightClick() {
                    @Override
                    public void onClick() {
                        if (!normalDialog.isShowing()) {
                            initDialog();
                            normalDialog.show();
                        }
                    }
                })
                .build();
        onCreateBar(toolBar);
        // The dialog must exist before `initDialog` fills it and before either the toolbar or the
        // back key can show it.
        normalDialog = new Dialog(this);
        initDialog();
        // Only a non-empty `projectId` extra replaces the default empty string.
        if (getIntent().getStringExtra("projectId") != null && !"".equals(getIntent().getStringExtra("projectId"))) {
            projectId = getIntent().getStringExtra("projectId");
        }
        mPresenter.getFaceVideoRule();
        linOne.setVisibility(View.VISIBLE);
        linTwo.setVisibility(View.GONE);
        startRecord.setVisibility(View.VISIBLE);
        stopButton.setVisibility(View.GONE);
        // `urlPath` is set here, and `initluzhi` passes it to `setOutputFile`.
        createRecorderFile();
    }

    @Override
    public void setViewData(VideoRuleModel data) {
        // The rule is stored before the permission request, because the start click reads its
        // question list and timing.
        this.rulemodel = data;
        mPresenter.requestPermission("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void initRecord() {
        // Exceptions from camera or recorder setup are only logged; the layout set in `initData`
        // stays in place.
        try {
            initluzhi();
        } catch (Exception e) {
            Log.e(TAG, "initRecord: ", e);
        }
    }


    @Override
    public Activity getActivity() {
        return VideoRecordActivity.this;
    }

    @Override
    public void showMessage(String message) {
        CoreUtils.makeText(getActivity(), message);
    }

    @Override
    public void showLoading() {
        // Uses one shared loading dialog instance, which `hideLoading` dismisses.
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(), "loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after `super.onDestroy`, and repeats harmlessly after an exit through the dialog,
        // since the freed fields are already null.
        realseResource();
    }
}
