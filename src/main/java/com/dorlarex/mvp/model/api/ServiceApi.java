/*
 * Retrofit endpoints that return RxJava Observables: one fetches update info and one streams a
 * file download.
 */
package com.dorlarex.mvp.model.api;

import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UpdateVersionBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ServiceApi {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
    /**
     * The annotation holds an absolute URL built from a constant host, so this request does not
     * use any configured base URL.
     */
    @GET(Api.FLOW_BASIC_USER_URL + "/profession/sys/update/getUpdateInfo")
    Observable<BaseResponse<UpdateVersionBean>> getUpdateInfo(@HeaderMap Map<String, String> domainIpHeaderMap, @Query("platForm") String platForm, @Query("productType") String productType);

    /**
     * The body is streamed rather than buffered, so the subscriber must read and close the
     * ResponseBody; the caller supplies the full URL on each call.
     */
    @Streaming
    @Headers({HEADER_API_VERSION})
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
