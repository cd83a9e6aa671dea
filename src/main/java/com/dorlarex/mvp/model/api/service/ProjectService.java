/*
 * Declares the Retrofit calls for the project financing flow: customer confirmation, credit
 * material, construction, grid connection, contracts, signing videos and delivery details. Each
 * method returns an RxJava Observable of BaseResponse, typed with the bean the reply is parsed
 * into, so callers get the request and its parsed reply through that stream. Many calls come in
 * pairs: one path resolved against the client's base URL and a "Flow" variant whose absolute URL
 * bypasses it, some of which also take per-call headers through a @HeaderMap. Apart from
 * postFaceVideoFlow, every method sends the fixed Accept header from HEADER_API_VERSION.
 */
package com.dorlarex.mvp.model.api.service;

import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.BuildCheckBean;
import com.dorlarex.mvp.model.entity.project.ContractListBean;
import com.dorlarex.mvp.model.entity.project.ContractMaterialBean;
import com.dorlarex.mvp.model.entity.project.CreditMaterialAdditionalBean;
import com.dorlarex.mvp.model.entity.project.CreditMaterialBean;
import com.dorlarex.mvp.model.entity.project.CreditMaterialGuysXBean;
import com.dorlarex.mvp.model.entity.project.DeliveryDetailBean;
import com.dorlarex.mvp.model.entity.project.DesignMaterialBean;
import com.dorlarex.mvp.model.entity.project.FaceVideoBean;
import com.dorlarex.mvp.model.entity.project.FindAssurerNoBean;
import com.dorlarex.mvp.model.entity.project.MergerNetBean;
import com.dorlarex.mvp.model.entity.project.OSSBean;
import com.dorlarex.mvp.model.entity.project.ProjectOneLogBean;
import com.dorlarex.mvp.model.entity.project.ProjectProgressBean;
import com.dorlarex.mvp.model.entity.project.SurveyResultBean;
import com.dorlarex.mvp.model.entity.project.VideoRuleModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ProjectService {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";
    String HEADERUTF_8 = "application/x-www-form-urlencoded; charset=utf-8";

    /**
     * 客户确认
     *
     * @return Observable
     */
    @POST("project/credit/customerConfirm")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> customerConfirm(@QueryMap Map<String, Object> map);

    /**
     * 客户确认（流程服务）
     *
     * @return Observable
     */
    @POST("https://flowservice.example/1010034")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> customerConfirmFolw(@QueryMap Map<String, Object> map);

    /**
     * 获取此项目放款跟进详情
     *
     * @return Observable
     */
    @POST("/financial/findFinancialFlow")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<ProjectProgressBean>> getFinanceProgress(@QueryMap Map<String, Object> map);

    /**
     * 获取施工信息
     *
     * @return Observable
     */
    @GET("/financial/queryBuildInfo")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<BuildCheckBean>> getBuildData(@QueryMap Map<String, Object> map);

    /**
     * 施工提交
     *
     * @return Observable
     */
    @POST("/financial/submitBuildInfo")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> postBuildData(@QueryMap Map<String, Object> map);

    /**
     * 终止放款申请
     *
     * @return Observable
     */
    @POST("/financial/closeOrOpen")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> postCloseProjectFinance(@QueryMap Map<String, Object> map);

    /**
     * 获取并网网录信息
     *
     * @return Observable
     */
    @GET("/financial/queryOngridInfo")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<MergerNetBean>> getMergerNetData(@QueryMap Map<String, Object> map);

    /**
     * 并网网录信息提交
     *
     * @return Observable
     */
    @POST("/financial/uploadOngridInfo")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> postMergerNetData(@QueryMap Map<String, Object> map);

    /**
     * 获取项目合同列表
     *
     * @return Observable
     */
    @GET("/contract/customer/contractList")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<ArrayList<ContractListBean>>> contractList(@QueryMap Map<String, Object> map);

    /**
     * 上传合同
     *
     * @param map 参数
     * @return Observable
     */
    @Headers(HEADER_API_VERSION)
    @POST("/contract/company/project/create")
    Observable<BaseResponse<Map>> getThirdContract(@QueryMap Map<String, Object> map);

    /**
     * 获取签约人脸、活体检测规则
     *
     * @param projectId 项目id
     * @return Observable
     */
    @Headers(HEADER_API_VERSION)
    @POST("/financial/faceSign/rule/info")
    Observable<BaseResponse<VideoRuleModel>> getFaceRule(@Query("projectId") String projectId);

    /**
     * 获取签约人脸、活体检测规则
     *
     * @param projectId 项目id
     * @return Observable
     */
    @Headers(HEADER_API_VERSION)
    @POST("https://flowservice.example/10004")
    Observable<BaseResponse<VideoRuleModel>> getFaceRuleFlow(@Query("projectId") String projectId);

    /**
     * 获取上传视频的o的信息和key以及url
     *
     * @return Observable
     */
    @Headers(HEADER_API_VERSION)
    @POST("/index/getOssIdAndKey")
    Observable<BaseResponse<OSSBean>> getOssIdAndKey();

    /**
     * 获取上传视频的o的信息和key以及url
     *
     * @return Observable
     */
    @Headers(HEADER_API_VERSION)
    @POST("https://flowservice.example/1010006")
    Observable<BaseResponse<OSSBean>> getOssIdAndKeyFlow();

    /**
     * 签约视频提交
     *
     * @param map 参数
     * @return Observable
     */
    @Headers(HEADER_API_VERSION)
    @POST("/financial/faceSignSubmit")
    Observable<BaseResponse> postFaceVideo(@QueryMap Map<String, Object> map);

    /**
     * 签约视频提交
     *
     * @param map 参数
     * @return Observable
     */
    @POST("https://userauth.example/profession/1020080")
    Observable<BaseResponse> postFaceVideoFlow(@HeaderMap Map<String, String> headphoto, @QueryMap Map<String, Object> map);

    /**
     * 删除回访视频
     *
     * @param map 参数
     * @return Observable
     */
    @Headers(HEADER_API_VERSION)
    @POST("/financial/faceSignRemove")
    Observable<BaseResponse> delVideo(@QueryMap Map<String, Object> map);

    /**
     * 删除回访视频
     *
     * @param map 参数
     * @return Observable
     */
    @Headers(HEADER_API_VERSION)
    @POST("https://userauth.example/profession/1020084")
    Observable<BaseResponse> delVideoFlow(@HeaderMap Map<String, String> headphoto, @QueryMap Map<String, Object> map);

    /**
     * 获取回访视频列表
     *
     * @param map 参数
     * @return Observable
     */
    @GET("/financial/queryFaceViedio")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<List<FaceVideoBean>>> getFaceVideoList(@QueryMap Map<String, Object> map);

    /**
     * 获取回访视频列表
     *
     * @param map 参数
     * @return Observable
     */
    @GET("https://flowservice.example/1020085")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<List<FaceVideoBean>>> getFaceVideoListFlow(@QueryMap Map<String, Object> map);

    /**
     * 新增贷款流水
     *
     * @return Observable
     */
    @POST("/project/credit/addCreditList")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> addCreditList(@QueryMap Map<String, Object> map);

    /**
     * 新增贷款卡
     *
     * @return Observable
     */
    @POST("/project/credit/addCreditCard")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> addCreditCard(@QueryMap Map<String, Object> map);

    /**
     * 新增贷款结果
     *
     * @return Observable
     */
    @POST("/project/credit/addCreditFinalForE")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> addCreditFinalForE(@QueryMap Map<String, Object> map);

    /**
     * 获取征信基础资料
     * 其他征信资料接口同；Post 核查 实勘核查 资信信息上传
     *
     * @return Observable
     */
    @GET("/financial/findCreditBaseInfo")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<CreditMaterialBean>> getCreditMaterialData(@QueryMap Map<String, Object> map);

    /**
     * 获取征信附加资料
     * 其他征信附加资料；POST 资信信息上传
     *
     * @return Observable
     */
    @GET("/financial/findCreditAddInfo")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<CreditMaterialAdditionalBean>> getCreditMaterialAdditionalData(@QueryMap Map<String, Object> map);

    /**
     * 获取PRO资料信息
     *
     * @return Observable
     */
    @GET("/project/credit/findCreditAddInfo")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<CreditMaterialAdditionalBean>> findCreditAddInfo(@QueryMap Map<String, Object> map);

    /**
     * 提交 PRO资料信息
     *
     * @return Observable
     */
    @POST("/financial/supplementCredit")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> postCreditMaterialAdditionalData(@Body String body);

    /**
     * 提交 PRO资料信息
     *
     * @return Observable
     */
    @POST("/financial/supplementCredit")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> postCreditMaterialAdditionalData(@QueryMap Map<String, Object> map);

    /**
     * 提交其他征信基础资料
     * 资信信息上传
     *
     * @return Observable
     */
    @POST("/financial/submitCredit")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> postCreditMaterialData(@QueryMap Map<String, Object> map);

    /**
     * 提交型号回退记录
     *
     * @return Observable
     */
    @POST("/project/credit/addCreditRepayment")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> addCreditRepayment(@QueryMap Map<String, Object> map);

    /**
     * 获取型号回退记录
     *
     * @return Observable
     */
    @GET("/project/credit/findCreditBaseInfo")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<ArrayList<CreditMaterialGuysXBean>>> findCreditBaseInfo(@QueryMap Map<String, Object> map);

    /**
     * 获取小化初始项目情况
     *
     * @return Observable
     */
    @POST("/financial/queryProjectOneLog")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<ProjectOneLogBean>> getProjectOneLog(@QueryMap Map<String, Object> map);

    /**
     * 获取调查信息
     *
     * @return Observable
     */
    @GET("/financial/findSurvey")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<SurveyResultBean>> getSurveyData(@QueryMap Map<String, Object> map);

    /**
     * 提交调查信息
     * 其他信息提交
     *
     * @return Observable
     */
    @POST("/financial/submitSurvey")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> postSurveyData(@Body String body);

    /**
     * 提交调查信息
     * 其他信息提交
     *
     * @return Observable
     */
    @POST("/financial/submitSurvey")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> postSurveyDataMap(@QueryMap Map<String, Object> map);

    /**
     * 获取签约设计资料（施工设计）
     *
     * @return Observable
     */
    @POST("/financial/findDesign")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<DesignMaterialBean>> getDesignMaterialBean(@QueryMap Map<String, Object> map);

    /**
     * 获取签约合同信息（四方合同）
     *
     * @return Observable
     */
    @POST("/financial/findContract")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<List<ContractMaterialBean>>> getContractMaterial(@QueryMap Map<String, Object> map);

    /**
     * 获取保证人H编号
     *
     * @return Observable
     */
    @POST("/project/credit/findAssurerNo")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<FindAssurerNoBean>> findAssurerNo(@QueryMap Map<String, Object> map);

    /**
     * 更新项目流程
     *
     * @return Observable
     */
    @POST("/projectEngine/updateEngineStatus")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> updateEngineStatus(@QueryMap Map<String, Object> map);

    /**
     * 微信公众号 获取公众号二维码
     *
     * @return Observable
     */
    @POST("/weixingl/getGlWeiXinCode")
    @Headers(HEADER_API_VERSION)

    Observable<BaseResponse> getContractGLUrl(@Query("customerId") String customerId);

    /**
     * 电站注册
     *
     * @return Observable
     */
    @POST("/station/register")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> mergerNetRegister(@QueryMap Map<String, Object> map);

    /**
     * 根据项目id查询放款详情(放款进度,放款反馈)
     *
     */
    @POST("/financial/findDeliveryDetail")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse<DeliveryDetailBean>> findDeliveryDetail(@QueryMap Map<String, Object> map);

    /**
     * 完成流程任务
     */
    @POST("https://flowengine.example/process/client/completeTask")
    @Headers(HEADER_API_VERSION)
    Observable<BaseResponse> submit(@HeaderMap Map<String, String> headphoto, @Query("taskId") String taskId);

}
