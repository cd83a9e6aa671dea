/*
 * Declares the audience side of a live room. The model checks messages and room ids, loads room
 * info, creates a viewer push URL, fetches two kinds of play URL, asks whether the viewer was
 * invited, creates a user signature and adds a view count. Every model call except addViewNum has
 * a matching on-callback in View.
 */
package com.dorlarex.mvp.contract.activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.live.DeviceItemBean;
import com.dorlarex.mvp.model.entity.live.LivePlayUrlBean;
import com.dorlarex.mvp.model.entity.live.LiveRoomBean;

import io.reactivex.Observable;

public interface LiveAudienceContract {

    interface View extends IView {
        /**
         * The model's Integer result reaches the view as a boolean, together with the original
         * message text.
         */
        void onCheckMessageLegal(boolean legal, String originMsg);

        void onCheckItemId(DeviceItemBean data);

        void onFindOneById(LiveRoomBean data);

        void onCreateViewerPushUrl(String url);


        //播放相关
        void onGetPlayUrl(LivePlayUrlBean data);

        void onGetViewerPlayUrl(LivePlayUrlBean data);

        /**
         * Boxed Boolean, so null can arrive here, unlike the primitive in onCheckMessageLegal.
         */
        void onIsInvitedPlay(Boolean invited);

        //用户相关
        void onCreateUserSig(String userSig);

    }

    interface Model extends IModel {
        Observable<BaseResponse<Integer>> checkMessageLegal(String text, String roomId);

        Observable<BaseResponse<DeviceItemBean>> checkItemId(String roomId);

        Observable<BaseResponse<LiveRoomBean>> findOneById(String roomId);

        Observable<BaseResponse<String>> createViewerPushUrl(String roomId);

        //播放相关

        Observable<BaseResponse<LivePlayUrlBean>> getPlayUrl(String roomId);

        Observable<BaseResponse<LivePlayUrlBean>> getViewerPlayUrl(String roomId);

        Observable<BaseResponse<Boolean>> isInvitedPlay(String roomId);

        Observable<BaseResponse<String>> createUserSig();

        Observable<BaseResponse> addViewNum(String roomId);
    }
}
