// Stand-in for GSYVideoPlayer 7.x/8.x GSYVideoHelper + its option builder (com.shuyu.gsyvideoplayer): one shared list player moved between rows, a small window and a full-screen container.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.HashMap;
import java.util.Map;

public class GSYVideoHelper {
    private final Activity mAct;
    private final StandardGSYVideoPlayer mPlayer;
    private final Map<String, ViewGroup> mRows = new HashMap<>();
    private ViewGroup mFullContainer;
    private GSYVideoHelperBuilder mOpt = new GSYVideoHelperBuilder();
    private int mPos = -1, mOrientation;
    private String mTag = "";
    private boolean mSmall, mFull;

    public GSYVideoHelper(Activity activity, StandardGSYVideoPlayer player) {
        mAct = activity;
        mPlayer = player;
        player.getFullscreenButton().setOnClickListener(v -> {
            if (!backFromFull()) doFull();
        });
        player.getBackButton().setOnClickListener(v -> backFromFull());
        if (player.mSmallClose != null) player.mSmallClose.setOnClickListener(v -> {
            smallVideoToNormal();
            if (mOpt.mCallBack != null) mOpt.mCallBack.onQuitSmallWidget(mOpt.mUrl, mOpt.mTitle);
        });
        place(null, null);
    }

    public void setFullViewContainer(ViewGroup container) {
        mFullContainer = container;
    }

    public void setGsyVideoOptionBuilder(GSYVideoHelperBuilder builder) {
        mOpt = builder;
    }

    // Called on each row bind; the row of the playing position/tag holds the player (unless small or full).
    public void addVideoPlayer(int position, View cover, String tag, ViewGroup container, View playBtn) {
        mRows.values().remove(container);
        mRows.put(tag + position, container);
        boolean cur = position == mPos && tag.equals(mTag);
        playBtn.setVisibility(cur ? View.INVISIBLE : View.VISIBLE);
        if (cur && !mSmall && !mFull) place(container, null);
        else if (mPlayer.getParent() == container) container.removeView(mPlayer);
    }

    public void setPlayPositionAndTag(int position, String tag) {
        mPos = position;
        mTag = tag;
    }

    public int getPlayPosition() {
        return mPos;
    }

    public String getPlayTAG() {
        return mTag;
    }

    public boolean isSmall() {
        return mSmall;
    }

    public boolean isFull() {
        return mFull;
    }

    public void startPlay() {
        backFromFull();
        smallVideoToNormal();
        mPlayer.setUp(mOpt.mUrl, mOpt.mCacheWithPlay, mOpt.mTitle);
        mPlayer.setVideoAllCallBack(mOpt.mCallBack);
        mPlayer.startPlayLogic();
    }

    public void releaseVideoPlayer() {
        backFromFull();
        mSmall = false;
        place(null, null);
        mPlayer.release();
        mPos = -1;
        mTag = "";
    }

    // The small window sits at the bottom right of the activity content.
    public void showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // The actionBar and statusBar arguments are ignored in this stub; in GSYVideoPlayer they
        // shift where the small window is placed.
        mSmall = true;
        place(mAct.findViewById(android.R.id.content), new FrameLayout.LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
    }

    public void smallVideoToNormal() {
        mSmall = false;
        place(mRows.get(mTag + mPos), null);
    }

    // Returns false when not full screen.
    public boolean backFromFull() {
        if (!mFull) return false;
        mFull = false;
        mAct.setRequestedOrientation(mOrientation);
        mAct.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActionBar ab = mAct instanceof AppCompatActivity ? ((AppCompatActivity) mAct).getSupportActionBar() : null;
        if (ab != null) ab.show();
        place(mRows.get(mTag + mPos), null);
        return true;
    }

    private void doFull() {
        if (mFullContainer == null) return;
        mFull = true;
        mSmall = false;
        mFullContainer.setVisibility(View.VISIBLE);
        place(mFullContainer, null);
        mOrientation = mAct.getRequestedOrientation();
        if (mOpt.mLockLand && (!mOpt.mAutoFullWithSize || mPlayer.mVideoW >= mPlayer.mVideoH))
            mAct.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (mOpt.mHideStatusBar) mAct.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActionBar ab = mAct instanceof AppCompatActivity ? ((AppCompatActivity) mAct).getSupportActionBar() : null;
        if (mOpt.mHideActionBar && ab != null) ab.hide();
    }

    // Moves the player into g (detached when null) and shows back/close for the current mode.
    private void place(ViewGroup g, ViewGroup.LayoutParams lp) {
        ViewParent p = mPlayer.getParent();
        if (p != g) {
            if (p != null) ((ViewGroup) p).removeView(mPlayer);
            if (g != null) g.addView(mPlayer, lp != null ? lp : new ViewGroup.LayoutParams(-1, -1));
        }
        mPlayer.getBackButton().setVisibility(mFull ? View.VISIBLE : View.GONE);
        if (mPlayer.mSmallClose != null) mPlayer.mSmallClose.setVisibility(mSmall ? View.VISIBLE : View.GONE);
    }

    /** Options applied on startPlay. needLockFull, showFullAnimation, needShowWifiTip and showPauseCover have no effect here. */
    public static class GSYVideoHelperBuilder {
        boolean mHideActionBar, mHideStatusBar, mCacheWithPlay, mAutoFullWithSize, mLockLand;
        VideoAllCallBack mCallBack;
        String mUrl, mTitle;

        public GSYVideoHelperBuilder setHideActionBar(boolean b) {
            mHideActionBar = b;
            return this;
        }

        public GSYVideoHelperBuilder setHideStatusBar(boolean b) {
            mHideStatusBar = b;
            return this;
        }

        public GSYVideoHelperBuilder setNeedLockFull(boolean b) {
            return this;
        }

        public GSYVideoHelperBuilder setCacheWithPlay(boolean b) {
            mCacheWithPlay = b;
            return this;
        }

        public GSYVideoHelperBuilder setAutoFullWithSize(boolean b) {
            mAutoFullWithSize = b;
            return this;
        }

        public GSYVideoHelperBuilder setShowFullAnimation(boolean b) {
            return this;
        }

        public GSYVideoHelperBuilder setNeedShowWifiTip(boolean b) {
            return this;
        }

        public GSYVideoHelperBuilder setShowPauseCover(boolean b) {
            return this;
        }

        public GSYVideoHelperBuilder setLockLand(boolean b) {
            mLockLand = b;
            return this;
        }

        public GSYVideoHelperBuilder setVideoAllCallBack(VideoAllCallBack callBack) {
            mCallBack = callBack;
            return this;
        }

        public GSYVideoHelperBuilder setVideoTitle(String title) {
            mTitle = title;
            return this;
        }

        public GSYVideoHelperBuilder setUrl(String url) {
            mUrl = url;
            return this;
        }
    }
}
