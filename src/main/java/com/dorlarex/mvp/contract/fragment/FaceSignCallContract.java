/*
 * Declares the two roles of a face-sign video call screen. The view side hands out the containers
 * for local and remote video, a switch image, an RTC engine event handler and a permission
 * requester. The model side posts a channel request for a user with a dial state and returns the
 * server's reply as an Observable.
 */
package com.dorlarex.mvp.contract.fragment;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.agora.rtc.IRtcEngineEventHandler;
import io.reactivex.Observable;

public interface FaceSignCallContract {
    interface FaceSignCallViewAble extends IView {
        /**获取本地视图容器*/
        FrameLayout getLocalView();
        /**获取远端视图容器*/
        RelativeLayout getRemoteView();
        /**获取ImageView*/
        ImageView getSwitchView();
        /**获取RTC事件回调*/
        IRtcEngineEventHandler getmRtcEventHandler();

        /**
         * Gives the presenter the view's permission requester, so that runtime permissions can be
         * asked for before the call starts.
         */
        RxPermissions getRxPermissions();
    }

    interface FaceSignCallModelAble extends IModel {
        Observable<BaseResponse> postChannel(String userId,int dialState);
    }
}
