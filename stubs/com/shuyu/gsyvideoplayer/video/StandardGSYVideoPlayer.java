// Stand-in for GSYVideoPlayer 7.x/8.x StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer): only the members this app calls; plays through android.media.MediaPlayer on a TextureView.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Views are looked up by name in getLayoutId() (default: the app's layout video_layout_normal):
 * back, fullscreen (ImageView, required); surface_container (FrameLayout), thumb (ViewGroup), start,
 * title (TextView), progress (SeekBar), current, total (TextView), loading, small_close (optional).
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    /**
     * GSYVideoPlayer's buffering state is not defined in this stub, so a stalled stream stays in
     * the playing state.
     */
    public static final int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PREPAREING = 1, CURRENT_STATE_PLAYING = 2,
            CURRENT_STATE_PAUSE = 5, CURRENT_STATE_AUTO_COMPLETE = 6, CURRENT_STATE_ERROR = 7;
    protected View mStartButton;
    protected int mCurrentState;
    private ViewGroup mSurfaceContainer, mThumb;
    private View mLoading;
    View mSmallClose;
    private TextView mTitle, mCurrent, mTotal;
    private ImageView mBack, mFull;
    private SeekBar mSeek;
    private String mUrl, mTitleText;
    private VideoAllCallBack mCallBack;
    private MediaPlayer mPlayer;
    private TextureView mTexture;
    private Surface mSurface;
    int mVideoW, mVideoH;
    private boolean mTouch, mPausedByLife;
    private float mDownX;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mPlayer == null || !ready()) return;
            int p = mPlayer.getCurrentPosition(), d = mPlayer.getDuration();
            if (mSeek != null && d > 0) mSeek.setProgress((int) (p * 100L / d));
            if (mCurrent != null) mCurrent.setText(time(p));
            if (mTotal != null) mTotal.setText(time(d));
            postDelayed(this, 500);
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init();
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        // The fullFlag argument is dropped in this stub; in GSYVideoPlayer it marks the instance
        // as the full-screen copy of a player.
        super(context);
        init();
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public int getLayoutId() {
        return getResources().getIdentifier("video_layout_normal", "layout", getContext().getPackageName());
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    private void init() {
        if (getLayoutId() != 0) inflate(getContext(), getLayoutId(), this);
        mSurfaceContainer = find("surface_container");
        if (mSurfaceContainer == null) mSurfaceContainer = this;
        mThumb = find("thumb");
        mStartButton = find("start");
        mTitle = find("title");
        mBack = find("back");
        mFull = find("fullscreen");
        mSeek = find("progress");
        mCurrent = find("current");
        mTotal = find("total");
        mLoading = find("loading");
        mSmallClose = find("small_close");
        if (mSmallClose != null) mSmallClose.setVisibility(GONE);
        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStart());
        // In this stub the fullscreen button only switches the activity between portrait and
        // landscape; in GSYVideoPlayer it shows the video full screen in the window.
        if (mFull != null) mFull.setOnClickListener(v -> {
            if (!(getContext() instanceof Activity)) return;
            Activity a = (Activity) getContext();
            a.setRequestedOrientation(a.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        });
        if (mSeek != null) mSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                if (fromUser && ready()) mPlayer.seekTo((int) ((long) mPlayer.getDuration() * progress / 100));
            }

            @Override
            public void onStartTrackingTouch(SeekBar s) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
            }
        });
        setState(CURRENT_STATE_NORMAL);
    }

    public ImageView getBackButton() {
        return mBack;
    }

    public ImageView getFullscreenButton() {
        return mFull;
    }

    // cacheWithPlay has no effect: the stand-in streams without a cache.
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitleText = title;
        if (mTitle != null) mTitle.setText(title);
        return true;
    }

    public void setThumbImageView(View view) {
        if (mThumb == null) return;
        mThumb.removeAllViews();
        mThumb.addView(view, new ViewGroup.LayoutParams(-1, -1));
    }

    // Horizontal drag over the video seeks.
    public void setIsTouchWiget(boolean touch) {
        // Only a horizontal drag is handled in this stub, seeking once the finger lifts; in
        // GSYVideoPlayer vertical drags also change volume and brightness.
        mTouch = touch;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mCallBack = callBack;
    }

    public void startPlayLogic() {
        release();
        GSYVideoManager.setCurrent(this);
        setState(CURRENT_STATE_PREPAREING);
        mVideoW = mVideoH = 0;
        mTexture = new TextureView(getContext()) {
            @Override
            protected void onMeasure(int ws, int hs) {
                int w = MeasureSpec.getSize(ws), h = MeasureSpec.getSize(hs);
                if (mVideoW > 0 && mVideoH > 0) {
                    if ((long) w * mVideoH > (long) h * mVideoW) w = h * mVideoW / mVideoH;
                    else h = w * mVideoH / mVideoW;
                }
                setMeasuredDimension(w, h);
            }
        };
        mTexture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
                mSurface = new Surface(st);
                if (mPlayer != null) mPlayer.setSurface(mSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                if (mPlayer != null) mPlayer.setSurface(null);
                if (mSurface != null) mSurface.release();
                mSurface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {
            }
        });
        mSurfaceContainer.addView(mTexture, 0, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        MediaPlayer mp = mPlayer = new MediaPlayer();
        mp.setOnPreparedListener(m -> {
            setState(CURRENT_STATE_PLAYING);
            m.start();
            post(mTick);
            if (mCallBack != null) mCallBack.onPrepared(mUrl, mTitleText);
        });
        mp.setOnCompletionListener(m -> {
            setState(CURRENT_STATE_AUTO_COMPLETE);
            if (mCallBack != null) mCallBack.onAutoComplete(mUrl, mTitleText);
        });
        mp.setOnErrorListener((m, what, extra) -> {
            error();
            return true;
        });
        mp.setOnVideoSizeChangedListener((m, w, h) -> {
            mVideoW = w;
            mVideoH = h;
            mTexture.requestLayout();
        });
        try {
            if (mUrl.startsWith("content:")) mp.setDataSource(getContext(), Uri.parse(mUrl));
            else mp.setDataSource(mUrl);
            if (mSurface != null) mp.setSurface(mSurface);
            mp.prepareAsync();
        } catch (Exception e) {
            error();
        }
    }

    private void error() {
        setState(CURRENT_STATE_ERROR);
        if (mCallBack != null) mCallBack.onPlayError(mUrl, mTitleText);
    }

    private boolean ready() {
        return mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE;
    }

    private void clickStart() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mPlayer.pause();
            setState(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            mPlayer.start();
            setState(CURRENT_STATE_PLAYING);
        } else if (mCurrentState != CURRENT_STATE_PREPAREING && mUrl != null) {
            startPlayLogic();
        }
    }

    public void onVideoPause() {
        mPausedByLife = mCurrentState == CURRENT_STATE_PLAYING;
        if (mPausedByLife) clickStart();
    }

    public void onVideoResume() {
        if (mPausedByLife && mCurrentState == CURRENT_STATE_PAUSE) clickStart();
        mPausedByLife = false;
    }

    // Stops playback and frees the MediaPlayer; the view goes back to its idle state.
    public void release() {
        removeCallbacks(mTick);
        if (mPlayer != null) mPlayer.release();
        mPlayer = null;
        if (mTexture != null) ((ViewGroup) mTexture.getParent()).removeView(mTexture);
        mTexture = null;
        GSYVideoManager.clear(this);
        setState(CURRENT_STATE_NORMAL);
    }

    private void setState(int state) {
        mCurrentState = state;
        if (mLoading != null) mLoading.setVisibility(state == CURRENT_STATE_PREPAREING ? VISIBLE : GONE);
        if (mThumb != null) mThumb.setVisibility(ready() ? GONE : VISIBLE);
        updateStartImage();
    }

    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mTouch || !ready()) return super.onTouchEvent(e);
        if (e.getAction() == MotionEvent.ACTION_DOWN) mDownX = e.getX();
        else if (e.getAction() == MotionEvent.ACTION_UP && Math.abs(e.getX() - mDownX) > 30 && getWidth() > 0)
            mPlayer.seekTo(Math.max(0, mPlayer.getCurrentPosition() + (int) ((e.getX() - mDownX) / getWidth() * mPlayer.getDuration())));
        return true;
    }

    private static String time(int ms) {
        int s = ms / 1000;
        return String.format("%02d:%02d", s / 60, s % 60);
    }
}
