/*
 * Declares one Retrofit call that fetches a page of articles, parsed as a VideoListBean wrapped in
 * BaseResponse.
 */
package com.dorlarex.mvp.model.api.service;

import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.scraps.VideoListBean;

import io.reactivex.Observable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ScrapsService {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * The absolute URL bypasses the client's base URL; all five arguments go in the query string,
     * any passed as null is left out, and page number and size are sent as text.
     */
    @POST("https://service.cms.example/article/getListByCode")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<VideoListBean>> getVideoList(@Query("appName") String appName,
                                                         @Query("accessKey") String accessKey,
                                                         @Query("markCode") String markCode,
                                                         @Query("pageNum") String pageNum,
                                                         @Query("pageSize") String pageSize);
}
