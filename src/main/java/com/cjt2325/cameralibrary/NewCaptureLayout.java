/*
 * Builds a recording control bar from an inflated layout and runs the record, pause, resume, stop,
 * playback and save flow by switching which button groups are visible at each step. Click handlers
 * drive the host through CaptureListener, TypeListener and ClickListener, while a one-second
 * RecordCountDownTimer refreshes the elapsed-time label and calls recordEnd when the limit runs
 * out. recorded_time, duration, min_duration and hasPausedAndNeedAppend are shared by the
 * handlers, the timer and recordEnd. timer is created only by setDuration or a start click, and
 * pause and stop cancel it without a null check, so one of those must come first.
 */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cjt2325.cameralibrary.listener.CaptureListener;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.TypeListener;
import com.cjt2325.cameralibrary.util.CheckPermission;

public class NewCaptureLayout extends FrameLayout {
    private LinearLayout llPlayback, llSave;
    private LinearLayout llPause;
    private LinearLayout llStart, llStop;
    private TextView tvStart, tvTip;
    private ImageView ivPlayback, ivSave, ivPause, ivStart, ivStop;
    /**
     * Replaced by a fresh instance on every start click, so cancel() only ever stops the most
     * recent countdown.
     */
    private RecordCountDownTimer timer;
    private int duration; //最大时长
    private int min_duration; //最小时长
    private int recorded_time; //已录制时长
    private boolean hasPausedAndNeedAppend; //已有暂停且还需要继续录制

    private TypeListener typeLisenter;
    private CaptureListener captureLisenter; //录制按钮监听
    private ClickListener playbackListener; //视频播放监听

    public void setTypeLisenter(TypeListener typeLisenter) {
        this.typeLisenter = typeLisenter;
    }

    public void setCaptureLisenter(CaptureListener captureLisenter) {
        this.captureLisenter = captureLisenter;
    }

    public void setPlaybackLisenter(ClickListener clickListener) {
        playbackListener = clickListener;
    }

    public NewCaptureLayout(Context context) {
        this(context, null);
    }

    public NewCaptureLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewCaptureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.new_capture_view, this);
        tvTip = findViewById(R.id.tv_tip);
        llPlayback = findViewById(R.id.ll_playback);
        ivPlayback = findViewById(R.id.iv_playback);
        llSave = findViewById(R.id.ll_save);
        ivSave = findViewById(R.id.iv_save);
        llPause = findViewById(R.id.ll_pause);
        ivPause = findViewById(R.id.iv_pause);
        llStart = findViewById(R.id.ll_start);
        ivStart = findViewById(R.id.iv_start);
        tvStart = findViewById(R.id.tv_start);
        llStop = findViewById(R.id.ll_stop);
        ivStop = findViewById(R.id.iv_stop);

        ivPlayback.setOnClickListener(view -> {
            if (playbackListener != null) {
                playbackListener.onClick(true);
                llPlayback.setVisibility(GONE);
                llPause.setVisibility(VISIBLE);
            }
        });

        ivSave.setOnClickListener(view -> {
            if (typeLisenter != null)
                typeLisenter.confirm();
        });

        // Does two jobs: once a take is finished (save group visible) and a playback listener
        // exists, it stops playback and shows the play button again; otherwise it pauses recording
        // and offers to continue.
        ivPause.setOnClickListener(view -> {
            if (llSave.getVisibility() == VISIBLE) {
                if (playbackListener != null) {
                    playbackListener.onClick(false);
                    llPause.setVisibility(GONE);
                    llPlayback.setVisibility(VISIBLE);
                    return;
                }
            }
            // Cancelling stops onTick from advancing recorded_time while paused, so the value kept
            // here is what the next start subtracts from duration.
            timer.cancel();
            captureLisenter.recordPause();
            llPause.setVisibility(GONE);
            llStart.setVisibility(VISIBLE);
            tvStart.setText("继续录制");
            hasPausedAndNeedAppend = true;
        });

        ivStart.setOnClickListener(view -> {
            //检测录音权限
            if (CheckPermission.getRecordState() != 1) {
                if (captureLisenter != null) {
                    captureLisenter.recordError();
                }
                return;
            }
            if (captureLisenter != null) {
                if (playbackListener != null)
                    playbackListener.onClick(false);
                // A visible save group means a finished take exists, so starting again discards it
                // before recording anew.
                if (llSave.getVisibility() == VISIBLE)
                    captureLisenter.recordDelete();
                captureLisenter.recordStart();
                // A resumed take only gets the remaining time: with duration 15000 and
                // recorded_time 4000 the new timer runs 11000 ms.
                timer = new RecordCountDownTimer(hasPausedAndNeedAppend ? duration - recorded_time : duration, 1000);
                // Cleared right after use so that a later start without a pause gets the full
                // duration again.
                if (hasPausedAndNeedAppend)
                    hasPausedAndNeedAppend = false;
                timer.start();
                tvTip.setText("00:00:00");
                tvTip.setVisibility(VISIBLE);
                llPlayback.setVisibility(GONE);
                llSave.setVisibility(GONE);
                llStart.setVisibility(GONE);
                llPause.setVisibility(VISIBLE);
                llStop.setVisibility(VISIBLE);
            }
        });

        ivStop.setOnClickListener(view -> {
            recordEnd();
        });
    }

    private class RecordCountDownTimer extends CountDownTimer {
        /**
         * 参数 millisInFuture         the number of millis in the future from the call to {@link #start()}
         * until the countdown is done and {@link #onFinish()}
         * is called.
         *                              countDownInterval  the interval along the way to receive
         * {@link #onTick(long)}} callbacks.
         */
        RecordCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            updateProgress(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            updateProgress(0);
            recordEnd();
        }
    }

    private void updateProgress(long millis) {
        // Elapsed time is taken from the full duration, which keeps resumed takes cumulative:
        // duration 15000 and millisUntilFinished 10000 give recorded_time 5000, even though that
        // timer started at 11000.
        recorded_time = (int) (duration - millis);
        // Builds "00:MM:SS" with zero padding below ten; for example, 75000 ms gives 15 seconds
        // (":15") and 1 minute ("00:01"), so the label reads "00:01:15".
        String second = (recorded_time % 60000) >= 10000 ? ":" : ":0";
        second += (recorded_time % 60000) / 1000;
        String min = recorded_time / 60000 < 10 ? "00:0" : "00:";
        min += recorded_time / 60000;
        tvTip.setText(min + second);
    }

    private void recordEnd() {
        if (captureLisenter == null) return;
        timer.cancel();
        // A take shorter than min_duration is not accepted; the user is told the minimum and
        // recording is left paused so it can be continued.
        if (recorded_time < min_duration) {
            Toast.makeText(getContext(), "视频必须大于" + (min_duration / 1000) + "s", Toast.LENGTH_SHORT).show();
            // Already paused (for example, stop pressed after pause), so only the toast is shown
            // and the host is not asked to pause twice.
            if (hasPausedAndNeedAppend) return;
            captureLisenter.recordPause();
            llStart.setVisibility(VISIBLE);
            tvStart.setText("继续录制");
            llPause.setVisibility(GONE);
            hasPausedAndNeedAppend = true;
        } else {
            // Long enough: the host finalises the clip with its length in ms, and the bar switches
            // to playback, save and re-record.
            captureLisenter.recordEnd(recorded_time);
            tvTip.setVisibility(GONE);
            llPlayback.setVisibility(VISIBLE);
            llSave.setVisibility(VISIBLE);
            llPause.setVisibility(GONE);
            llStart.setVisibility(VISIBLE);
            tvStart.setText("重新录制");
            llStop.setVisibility(GONE);
            hasPausedAndNeedAppend = false;
        }
    }

    public void setDuration(int duration) {
        this.duration = duration;
        // Builds a timer with the new limit, but a start click replaces it, so the limit only
        // takes effect on the next start.
        timer = new RecordCountDownTimer(duration, 1000);
        if (tvTip == null) return;
        // Seconds come from integer division, so 3500 ms shows as 3; the text uses whichever
        // min_duration has been set so far.
        tvTip.setText("视频长度需要在" + (min_duration / 1000)
                + "～" + (this.duration / 1000) + "秒之间");
    }

    public void setMinDuration(int duration) {
        min_duration = duration;
        if (tvTip == null) return;
        tvTip.setText("视频长度需要在" + (min_duration / 1000)
                + "～" + (this.duration / 1000) + "秒之间");
    }

    public void setButtonFeatures(int state) {

    }

    public void setTip(String tip) {
    }

    public void showTip() {

    }

    /**
     * Restores only the idle button layout; recorded_time, hasPausedAndNeedAppend, the timer and
     * tvTip are left as they are.
     */
    public void resetCaptureLayout() {
        llPlayback.setVisibility(GONE);
        llSave.setVisibility(GONE);
        llPause.setVisibility(GONE);
        llStart.setVisibility(VISIBLE);
        tvStart.setText("录制");
        llStop.setVisibility(GONE);
    }

    public void setIconSrc(int res, int size) {

    }

    public void setTextWithAnimation(String tip) {

    }

    public void startAlphaAnimation() {
    }
}
