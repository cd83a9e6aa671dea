package com.dorlarex.mvp.contract.activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.live.CheckPhoneBean;
import com.dorlarex.mvp.model.entity.live.DeviceItemBean;
import com.dorlarex.mvp.model.entity.live.LiveRoomBean;

import io.reactivex.Observable;

import org.json.JSONObject;

/**
 * 直播直播契约
 */
public interface LiveAnchorContract {

    /**
     * Several callbacks pair by name with Model calls, but the types differ. checkMessageLegal
     * emits an Integer, while onCheckMessageLegal takes a boolean plus the text. onCheckPhone
     * receives an extra int status beside the bean. onCreatePushUrl and onCreateUserSig get only
     * the unwrapped string payload. onCloseLiveStream, onMergeStreamError and onUpdateHot take no
     * arguments.
     */
    interface View extends IView {
        /**
         * 检查设备id
         *
         * @param data
         */
        void onCheckItemId(DeviceItemBean data);

        /**
         * 设置直播间数据
         *
         * @param data
         */
        void onFindOneById(LiveRoomBean data);

        /**
         * 检查手机号
         *
         * @param data
         */
        void onCheckPhone(int status, CheckPhoneBean data);

        /**
         * 检查消息是否合法
         *
         * @param about
         */
        void onCheckMessageLegal(boolean about, String text);

        /**
         * 关闭直播
         */
        void onCloseLiveStream();

        /**
         * 创建推流地址
         *
         * @param data
         */
        void onCreatePushUrl(String data);

        /**
         * 上传聚合流任务失败
         */
        void onMergeStreamError();

        /**
         * 直播间销毁
         */
        void onHeartBeatRoomDestroy();

        /**
         * 更新人气
         */
        void onUpdateHot();

        /**
         * 获取用户签名
         *
         * @param userSig
         */
        void onCreateUserSig(String userSig);
    }

    /**
     * Most calls are keyed by itemId, but findOneById, createPushUrl and invitePlay take a roomId.
     * Both are plain strings, so mixing them up still compiles. mergeStream takes an org.json
     * JSONObject built by the caller, not a bean. closeLiveStream, recoveryLiveStream, updateHot
     * and invitePlay return a raw BaseResponse with no declared payload type. heart emits a String
     * payload.
     */
    interface Model extends IModel {
        /**
         * 验证设备是否可以使用
         *
         * @param itemId
         * @return
         */
        Observable<BaseResponse<DeviceItemBean>> checkItemId(String itemId);

        /**
         * 通过房间id查找房间信息
         *
         * @param roomId
         * @return
         */
        Observable<BaseResponse<LiveRoomBean>> findOneById(String roomId);

        /**
         * 检查手机号状态
         *
         * @param phone
         * @return
         */
        Observable<BaseResponse<CheckPhoneBean>> checkPhone(String phone);

        /**
         * 检查消息是否合法
         *
         * @param text
         * @param itemId
         * @return
         */
        Observable<BaseResponse<Integer>> checkMessageLegal(String text, String itemId);

        /**
         * 创建推流链接
         *
         * @param roomId
         * @return
         */
        Observable<BaseResponse<String>> createPushUrl(String roomId);

        /**
         * 关闭直播
         *
         * @param itemId
         * @return
         */
        Observable<BaseResponse> closeLiveStream(String itemId);

        /**
         * 恢复直播
         *
         * @param itemId
         * @return
         */
        Observable<BaseResponse> recoveryLiveStream(String itemId);

        /**
         * 上传聚合流任务
         *
         * @param baseObject
         * @return
         */
        Observable<BaseResponse<String>> mergeStream(JSONObject baseObject);

        /**
         * 心跳随时检测直播间是否存活
         *
         * @param itemId
         * @return
         */
        Observable<BaseResponse<String>> heart(String itemId);

        /**
         * 获取平台人气
         *
         * @param itemId
         * @return
         */

        Observable<BaseResponse> updateHot(String itemId);

        /**
         * 邀请观众连麦
         *
         * @param roomId
         * @param userId
         * @return
         */
        Observable<BaseResponse> invitePlay(String roomId, String userId);

        /**
         * 获取用户签名
         *
         * @return
         */

        Observable<BaseResponse<String>> createUserSig();
    }
}
