// Stand-in for GSYVideoPlayer 7.x/8.x (com.shuyu.gsyvideoplayer): tracks the one playing player, as the real manager does.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static StandardGSYVideoPlayer current;

    // A player starts: the one playing before is released.
    public static void setCurrent(StandardGSYVideoPlayer p) {
        if (current != null && current != p) current.release();
        current = p;
    }

    public static void clear(StandardGSYVideoPlayer p) {
        if (current == p) current = null;
    }

    public static void releaseAllVideos() {
        if (current != null) current.release();
    }
}
