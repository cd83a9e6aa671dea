/*
 * Retrofit calls for liking, unliking, commenting on and deleting comments in the friend feed.
 * Each sends its map entries as URL query parameters on a POST, and Retrofit throws if a key or
 * value in the map is null.
 */
package com.dorlarex.mvp.model.api.service;

import com.dorlarex.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface CircleEventService {
    /**
     * Adds a fixed Accept header to each annotated request.
     */
    String HEADER_API_VERSION="Accept: application/vnd.github.v3+json";
    /**
     * 朋友圈点赞
     */
    @Headers(HEADER_API_VERSION)
    @POST("/friend/addFro")
    Observable<BaseResponse> postPraise(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 取消点赞
     */
    @Headers(HEADER_API_VERSION)
    @POST("/friend/cancelZan")
    Observable<BaseResponse> postCancelPraise(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 评论
     */
    @Headers(HEADER_API_VERSION)
    @POST("/friend/addCommend")
    Observable<BaseResponse> postComment(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 删除评论
     */
    @Headers(HEADER_API_VERSION)
    @POST("/friend/deleteCommend")
    Observable<BaseResponse> postDeleteComment(@QueryMap Map<String, Object> hearderMaps);
}
