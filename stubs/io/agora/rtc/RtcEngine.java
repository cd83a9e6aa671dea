// Stand-in for Agora RTC SDK 3.x (io.agora.rtc): only the members this app calls.
// No media: joining reports, on the main thread, the connection, the join and the peer `peerUid` already in the channel.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {
    /** The other party in the channel, reported after a join; 0 for none. A test may change it. */
    public static int peerUid = 1;
    private static RtcEngine engine;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler h;

    private RtcEngine(IRtcEngineEventHandler h) {
        this.h = h;
    }

    public static synchronized RtcEngine create(Context c, String appId, IRtcEngineEventHandler h) throws Exception {
        destroy();
        return engine = new RtcEngine(h);
    }

    /** Pending callbacks are dropped, as after the real destroy(). */
    public static synchronized void destroy() {
        if (engine != null) engine.main.removeCallbacksAndMessages(null);
        engine = null;
    }

    public static SurfaceView CreateRendererView(Context c) {
        return new SurfaceView(c);
    }

    public void enableVideo() {
    }

    public void setVideoEncoderConfiguration(VideoEncoderConfiguration c) {
    }

    public void setParameters(String p) {
    }

    public void setupLocalVideo(VideoCanvas c) {
    }

    public void setupRemoteVideo(VideoCanvas c) {
    }

    public void switchCamera() {
    }

    public void joinChannel(String token, String channel, String info, int uid) {
        int peer = peerUid;
        main.post(() -> {
            h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING, 0);
            h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, 1);
            h.onJoinChannelSuccess(channel, uid, 0);
            if (peer != 0) {
                h.onUserJoined(peer, 0);
                h.onFirstRemoteAudioDecoded(peer, 0);
            }
        });
    }

    public void leaveChannel() {
        main.post(() -> {
            h.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, 5);
            h.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
        });
    }
}
