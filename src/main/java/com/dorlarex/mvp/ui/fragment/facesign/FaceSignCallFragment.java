/*
 * Hosts the video side of a manual face-signing call inside ManualFaceSignActivity. initViewCall
 * copies the user id, channel and token from the activity's bean into the presenter, then asks it
 * to request permissions. The presenter reaches the views, the RxPermissions instance and the RTC
 * event handler through this fragment's getters. The handler's callbacks post their work to the UI
 * thread and drive the host activity: joining records the channel name, a remote user joining
 * switches the activity to fragment position 2, and that user going offline leaves the channel and
 * finishes the activity. Connection state changes show toasts, and the disconnect toast is
 * suppressed once setData has received "主动挂断".
 */
package com.dorlarex.mvp.ui.fragment.facesign;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.facebook.react.bridge.UiThreadUtil;
import com.dorlarex.R;
import com.dorlarex.di.component.project.DaggerFaceSignCallFragmentComponent;
import com.dorlarex.mvp.contract.fragment.FaceSignCallContract;
import com.dorlarex.mvp.presenter.fragment.FaceSignCallPresenter;
import com.dorlarex.mvp.ui.activity.project.ManualFaceSignActivity;
import com.dorlarex.mvp.ui.fragment.NormalFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;

import javax.inject.Inject;

public class FaceSignCallFragment extends NormalFragment<FaceSignCallPresenter> implements FaceSignCallContract.FaceSignCallViewAble {
    /**
     * Public so the injector can set this subclass-typed presenter. initViewCall and the event
     * handler read its fields directly.
     */
    @Inject
    public FaceSignCallPresenter mPresenter;
    @Inject
    RxPermissions mRxPermissions;

    @BindView(R.id.icon_padding)
    RelativeLayout iconPadding;
    @BindView(R.id.remote_video_view_container)
    RelativeLayout remoteVideoViewContainer;
    @BindView(R.id.local_video_view_container)
    FrameLayout localVideoViewContainer;
    @BindView(R.id.control_panel)
    RelativeLayout controlPanel;
    @BindView(R.id.activity_video_chat_view)
    RelativeLayout activityVideoChatView;
    @BindView(R.id.iv_switch_camera)
    ImageView ivSwitchCamera;
    /**
     * The host must be a ManualFaceSignActivity whose manualFaceSignBean is set. The values are
     * copied first so they are in place before getRequestPermissions runs.
     */
    public void initViewCall() {
        mPresenter.appId = "YOUR_AGORA_APP_ID";
        mPresenter.mUid = ((ManualFaceSignActivity)getActivity()).manualFaceSignBean.getUid();
        mPresenter.channelName = ((ManualFaceSignActivity)getActivity()).manualFaceSignBean.getChannelKey();
        mPresenter.accessToken = ((ManualFaceSignActivity)getActivity()).manualFaceSignBean.getToken();
        mPresenter.getRequestPermissions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFaceSignCallFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_face_sign_call, null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Restores the activity title each time this fragment is shown again after being hidden.
        if (!hidden) {
            ((ManualFaceSignActivity)getActivity()).setTitle("人工面签");
        }
    }

    /**
     * Set when setData gets exactly the string "主動挂断" and never cleared, so every later disconnect
     * skips its toast.
     */
    private boolean isForceHangUp;
    @Override
    public void setData(@Nullable Object data) {
        if (data!=null && data instanceof String && "主动挂断".equals(data)){
            isForceHangUp = true;
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public RelativeLayout getRemoteView() {
        return remoteVideoViewContainer;
    }

    @Override
    public FrameLayout getLocalView() {
        return localVideoViewContainer;
    }

    @Override
    public ImageView getSwitchView() {
        return ivSwitchCamera;
    }

    @Override
    public IRtcEngineEventHandler getmRtcEventHandler() {
        return mRtcEventHandler;
    }

    @Override
    public void showMessage(String message) {
        // Posted to the UI thread because RTC engine callbacks call it too.
        UiThreadUtil.runOnUiThread(()-> CoreUtils.makeText(getActivity(),message));
    }

    /**
     * Built when the fragment is constructed, so getmRtcEventHandler never returns null.
     */
    private IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(final String channel, int uid, int elapsed) {
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The channel is stored in both the presenter and the activity before
                    // postChannelName(0) is called.
                    mPresenter.channelName = channel;
                    ((ManualFaceSignActivity)getActivity()).channelName = channel;
                    ((ManualFaceSignActivity)getActivity()).postChannelName(0);
                    Log.e(TAG, "onJoinChannelSuccess: ");
                }
            });
        }

        @Override
        public void onFirstRemoteAudioDecoded(final int uid, int elapsed) {
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Remote video is set up when the first audio from that uid is decoded, not
                    // when the user joins.
                    mPresenter.setupRemoteVideo(uid);
                }
            });

        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            // Switches the host to its fragment at position 2 and marks the call as live.
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((ManualFaceSignActivity)getActivity()).showFragmentByPosition(2);
                    ((ManualFaceSignActivity)getActivity()).isVideoCalling = true;
                }
            });
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Presenter cleanup runs before finish, so the channel is left while the
                    // activity still exists.
                    mPresenter.onRemoteUserLeft();
                    mPresenter.onLeaveChannel();
                    ((ManualFaceSignActivity)getActivity()).isVideoCalling = false;
                    getActivity().finish();
                }
            });
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);
            Log.e(TAG, "onConnectionStateChanged: state-" + state + ",reason-" + reason);
            switch (state) {
                case Constants.CONNECTION_STATE_DISCONNECTED:
                    // Skipped after a hang-up reported through setData, so only other disconnects
                    // tell the user to wait for the result.
                    if (!isForceHangUp){
                        showMessage("面签已结束，请等待面签结果");
                    }
                    break;
                case Constants.CONNECTION_STATE_CONNECTING:
                    showMessage("建立网络连接中");
                    break;
                case Constants.CONNECTION_STATE_CONNECTED:
                    showMessage("网络已连接");
                    break;
                case Constants.CONNECTION_STATE_RECONNECTING:
                    showMessage("重新建立网络连接中");
                    break;
                case Constants.CONNECTION_STATE_FAILED:
                    showMessage("网络连接失败");
                    break;
            }

            if (reason == 8) {
                // When reason is 8, the remote video is set up again for the presenter's own mUid.
                // parseInt throws NumberFormatException if mUid is not a decimal integer.
                mPresenter.setupRemoteVideo(Integer.parseInt(mPresenter.mUid));
            }
        }

        @Override
        public void onAudioEffectFinished(int soundId) {
            Log.e(TAG, "onAudioEffectFinished: " + soundId);
        }
    };
}
