/*
 * Retrofit calls for live-streaming rooms: creating push URLs for hosts and viewers, merging
 * streams, fetching play URLs, sending a heartbeat, closing and resuming a stream, updating room
 * heat and view counts, co-streaming invitations, creating user signatures, checking phones and
 * sensitive words, and looking up a room by device code or id. Every method passes one map as
 * query parameters with a fixed Accept header, and Retrofit throws if a map key or value is null.
 * Responses are BaseResponse wrappers whose payload is a String, Integer, Boolean, a bean or
 * nothing, depending on the endpoint. Each Observable is cold and sends its request only once
 * subscribed.
 */
package com.dorlarex.mvp.model.api.service;

import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.live.CheckPhoneBean;
import com.dorlarex.mvp.model.entity.live.DeviceItemBean;
import com.dorlarex.mvp.model.entity.live.LivePlayUrlBean;
import com.dorlarex.mvp.model.entity.live.LiveRoomBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface LiveService {
    String HEADER_API_VERSION="Accept: application/vnd.github.v3+json";
    String HEADERUTF_8="application/x-www-form-urlencoded; charset=utf-8";
    /**
     * 更新直播间热度
     */
    @Headers(HEADER_API_VERSION)
    @POST("/live/room/updateHot")
    Observable<BaseResponse> updateHot(@QueryMap Map<String, Object> hearderMaps);


    /**
     * 直播，创建推流地址
     */
    @Headers(HEADER_API_VERSION)
    @POST("/tx/api/createPushUrl")
    Observable<BaseResponse<String>> createPushUrl(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 直播，创建参观者推流地址
     */
    @Headers(HEADER_API_VERSION)
    @POST("/tx/api/createViewerPushUrl")
    Observable<BaseResponse<String>> createViewerPushUrl(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 合流
     */
    @Headers(HEADER_API_VERSION)
    @POST("/tx/api/mergeStream")
    Observable<BaseResponse<String>> mergeStream(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 根据设备唯一识别码获取项目信息
     */
    @GET("/live/room/checkItemId")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<DeviceItemBean>> checkItemId(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 直播心跳
     */
    @Headers(HEADER_API_VERSION)
    @GET("/tx/api/heart")
    Observable<BaseResponse<String>> heart(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 获取直播播放地址
     */
    @Headers(HEADER_API_VERSION)
    @GET("/tx/api/getPlayUrl")
    Observable<BaseResponse<LivePlayUrlBean>> getPlayUrl(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 获取可参观设备直播播放地址
     */
    @Headers(HEADER_API_VERSION)
    @GET("/tx/api/getViewerPlayUrl")
    Observable<BaseResponse<LivePlayUrlBean>> getViewerPlayUrl(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 直播房间结束
     */
    @Headers(HEADER_API_VERSION)
    @POST("/tx/api/closeLiveStream")
    Observable<BaseResponse> closeLiveStream(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 恢复直播
     */
    @Headers(HEADER_API_VERSION)
    @POST("/tx/api/recoveryLiveStream")
    Observable<BaseResponse> recoveryLiveStream(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 增加观看人数
     */
    @Headers(HEADER_API_VERSION)
    @POST("/live/room/addViewNum")
    Observable<BaseResponse> addViewNum(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 审核敏感字眼
     */
    @Headers(HEADER_API_VERSION)
    @POST("/words/check/one")
    Observable<BaseResponse<Integer>> checkMessageLegal(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 创建用户签名
     */
    @Headers(HEADER_API_VERSION)
    @POST("/tx/api/createUsersig")
    Observable<BaseResponse<String>> createUserSig(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 后台邀请连麦
     */
    @Headers(HEADER_API_VERSION)
    @POST("/tx/api/invitePlay")
    Observable<BaseResponse> invitePlay(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 是否被邀请连麦
     */
    @Headers(HEADER_API_VERSION)
    @POST("/tx/api/isInvitedPlay")
    Observable<BaseResponse<Boolean>> isInvitedPlay(@QueryMap Map<String, Object> hearderMaps);
    /**
     * 校验手机号
     */
    @Headers(HEADER_API_VERSION)
    @POST("/tx/api/checkPhone")
    Observable<BaseResponse<CheckPhoneBean>> checkPhone(@QueryMap Map<String, Object> hearderMaps);


    /**
     * 根据id查询直播间
     */
    @GET("/live/room/findOneById")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<LiveRoomBean>> findOneById(@QueryMap Map<String, Object> hearderMaps);
}
