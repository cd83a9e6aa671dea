package com.dorlarex.utils.videoplayer.helper;

import android.app.Activity;

import com.dorlarex.utils.videoplayer.ListStandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.GSYVideoHelper;

/** The list's one shared player (row, small window, full screen) built on GSYVideoHelper. */
public class MyGSYVideoHelper extends GSYVideoHelper {
    public MyGSYVideoHelper(Activity activity, ListStandardGSYVideoPlayer player) {
        super(activity, player);
    }

    public static class GSYVideoHelperBuilder extends GSYVideoHelper.GSYVideoHelperBuilder {
    }
}
