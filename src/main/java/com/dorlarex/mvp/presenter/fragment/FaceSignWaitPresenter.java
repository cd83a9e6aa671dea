/*
 * Drives a face-sign waiting screen. A one-second timer writes the elapsed time into a TextView as
 * mm:ss. A bottom popup lets the user leave for the video upload screen or keep waiting, and
 * ManualFaceSign requests storage and camera permissions. startCount reads the allowed wait from
 * the hosting ManualFaceSignActivity and should run before showPopupwindows; otherwise the prompt
 * uses the initial 10, which divides down to 0. The timer and task fields are shared by
 * startCount, stopCount and onDestroy.
 */
package com.dorlarex.mvp.presenter.fragment;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.core_framwork.utils.CoreUtils;
import com.example.core_framwork.utils.PermissionUtil;
import com.facebook.react.bridge.UiThreadUtil;
import com.dorlarex.mvp.contract.fragment.FaceSignWaitContract;
import com.dorlarex.mvp.presenter.NormalPresenter;
import com.dorlarex.mvp.ui.activity.project.ManualFaceSignActivity;
import com.dorlarex.mvp.ui.activity.project.VideoUploadActivity;
import com.dorlarex.mvp.ui.pop.agile.AgileListPopupWindow;
import com.dorlarex.mvp.ui.pop.agile.FaceSignWaitPopAdapter;
import com.dorlarex.mvp.ui.pop.agile.PopupStringBean;
import com.dorlarex.utils.DrawableUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 面签等待
 */

public class FaceSignWaitPresenter extends NormalPresenter<FaceSignWaitContract.FaceSignWaitModelAble,FaceSignWaitContract.FaceSignWaitViewAble> {

    /**
     * Set by field injection after the constructor returns, so it is still null while the
     * constructor runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Elapsed ticks shown by getTime. Nothing here resets it, so stopping and restarting the timer
     * continues from the previous count.
     */
    private int countTime = 0;
    /**
     * startCount replaces the initial 10 with the machine time times 60, and showPopupwindows
     * divides by 60 again. A machine time of 3 gives 180 here and 3 in the prompt.
     */
    private int mostWaitTime=10;
    private AgileListPopupWindow window;
    private FaceSignWaitPopAdapter faceSignWaitPopAdapter;
    @Inject
    public FaceSignWaitPresenter(FaceSignWaitContract.FaceSignWaitModelAble faceSignVideoModelAble, FaceSignWaitContract.FaceSignWaitViewAble faceSignVideoViewAble) {
        super(faceSignVideoModelAble, faceSignVideoViewAble);
    }

    /**
     * The activity cast throws ClassCastException unless the view's activity is a
     * ManualFaceSignActivity. The null check keeps a second call from scheduling a second timer
     * while one is running.
     */
    public void startCount(final TextView tvTime) {
        mostWaitTime=((ManualFaceSignActivity)mRootView.getActivity()).facePhotoVerifyBean.getMachineTime()*60;
        if (mTimer == null && mTimerTask == null) {
            mTimer = new Timer();
            // The task runs on the Timer's background thread, so the text change is posted to the
            // UI thread, where Android views must be updated.
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    UiThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvTime.setText(getTime());
                        }
                    });
                }
            };
            // The zero delay makes the first tick fire at once, and it shows 00:01 because getTime
            // increments before formatting.
            mTimer.schedule(mTimerTask, 0L, 1000L);
        }
    }

    public void stopCount() {
        // After cancelling, the fields are cleared, so a later startCount schedules a new timer.
        if(mTimer!=null && mTimerTask!=null){
            mTimer.cancel();
            mTimerTask.cancel();
            mTimer = null;
            mTimerTask = null;
        }
    }

    /**
     * For countTime 75, min is 1 and second is 15, giving "01:15". Minutes are not capped, so 6000
     * gives "100:00".
     */
    private String getTime() {
        countTime++;
        int second = countTime % 60;
        int min = countTime / 60;
        return new StringBuffer()
                .append(sign2Double(min))
                .append(":")
                .append(sign2Double(second))
                .toString();
    }

    /**
     * 7 becomes "07", while 12 and 100 are returned unchanged.
     */
    private String sign2Double(int second) {
        if (second < 10) {
            return "0" + second;
        } else {
            return String.valueOf(second);
        }
    }
    /**
     * Unlike stopCount, this leaves the fields set, so it suits only final teardown in onDestroy.
     */
    private void countRelease() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
    }
    @Override
    public void onDestroy() {
        countRelease();
        super.onDestroy();
    }

    public void showPopupwindows() {
        if(window==null){
            List<PopupStringBean> popupStringBeans=new ArrayList<>();
            // Row 0 is the prompt, and rows 1 and 2 are the choices handled below. The minute
            // value is fixed when the window is first built, so later changes to mostWaitTime do
            // not reach it.
            popupStringBeans.add(new PopupStringBean(String.format("您已等待%s分钟，是否继续等待？",mostWaitTime/60), 1));
            popupStringBeans.add(new PopupStringBean("转机器面签", 0));
            popupStringBeans.add(new PopupStringBean("继续等待", 0));
            faceSignWaitPopAdapter = new FaceSignWaitPopAdapter(popupStringBeans, mRootView.getActivity());
            window = new AgileListPopupWindow.builder()
                    .setAdapter(faceSignWaitPopAdapter)
                    .build(mRootView.getActivity());
            faceSignWaitPopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Position 0 has no case, so clicking the prompt does nothing. Position 1
                    // opens VideoUploadActivity and finishes the current activity, and position 2
                    // only dismisses the popup.
                    switch (position){
                        case 1:
                            CoreUtils.startActivity(VideoUploadActivity.class);
                            ((FaceSignWaitContract.FaceSignWaitViewAble ) mRootView).getActivity().finish();
                            break;
                        case 2:
                            window.dismiss();
                            break;
                    }
                }
            });
            // Touches outside the popup do not close it, so the user has to pick a row.
            window.setAllowDismissWhenTouchOutside(false);
            window.setPopupWindowFullScreen(false);
        }
        window.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }
    /**
     * 开始面签
     */
    public void ManualFaceSign() {
        // A denial shows one of two messages, depending on whether the user chose never to be
        // asked again.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("Request permissions failure");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("Need to go to the settings");
            }
        }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA);
    }

    /**
     * color is a color resource id, resolved against the activity and passed twice to
     * buildGradientDrawable.
     */
    public Drawable setBackgroundDrawable(int color) {
        return DrawableUtils.buildGradientDrawable(ContextCompat.getColor(mRootView.getActivity(), color),
                ContextCompat.getColor(mRootView.getActivity(), color), 4, 1);
    }
}
