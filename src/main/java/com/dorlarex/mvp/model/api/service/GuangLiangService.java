/*
 * Retrofit calls for a customer's view of a project: listing the customer's project names,
 * fetching build, contract and design records, reading status, adding or reading special matters
 * and appraisals, and pushing a customer to-do. Reads use GET and writes use POST, but every
 * method passes its map as URL query parameters, so the POST calls carry no body fields. Each
 * Observable is cold and sends its request only when subscribed, and Retrofit throws if any map
 * key or value is null.
 */
package com.dorlarex.mvp.model.api.service;

import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.guangliang.EvaluateBean;
import com.dorlarex.mvp.model.entity.guangliang.ProjectBean;
import com.dorlarex.mvp.model.entity.guangliang.ProjectStatusBean;
import com.dorlarex.mvp.model.entity.guangliang.SpecialBean;
import com.dorlarex.mvp.model.entity.project.BuildCheckXBean;
import com.dorlarex.mvp.model.entity.project.DesignMaterialBean;
import com.dorlarex.mvp.model.entity.projectx.ContractXBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface GuangLiangService {
    String HEADER_API_VERSION="Accept: application/vnd.github.v3+json";
    String HEADERUTF_8="application/x-www-form-urlencoded; charset=utf-8";
    /**
     * 获取我的项目名称
     */
    @Headers(HEADER_API_VERSION)
    @GET("/customer/project/queryProjectNameListByCustomer")
    Observable<BaseResponse<List<ProjectBean>>> myProjectList(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 获取项目建造信息
     */
    @Headers(HEADER_API_VERSION)
    @GET("/customer/project/findSABuild")
    Observable<BaseResponse<BuildCheckXBean>> customerFindSABuild(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 获取项目合同
     */
    @Headers(HEADER_API_VERSION)
    @GET("/customer/project/findSAContract")
    Observable<BaseResponse<ContractXBean>> customerFindSAContract(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 获取项目图纸
     */
    @Headers(HEADER_API_VERSION)
    @GET("/customer/project/findSADesign")
    Observable<BaseResponse<DesignMaterialBean>> customerFindSADesign(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 推送客户待办
     */
    @Headers(HEADER_API_VERSION)
    @POST("/customer/project/pushCustomerAgency")
    Observable<BaseResponse> pushCustomerAgency(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 查询项目状态
     */
    @Headers(HEADER_API_VERSION)
    @GET("/customer/project/findProjectStatus")
    Observable<BaseResponse<ProjectStatusBean>> findProjectStatus(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 新增特殊事项
     */
    @Headers(HEADER_API_VERSION)
    @POST("/customer/project/addSpecialMatter")
    Observable<BaseResponse> addSpecialMatter(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 查询特殊事项
     */
    @Headers(HEADER_API_VERSION)
    @GET("/customer/project/findSpecialDetail")
    Observable<BaseResponse<SpecialBean>> findSpecialDetail(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 新增评价
     */
    @Headers(HEADER_API_VERSION)
    @POST("/customer/project/addAppraise")
    Observable<BaseResponse> addAppraise(@QueryMap Map<String, Object> hearderMaps);

    /**
     * 查询评价
     */
    @Headers(HEADER_API_VERSION)
    @GET("/customer/project/findAppraiseDetail")
    Observable<BaseResponse<EvaluateBean>> getEvaluate(@QueryMap Map<String, Object> hearderMaps);
}
