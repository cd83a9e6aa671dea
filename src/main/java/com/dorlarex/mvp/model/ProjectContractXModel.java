/*
 * Builds request maps for the project contract screens, sends them through ProjectXService or
 * GuangLiangService, and returns each response as an RxJava Observable. Every method copies its
 * arguments or ContractXBean fields into a HashMap under fixed keys. It then passes the map to one
 * service method obtained from the repository manager held by BaseModel. The Gson and Application
 * fields are filled by field injection after construction and cleared in onDestroy, so they hold
 * values only between injection and destroy.
 */
package com.dorlarex.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.ProjectContractXContract;
import com.dorlarex.mvp.model.api.service.GuangLiangService;
import com.dorlarex.mvp.model.api.service.ProjectXService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.CompanyMemberBean;
import com.dorlarex.mvp.model.entity.projectx.ContractXBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ProjectContractXModel extends BaseModel implements ProjectContractXContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProjectContractXModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ContractXBean>> findSAContract(String projectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        return mRepositoryManager.obtainRetrofitService(ProjectXService.class).findSAContract(map);
    }

    @Override
    public Observable<BaseResponse<ContractXBean>> customerFindSAContract(String projectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        // Same single-key map as findSAContract, but sent to
        // GuangLiangService.customerFindSAContract.
        return mRepositoryManager.obtainRetrofitService(GuangLiangService.class).customerFindSAContract(map);
    }

    @Override
    public Observable<BaseResponse> pushCustomerAgency(ContractXBean bean) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("projectId", bean.getProjectId());
        map.put("detailId", bean.getDetailId());
        // businessType is always the integer 1; only projectId and detailId come from the bean.
        map.put("businessType", 1);

        // The raw Observable type in flatMap forces a cast of each item back to BaseResponse; the
        // emitted responses are the service's own.
        return Observable
                .just(mRepositoryManager.obtainRetrofitService(GuangLiangService.class).pushCustomerAgency(map))
                .flatMap(new Function<Observable, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable observable) throws Exception {
                        return observable.map(resultBean -> (BaseResponse) resultBean);
                    }
                });
    }

    @Override
    public Observable<BaseResponse<CompanyMemberBean>> listByCompany(String companyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        // The list is requested as one page: key is empty, pageNo is 1 and pageSize is 1000.
        map.put("key", "");
        map.put("pageNo", 1);
        map.put("pageSize", 1000);

        return mRepositoryManager.obtainRetrofitService(ProjectXService.class).listByCompany(map);
    }

    /**
     * Joins the entries of otherUrl into one buffer, each followed by a comma. TextUtils.isEmpty
     * skips null and empty entries, so ["a", "", "b"] gives "a,b," with a trailing comma. A null
     * list gives an empty buffer, never null.
     */
    private StringBuffer getUrlString(List<String> otherUrl) {
        StringBuffer buffer = null;
        if (otherUrl != null) {
            buffer = new StringBuffer();
            for (String st : otherUrl) {
                if (!TextUtils.isEmpty(st))
                    buffer.append(st + ",");
            }
        } else {
            buffer = new StringBuffer();
        }
        return buffer;
    }

    @Override
    public Observable<BaseResponse> submitSAContract(ContractXBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("detailId", bean.getDetailId());
        map.put("projectId", bean.getProjectId());
        map.put("contractName", bean.getContractName());
        map.put("contractMoney", bean.getContractMoney());
        map.put("signDate", bean.getSignDate());
        map.put("signUserId", bean.getSignUserId());
        map.put("signUserInfo", bean.getSignUserInfo());
        // The map value is the StringBuffer object itself, not a String.
        map.put("otherUrl", getUrlString(bean.getOtherUrl()));

        return mRepositoryManager.obtainRetrofitService(ProjectXService.class).submitSAContract(map);
    }

    @Override
    public Observable<BaseResponse> auditSAContract(String projectId,String detailId, String comId, String agreeOrNot) {
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("detailId", detailId);
        // comId is sent under pass and agreeOrNot under reason, so callers must pass the pass
        // value third and the reason fourth.
        map.put("pass", comId);
        map.put("reason", agreeOrNot);

        return mRepositoryManager.obtainRetrofitService(ProjectXService.class).auditSAContract(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are nulled after BaseModel's onDestroy; any later use of mGson or
        // mApplication sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
