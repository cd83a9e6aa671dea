/*
 * Retrofit declarations for real-name identity checks, face sign-in, face-based authentication and
 * ID-photo comparison. Each method returns a cold RxJava Observable, so no request is sent until
 * it is subscribed. Paths beginning with a slash resolve against the Retrofit base URL, while full
 * URLs replace it, so some calls reach separate hosts. Calls taking a header map carry their own
 * per-call headers instead of the shared Accept constant.
 */
package com.dorlarex.mvp.model.api.service;

import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.FaceAuthBean;
import com.dorlarex.mvp.model.entity.FaceAuthUrlBean;
import com.dorlarex.mvp.model.entity.project.FacePhotoVerifyBean;
import com.dorlarex.mvp.model.entity.project.ManualFaceSignBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthService {
    String HEADER_API_VERSION="Accept: application/vnd.github.v3+json";
    /**
     * 人员信息验证
     */
    @Headers(HEADER_API_VERSION)
    @POST("/realname/person/checkInfo")
    Observable<BaseResponse> postPersonInfo(@Query("name") String name, @Query("phone") String phone,
                                            @Query("idNo") String idNo, @Query("cardNo") String cardNo);

    /**
     * Sends the same four query parameters as postPersonInfo, but to an absolute URL that bypasses
     * the base URL; Retrofit omits any parameter passed as null rather than sending it empty.
     */
    @Headers(HEADER_API_VERSION)
    @POST("http://userauth.backend.example/userauth/realname/user/person/checkInfo")
    Observable<BaseResponse> postPersonInfoFlow(@Query("name") String name, @Query("phone") String phone,
                                            @Query("idNo") String idNo, @Query("cardNo") String cardNo);
    /**
     * 人脸签到通道发送
     */
    @POST("http://userauth.backend.example/profession/face/sign/sendChannel")
    Observable<BaseResponse> postChannel(@HeaderMap Map<String, String> hearderMaps, @Query("channelKey") String channelKey,
                                         @Query("type") String type);

    /**
     * 人脸签到初始化
     */
    @POST("http://userauth.backend.example/profession/face/sign/faceSign/initiate")
    Observable<BaseResponse<ManualFaceSignBean>> getManualFaceSignInfo(@HeaderMap Map<String, String> hearderMaps,
                                                                       @Query("projectId") String projectId);

    /**
     * 创建人脸识别实名认证账号
     */
    @Headers(HEADER_API_VERSION)
    @POST("/realname/person/face/create")
    Observable<BaseResponse<FaceAuthBean>> postCreateFaceAuthAccount();

    /**
     * 获取人脸识别实名认证链接
     */
    @Headers(HEADER_API_VERSION)
    @POST("/realname/person/face/url")
    Observable<BaseResponse<FaceAuthUrlBean>> postGetFaceAuthUrl(@Query("redirectUrl") String redirectUrl, @Query("api") String api);

    /**
     * 人脸识别实名认证回调
     */
    @Headers(HEADER_API_VERSION)
    @POST("/realname/person/face/pass")
    Observable<BaseResponse> postFaceAuthCallBack(@Query("accountId") String accountId);


    /**
     * 身份证正面照比对
     */
    @POST("http://userauth.backend.example/financial/compareForID")
    Observable<BaseResponse<FacePhotoVerifyBean>> postCompareForId(@HeaderMap Map<String, String> hearderMaps,
                                                                   @Query("projectId") String projectId,
                                                                   @Query("idFrontUrl") String idFrontUrl);


    /**
     * 身份证正面照比对
     */
    @POST("http://flowservice.backend.example/1020081")
    Observable<BaseResponse<FacePhotoVerifyBean>> postCompareForIdFlow(@Query("projectId") String projectId,
                                                                   @Query("idFrontUrl") String idFrontUrl);
}
