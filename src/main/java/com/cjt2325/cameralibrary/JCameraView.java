/*
 * Drives a single-clip recorder from touch callbacks. The preview surface's lifecycle opens the
 * camera when the surface exists and releases it when the surface goes away. NewCaptureLayout
 * reports presses through the CaptureListener methods and routes its confirm and playback buttons
 * to confirm and playback. Three fields carry the shared state: recorder is non-null while a clip
 * is being recorded (possibly paused), videoUrl is non-null while a clip file exists, and
 * recordedMs is the accepted length. A clip must end (recorder back to null) before playback or
 * confirm do anything.
 */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.cjt2325.cameralibrary.listener.CaptureListener;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.listener.RecordStateListener;

import java.io.File;

/**
 * Camera preview with NewCaptureLayout at the bottom. Records one clip (pausable) with the back
 * camera through MediaRecorder; a clip shorter than the minimum is refused (NewCaptureLayout keeps
 * it paused for more), a finished clip can be played back and is handed on by the save button.
 * Any camera or recorder failure goes to ErrorListener.onError.
 */
public class JCameraView extends FrameLayout implements SurfaceHolder.Callback, CaptureListener {
    public static final int BUTTON_STATE_ONLY_RECORDER = 258;

    private final SurfaceView preview;
    private final VideoView player;
    private final NewCaptureLayout captureLayout;
    /**
     * Non-null while the camera is open; openCamera returns early then, so repeated opens are
     * harmless.
     */
    private Camera camera;
    /**
     * Non-null from recordStart until the clip is stopped, discarded or failed; onBackPressed and
     * playback read it as "recording in progress".
     */
    private MediaRecorder recorder;
    /**
     * paused only matters while recorder exists; releaseRecorder clears it.
     */
    private boolean surfaceReady, paused;
    private String savePath, videoUrl;
    /**
     * recordedMs is 0 while recording and set only by an accepted recordEnd; quality is the video
     * bit rate in bits per second.
     */
    private int minDuration, recordedMs, quality = 1600000;
    private ErrorListener errorListener;
    private JCameraListener jCameraListener;
    private RecordStateListener recordStateListener;
    private ClickListener backClickListener;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new VideoView(context);
        player.setVisibility(GONE);
        // Restarting on completion makes playback loop until paused or stopped.
        player.setOnCompletionListener(mp -> player.start());
        addView(player, new LayoutParams(-1, -1));
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        // Added after the player, so it sits above it; playback makes it invisible to reveal the
        // player.
        addView(preview, new LayoutParams(-1, -1));
        captureLayout = new NewCaptureLayout(context);
        captureLayout.setCaptureLisenter(this);
        captureLayout.setTypeLisenter(this::confirm);
        captureLayout.setPlaybackLisenter(new ClickListener() {
            @Override
            public void onClick(Runnable discard) {
            }

            @Override
            public void onClick(boolean play) {
                playback(play);
            }
        });
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, own height, pinned to the
        // bottom.
        addView(captureLayout, new LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    public void setSaveVideoPath(String path) {
        savePath = path;
    }

    public void setFeatures(int state) {
        captureLayout.setButtonFeatures(state);
    }

    public void setMediaQuality(int bitRate) {
        quality = bitRate;
    }

    public void setDuration(int ms) {
        captureLayout.setDuration(ms);
    }

    public void setMinDuration(int ms) {
        // Kept here as well as in the layout, because recordEnd and confirm check it on their own.
        minDuration = ms;
        captureLayout.setMinDuration(ms);
    }

    public void setErrorLisenter(ErrorListener l) {
        errorListener = l;
    }

    public void setJCameraLisenter(JCameraListener l) {
        jCameraListener = l;
    }

    public void setRecordStateListener(RecordStateListener l) {
        recordStateListener = l;
    }

    public void setBackClickListener(ClickListener l) {
        backClickListener = l;
    }

    public void onResume() {
        // Before the surface exists, surfaceCreated opens the camera instead.
        if (surfaceReady) openCamera();
    }

    public void onPause() {
        playback(false);
        // An unfinished recording is deleted here, but a finished clip and its videoUrl stay.
        release();
    }

    /** With a recording or clip to lose, the back listener gets the discard action to confirm. */
    public void onBackPressed() {
        Runnable cancel = () -> {
            discard();
            captureLayout.resetCaptureLayout();
            if (recordStateListener != null) recordStateListener.recordCancel();
        };
        boolean pending = recorder != null || videoUrl != null;
        // The listener decides whether to run cancel; null tells it there is nothing to lose.
        if (backClickListener != null) backClickListener.onClick(pending ? cancel : null);
        else cancel.run();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        release();
    }

    @Override
    public void recordStart() {
        try {
            // Resumes only a paused recorder; MediaRecorder.resume exists from API 24, so below
            // that nothing is called.
            if (recorder != null && paused) {
                if (Build.VERSION.SDK_INT >= 24) recorder.resume();
            } else {
                if (!openCamera()) return;
                new File(savePath).mkdirs();
                // Timestamped name, one new file per recording.
                videoUrl = new File(savePath, "video_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
                recordedMs = 0;
                // MediaRecorder.setCamera needs an unlocked camera; releaseRecorder locks it
                // again.
                camera.unlock();
                recorder = new MediaRecorder();
                recorder.setCamera(camera);
                // MediaRecorder requires this order: sources, output format, encoders and sizes,
                // output file, prepare, start; moving a step throws IllegalStateException.
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setVideoSize(640, 480);
                recorder.setVideoEncodingBitRate(quality);
                // Matches the 90-degree display orientation set in openCamera.
                recorder.setOrientationHint(90);
                recorder.setOutputFile(videoUrl);
                recorder.setPreviewDisplay(preview.getHolder().getSurface());
                recorder.prepare();
                recorder.start();
            }
            paused = false;
            if (recordStateListener != null) recordStateListener.recordStart();
        } catch (Exception e) {
            // Any failure in opening, setup or resume drops the recorder and the partial file.
            fail();
        }
    }

    @Override
    public void recordPause() {
        try {
            // Below API 24 only the flag changes.
            if (recorder != null && Build.VERSION.SDK_INT >= 24) recorder.pause();
            paused = true;
        } catch (Exception e) {
            fail();
        }
    }

    @Override
    public void recordEnd(int ms) {
        if (recorder == null) return;
        if (ms < minDuration) { // refused: too short, kept paused so it can go on
            recordPause();
            return;
        }
        try {
            // stop finalizes the MP4; releaseRecorder then relocks the camera. With a 3000 ms
            // minimum, ms = 5000 lands here and recordedMs becomes 5000, which lets confirm pass.
            recorder.stop();
            releaseRecorder();
            recordedMs = ms;
            if (recordStateListener != null) recordStateListener.recordEnd(ms);
        } catch (Exception e) {
            fail();
        }
    }

    @Override
    public void recordError() {
        // Only forwards; no recorder or file state is touched.
        if (errorListener != null) errorListener.AudioPermissionError();
    }

    @Override
    public void recordDelete() {
        discard();
    }

    // Hands on a finished clip of at least the minimum length, with its first frame (null if unreadable).
    private void confirm() {
        // For example, a recording still open, or recordedMs of 2000 against a 3000 minimum, hands
        // nothing on.
        if (videoUrl == null || recorder != null || recordedMs < minDuration) return;
        playback(false);
        Bitmap frame = null;
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            // On any read failure frame stays null and the clip is still passed on.
            r.setDataSource(videoUrl);
            frame = r.getFrameAtTime();
        } catch (Exception ignored) {
        } finally {
            try {
                // Released in its own try, so a failing release cannot skip the callback.
                r.release();
            } catch (Exception ignored) {
            }
        }
        if (jCameraListener != null) jCameraListener.recordSuccess(videoUrl, frame);
    }

    private void playback(boolean play) {
        if (!play) {
            // Pausing keeps the player visible at its position.
            if (player.isPlaying()) player.pause();
        } else if (videoUrl != null && recorder == null) {
            // On the first play after a clip ends, swap the views and load the file; later calls
            // only resume.
            if (player.getVisibility() != VISIBLE) {
                preview.setVisibility(INVISIBLE);
                player.setVisibility(VISIBLE);
                player.setVideoPath(videoUrl);
            }
            player.start();
        }
    }

    private boolean openCamera() {
        if (camera != null) return true;
        try {
            // Opens the first back-facing camera; null means the device has none.
            camera = Camera.open();
            if (camera == null) throw new IllegalStateException("no camera");
            camera.setDisplayOrientation(90);
            // Without a ready surface the camera opens with no preview attached.
            if (surfaceReady) {
                camera.setPreviewDisplay(preview.getHolder());
                camera.startPreview();
            }
            return true;
        } catch (Exception e) {
            fail();
            return false;
        }
    }

    private void release() {
        // Only an in-progress recording is deleted; a finished clip survives.
        if (recorder != null) discard();
        closeCamera();
    }

    private void closeCamera() {
        if (camera == null) return;
        try {
            camera.stopPreview();
            // Errors are ignored so camera is always nulled and can be reopened.
            camera.release();
        } catch (Exception ignored) {
        }
        camera = null;
    }

    // Stops any recording and deletes the clip.
    private void discard() {
        player.stopPlayback();
        player.setVisibility(GONE);
        preview.setVisibility(VISIBLE);
        if (recorder != null) {
            try {
                // stop throws when too little was recorded; ignored because the file is deleted
                // next anyway.
                recorder.stop();
            } catch (Exception ignored) {
            }
            releaseRecorder();
        }
        if (videoUrl != null) new File(videoUrl).delete();
        videoUrl = null;
        recordedMs = 0;
    }

    private void releaseRecorder() {
        recorder.release();
        recorder = null;
        paused = false;
        try {
            // Relocking hands the camera back to this process after MediaRecorder used it.
            if (camera != null) camera.lock();
        } catch (Exception ignored) {
        }
    }

    private void fail() {
        // Released without stop, so the partial file is unusable and is deleted.
        if (recorder != null) {
            recorder.release();
            recorder = null;
            if (videoUrl != null) new File(videoUrl).delete();
            videoUrl = null;
            recordedMs = 0;
        }
        // Runs even with no recorder, so any camera failure leaves the camera closed.
        closeCamera();
        if (errorListener != null) errorListener.onError();
    }
}
