/*
 * Runs a one-to-one video call on the Agora RTC engine. getRequestPermissions asks for microphone,
 * camera and storage access, and on success initEngineAndJoinChannel creates the engine, sets the
 * video encoding, attaches the local preview and joins the channel named by channelName. The view
 * supplies the activity, the engine event handler, the preview containers and the camera-switch
 * button. appId, channelName, mUid and optionally accessToken must be set before the permission
 * callback fires. The view calls setupRemoteVideo for remote users, and onDestroy removes the
 * remote preview, leaves the channel and destroys the engine.
 */
package com.dorlarex.mvp.presenter.fragment;

import android.Manifest;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;

import com.example.core_framwork.utils.PermissionUtil;
import com.dorlarex.mvp.contract.fragment.FaceSignCallContract;
import com.dorlarex.mvp.presenter.NormalPresenter;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FaceSignCallPresenter extends NormalPresenter<FaceSignCallContract.FaceSignCallModelAble, FaceSignCallContract.FaceSignCallViewAble>{
    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor; it is handed to the permission request.
     */
    @Inject
    RxErrorHandler mErrorHandler;


    //Agora
	/*
	 * 声网平台创建的频道名称
	 */
    public String channelName;
    public String accessToken;
    /**
     * Parsed with Integer.valueOf in setupLocalVideo and joinChannel, so it must hold a decimal
     * integer string or both calls throw NumberFormatException.
     */
    public String mUid;
    public String appId;

    /*渲染Agora视图*/
    private SurfaceView mLocalView;
    /**
     * Holds only the most recently created remote renderer, so removeRemoteVideo detaches just
     * that one view.
     */
    private SurfaceView mRemoteView;
    /**
     * Created by initializeEngine and set to null by onLeaveChannel; code that can run after
     * teardown, such as the switch-camera click, checks it for null.
     */
    private RtcEngine mRtcEngine;
    @Inject
    public FaceSignCallPresenter(FaceSignCallContract.FaceSignCallModelAble model, FaceSignCallContract.FaceSignCallViewAble rootView) {
        super(model, rootView);
    }
    public void getRequestPermissions(){
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //拨打通话(初始化引擎，连接到频道)
                initEngineAndJoinChannel();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("Request permissions failure");
                // A plain refusal closes the hosting activity because the call cannot start, while
                // a never-ask-again refusal only shows a message and leaves the screen open.
                mRootView.getActivity().finish();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("Need to go to the settings");
            }
        },mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                );
    }
    /*
     * initialize Engine ,setting Video And JoinChannel
     */
    public void  initEngineAndJoinChannel(){
        // The order matters: every later step uses the mRtcEngine created here, and the local
        // canvas is attached before the channel is joined.
        initializeEngine();
        setupVideoConfig();
        setupLocalVideo();
        joinChannel();
    };

    /*
     *  Initialize Engine
     */
    private void initializeEngine() {
        try{
            mRtcEngine = RtcEngine.create(mRootView.getActivity(), appId, mRootView.getmRtcEventHandler());
        }catch (Exception e){
            Log.e(TAG, Log.getStackTraceString(e));
            // Rethrows any creation failure unchecked so the setup chain stops here instead of
            // going on with a null engine.
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }
    /*
     * Set the appropriate resolution
     */
    private void setupVideoConfig() {
        // In simple use cases, we only need to enable video capturing
        // and rendering once at the initialization step.
        // Note: audio recording and playing is enabled by default.
        mRtcEngine.enableVideo();

        mRtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_1280x720,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
        // With this format the engine receives the JSON string {"che.video.local.camera_index":0};
        // Locale.US keeps the digit in ASCII whatever the device locale is.
        mRtcEngine.setParameters(String.format(Locale.US, "{\"%s\":%d}", "che.video.local.camera_index", 0));
    }

    /*
     *  loca video setup
     */
    private void setupLocalVideo() {
        // Create a SurfaceView object and add it as a child to the FrameLayout
        mLocalView = RtcEngine.CreateRendererView(mRootView.getActivity());
        // Marks the local surface as a media overlay so that it draws above the remote SurfaceView
        // where the two overlap.
        mLocalView.setZOrderMediaOverlay(true);
        mRootView.getLocalView().addView(mLocalView);
        //mUid是自己的uid，后者是本地视频渲染器模式。
        mRtcEngine.setupLocalVideo(new VideoCanvas(mLocalView, VideoCanvas.RENDER_MODE_HIDDEN, Integer.valueOf(mUid)));
        // The lambda reads mRtcEngine at click time, not at setup time, so a click after
        // onLeaveChannel does nothing.
        mRootView.getSwitchView().setOnClickListener(view -> {
            if(mRtcEngine!=null){
                mRtcEngine.switchCamera();
            }
        });

    }
    /*
     * 连接到频道
     */
    private void joinChannel() {
        // A null token is sent when accessToken is empty or equals the literal marker "#YOUR
        // ACCESS TOKEN#"; any other value is sent as it is.
        String token = !TextUtils.isEmpty(accessToken) && !TextUtils.equals(accessToken, "#YOUR ACCESS TOKEN#") ? accessToken : null;
        mRtcEngine.joinChannel(token, channelName, null, Integer.valueOf(mUid));
    }

    /**
     *  远程视图更新
     * @param uid
     */
    public void setupRemoteVideo(int uid) {
        // Scans the remote container for a child tagged with this uid and ignores any tag that is
        // not an Integer. For example, if a view tagged 42 already exists, a call with uid 42
        // returns without adding a second renderer.
        int count = mRootView.getRemoteView().getChildCount();
        View view = null;
        for (int i = 0; i < count; i++) {
            View v = mRootView.getRemoteView().getChildAt(i);
            if (v.getTag() instanceof Integer && ((int) v.getTag()) == uid) {
                view = v;
            }
        }
        if (view != null) {
            return;
        }
        mRemoteView = RtcEngine.CreateRendererView(mRootView.getActivity());
        mRootView.getRemoteView().addView(mRemoteView);
        mRtcEngine.setupRemoteVideo(new VideoCanvas(mRemoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        // The tag is what lets the scan above find this view on a later call for the same uid.
        mRemoteView.setTag(uid);
    }
    /**
     * 远程用户离开
     */
    public void onRemoteUserLeft() {
        removeRemoteVideo();
    }
    /**
     * 离开频道
     */
    public void onLeaveChannel(){
        // leaveChannel runs only on a live engine, but the static RtcEngine.destroy runs
        // regardless; nulling the field then makes later calls skip the instance.
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }
        RtcEngine.destroy();
        mRtcEngine = null;
    }
    /**
     * 删除远程用户视频
     */
    private void removeRemoteVideo() {
        if (mRemoteView != null) {
            mRootView.getRemoteView().removeView(mRemoteView);
        }
        mRemoteView = null;
    }

    @Override
    public void onDestroy() {
        // Detaches the remote preview first, then leaves the channel and destroys the engine, and
        // only then runs the base class teardown.
        onRemoteUserLeft();
        onLeaveChannel();
        super.onDestroy();
    }
}
