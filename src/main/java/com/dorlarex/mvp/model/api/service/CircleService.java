/*
 * Retrofit calls for the friend feed: listing posts, one post's detail, unread posts, publishing,
 * marking read and deleting. Every method except publishMessage puts its map into the query
 * string. publishMessage is form-encoded, so its map goes into the request body as fields, with
 * each value turned into a string. Responses arrive wrapped in BaseResponse, either typed per
 * endpoint or left raw when only the status matters.
 */
package com.dorlarex.mvp.model.api.service;

import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.circle.CircleItemBean;
import com.dorlarex.mvp.model.entity.circle.CircleUnreadBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface CircleService {
    String HEADER_API_VERSION="Accept: application/vnd.github.v3+json";
    /**
     * 朋友圈动态
     */
    @Headers(HEADER_API_VERSION)
    @POST("/friend/selectAllMessageInfo")
    Observable<BaseResponse<CircleItemBean>> getCircleItem(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 朋友圈动态详情
     */
    @Headers(HEADER_API_VERSION)
    @POST("/friend/messageInfo")
    Observable<BaseResponse<CircleItemBean.RowsBean>> getCircleDetail(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 朋友圈未读动态
     */
    @Headers(HEADER_API_VERSION)
    @POST("/friend/selectAllNoReadInfo")
    Observable<BaseResponse<CircleUnreadBean>> getDisreadCircleItem(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 发布朋友圈
     */
    @Headers(HEADER_API_VERSION)
    @FormUrlEncoded
    @POST("/friend/addMessage")
    Observable<BaseResponse<CircleItemBean.RowsBean>> publishMessage(@FieldMap Map<String, Object> hearderMaps);

    /**
     * 修改朋友圈未读
     */
    @Headers(HEADER_API_VERSION)
    @POST("/friend/updateReadStatus")
    Observable<BaseResponse> updateReadStatus(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 删除朋友圈
     */
    @Headers(HEADER_API_VERSION)
    @POST("/friend/deleteMessage")
    Observable<BaseResponse> deleteMessage(@QueryMap Map<String, Object> hearderMaps);
}
