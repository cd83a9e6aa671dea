/*
 * A list-row video player built on the GSY standard player. It uses its own layout and its own
 * start-button icons. The base player calls getLayoutId when it inflates its view and
 * updateStartImage as its state changes, so these overrides change only how the player looks, not
 * how it plays.
 */
package com.dorlarex.utils.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dorlarex.R;

public class ListStandardGSYVideoPlayer extends StandardGSYVideoPlayer {

    public ListStandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ListStandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public ListStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void updateStartImage() {
        // The icon is set only when the start button is an ImageView; any other kind of view keeps
        // whatever the layout gave it.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_click_pause_selector);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_play_selector);
            } else {
                imageView.setImageResource(R.drawable.video_play_selector);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_normal;
    }
}
