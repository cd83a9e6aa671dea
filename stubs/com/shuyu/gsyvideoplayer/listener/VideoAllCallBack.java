// Stand-in for GSYVideoPlayer 7.x/8.x (com.shuyu.gsyvideoplayer): only the callbacks this app's player and helper use.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);

    void onQuitSmallWidget(String url, Object... objects);
}
