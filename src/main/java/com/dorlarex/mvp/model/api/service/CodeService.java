/*
 * Retrofit calls for verification codes: requesting and checking a code for contract signing, and
 * requesting and checking one for personal real-name verification. The request calls return data
 * in the response (a raw Map or a PhoneNumberBean), while the check calls return only the
 * BaseResponse status.
 */
package com.dorlarex.mvp.model.api.service;

import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.PhoneNumberBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CodeService {
    String HEADER_API_VERSION="Accept: application/vnd.github.v3+json";
    /**
     * 获得验证码(合同专用)
     */
    @Headers(HEADER_API_VERSION)
    @POST("/contract/company/project/signCode")
    Observable<BaseResponse<Map>> getCodeSignContact(@Query("projectId") String projectId);

    /**
     * 验证验证码(合同专用)
     */
    @Headers(HEADER_API_VERSION)
    @POST("/contract/company/project/sign")
    Observable<BaseResponse> postCheckCodeSignContact(@Query("projectId") String projectId,
                                                      @Query("code") String code);

    /**
     * check验证码
     */
    @Headers(HEADER_API_VERSION)
    @POST("/realname/person/checkCode")
    Observable<BaseResponse> postCheckCodePersonRealname(@Query("code") String code);

    /**
     * Same code check as postCheckCodePersonRealname, but posted to an absolute URL that Retrofit
     * uses in place of the base URL.
     */
    @Headers(HEADER_API_VERSION)
    @POST("http://userauth.backend.example/userauth/realname/user/person/checkCode")
    Observable<BaseResponse> postCheckCodePersonRealnameFlow(@Query("code") String code);

    /**
     * 获得验证码
     */
    @Headers(HEADER_API_VERSION)
    @POST("/realname/person/reCode")
    Observable<BaseResponse<PhoneNumberBean>> postReCodePersonRealname();



}
