/*
 * Declares the Retrofit calls for the saas side of a project: reading and auditing survey, design,
 * construction, grid-connection and contract data, listing, adding and deleting returned records,
 * and listing a company's team. Each returns an RxJava Observable of BaseResponse typed with the
 * bean its reply is parsed into. Three methods, findProjectStatus, findSADesign and
 * postSurveyDataMap, send form-encoded bodies; the rest put their arguments in the query string
 * and carry the fixed Accept header.
 */
package com.dorlarex.mvp.model.api.service;

import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.CompanyMemberBean;
import com.dorlarex.mvp.model.entity.project.BuildCheckXBean;
import com.dorlarex.mvp.model.entity.project.DesignMaterialBean;
import com.dorlarex.mvp.model.entity.project.MergerNetBean;
import com.dorlarex.mvp.model.entity.project.SurveyResultBean;
import com.dorlarex.mvp.model.entity.projectx.ContractXBean;
import com.dorlarex.mvp.model.entity.projectx.ProjectXStatusBean;
import com.dorlarex.mvp.model.entity.projectx.ReturnMoneyBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ProjectXService {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
    String HEADERUTF_8 = "application/x-www-form-urlencoded; charset=utf-8";

    /**
     * 获取项目状态
     *
     * @return Observable
     */
    @POST("/saas/findProjectStatus")
    @FormUrlEncoded
    Observable<BaseResponse<ProjectXStatusBean>> findProjectStatus(@FieldMap Map<String, Object> map);

    /**
     * 获取签约合同信息（四方合同）
     *
     * @return Observable
     */
    @POST("/saas/findSAContract")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<ContractXBean>> findSAContract(@QueryMap Map<String, Object> map);

    /**
     * 获取回款列表
     *
     * @return Observable
     */
    @POST("/saas/findSAReturnedList")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<ReturnMoneyBean>> findSAReturnedList(@QueryMap Map<String, Object> map);

    /**
     * 获取调查信息
     *
     * @return Observable
     */
    @POST("/saas/findSASurvey")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<SurveyResultBean>> findSASurvey(@QueryMap Map<String, Object> map);

    /**
     * 提交调查信息
     * 其他信息提交
     *
     * @return Observable
     */
    @POST("/saas/auditSASurvey")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> auditSASurvey(@QueryMap Map<String, Object> map);

    /**
     * 获取小化清欠记录
     *
     * @return Observable
     */
    @POST("/saas/querySAReturned")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<ReturnMoneyBean.ReturnedListBean>> querySAReturned(@QueryMap Map<String, Object> map);

    /**
     * 获取施工信息
     *
     * @return Observable
     */
    @POST("/saas/querySABuildInfo")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<BuildCheckXBean>> getBuildData(@QueryMap Map<String, Object> map);

    /**
     * 施工提交
     *
     * @return Observable
     */
    @POST("/saas/submitSABuildInfo")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> postBuildData(@QueryMap Map<String, Object> map);

    /**
     * 获取并网网录信息
     *
     * @return Observable
     */
    @POST("/saas/querySAOngridInfo")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<MergerNetBean>> getMergerNetData(@QueryMap Map<String, Object> map);

    /**
     * 并网网录信息提交
     *
     * @return Observable
     */
    @POST("/saas/submitSAOngridInfo")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> postMergerNetData(@QueryMap Map<String, Object> map);

    /**
     * 根据项目ID获取施工设计资料
     *
     * @return Observable
     */
    @POST("/saas/findSADesign")
    @FormUrlEncoded
    Observable<BaseResponse<DesignMaterialBean>> findSADesign(@FieldMap Map<String, Object> map);

    /**
     * 提交合同小化审核结果
     *
     * @return Observable
     */
    @POST("/saas/auditSAContract")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> auditSAContract(@QueryMap Map<String, Object> map);

    /**
     * 提交合同
     *
     * @return Observable
     */
    @POST("/saas/submitSAContract")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> submitSAContract(@QueryMap Map<String, Object> map);

    /**
     * 提交清欠记录
     *
     * @return Observable
     */
    @POST("/saas/addSAReturned")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> addSAReturned(@QueryMap Map<String, Object> map);

    /**
     * 删除清欠记录
     *
     * @return Observable
     */
    @POST("/saas/deleteSAReturned")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> deleteSAReturned(@QueryMap Map<String, Object> map);

    /**
     * 施工设计 同意 驳回
     *
     * @return Observable
     */
    @POST("/saas/auditSADesign")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> auditSADesign(@QueryMap Map<String, Object> map);

    /**
     * 施工信息 同意 驳回
     *
     * @return Observable
     */
    @POST("/saas/auditSABuildInfo")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> auditSABuildInfo(@QueryMap Map<String, Object> map);

    /**
     * 并网信息 同意 驳回
     *
     * @return Observable
     */
    @POST("/saas/auditSAOngridInfo")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> auditSAOngridInfo(@QueryMap Map<String, Object> map);

    /**
     * 获取公司员工小化用户
     *
     * @return Observable
     */
    @POST("/companyTeam/listByCompany")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<CompanyMemberBean>> listByCompany(@QueryMap Map<String, Object> map);

    /**
     * 提交调查信息
     * 其他信息提交
     *
     * @return Observable
     */
    @POST("/saas/submitSASurvey")
    @FormUrlEncoded
    Observable<BaseResponse> postSurveyDataMap(@FieldMap Map<String, Object> map);
}
