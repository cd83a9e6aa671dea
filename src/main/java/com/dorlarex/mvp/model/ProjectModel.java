/*
 * Serves the project progress screen by calling getFinanceProgress, findAssurerNo and
 * customerConfirm on ProjectService. It also turns a ProjectProgressBean into a fixed list of
 * finance service entries. createFinanceServiceItemData builds eleven FinanceServiceItemBean
 * entries, each with a title, label text and an ordered array of project codes. setItemState then
 * compares each entry's codes with its progress text to choose the status, label and current code.
 * customerConfirm picks a normal or flow endpoint from the global Api.isFlow flag.
 */
package com.dorlarex.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.api.Api;
import com.dorlarex.mvp.model.api.service.ProjectService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.FinanceServiceItemBean;
import com.dorlarex.mvp.model.entity.project.FindAssurerNoBean;
import com.dorlarex.mvp.model.entity.project.ProjectProgressBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class ProjectModel extends BaseModel implements ProjectContract.Model {

    @Inject
    public ProjectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs on the ON_PAUSE lifecycle event when this model observes a lifecycle; it only writes a
     * debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseResponse<ProjectProgressBean>> getFinanceProgress(String projectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        // As in the other wrapped calls, the service request is made when this method runs.
        // flatMap only casts each raw item back to BaseResponse<ProjectProgressBean>.
        return Observable
                .just(mRepositoryManager.obtainRetrofitService(ProjectService.class)
                        .getFinanceProgress(map))
                .flatMap(new Function<Observable, ObservableSource<BaseResponse<ProjectProgressBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ProjectProgressBean>> apply(Observable observable) throws Exception {
                        return observable.map(resultBean -> (BaseResponse<ProjectProgressBean>) resultBean);
                    }
                });
    }

    @Override
    public Observable<BaseResponse<FindAssurerNoBean>> findAssurerNo(String projectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        return mRepositoryManager.obtainRetrofitService(ProjectService.class).findAssurerNo(map);
    }

    @Override
    public Observable<BaseResponse> customerConfirm(String projectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        // Api.isFlow is read per call; when set, the same projectId map goes to
        // customerConfirmFolw instead.
        if (Api.isFlow) {
            return mRepositoryManager.obtainRetrofitService(ProjectService.class).customerConfirmFolw(map);
        }
        return mRepositoryManager.obtainRetrofitService(ProjectService.class).customerConfirm(map);
    }

    @Override
    public ArrayList<FinanceServiceItemBean> createFinanceServiceItemData(ProjectProgressBean projectProgressBean) {
        // Entries are added in a fixed order, and that is the order of the returned list. Each
        // entry's code array lists its codes in a fixed order, and setItemState uses the position
        // of a matching code to pick the status.
        ArrayList<FinanceServiceItemBean> itemBeans = new ArrayList<FinanceServiceItemBean>();
        // 每项的状态码按进度先后排列
        String title = "填报勘测数据";
        String explain = "预审资料提交";
        int step = 1;
        String content = "填报勘测数据";
        String startStr = "待上传,审核中,已审核,审核失败";
        int isNeedUploadPhotos = 0;
        // getProjectCodes() and getRiskNotPass() are joined with no separator, and only a comma
        // precedes getEngineNotPass(). Example: "A,B", "C" and "D" give "A,BC,D". A null part
        // appears as the text "null". The same value is rebuilt for every entry.
        String statusStr = projectProgressBean.getProjectCodes() + projectProgressBean.getRiskNotPass() + "," + projectProgressBean.getEngineNotPass();
        String progress[] = {"100500", "100510", "100520"};
        itemBeans.add(new FinanceServiceItemBean(title, explain, step, content, startStr, isNeedUploadPhotos, statusStr, progress));

        title = "基础征信查询";
        explain = "";
        step = 0;
        content = "查询基础征信是否通过";
        startStr = "待上传,审核中,已审核,审核失败,待签署,待标记结果";
        isNeedUploadPhotos = 0;
        statusStr = projectProgressBean.getProjectCodes() + projectProgressBean.getRiskNotPass() + "," + projectProgressBean.getEngineNotPass();
        // This entry is the only one given five codes; every other entry gets between one and
        // four.
        String progress2[] = {"100400", "100440", "100420", "103900", "100410"};
        itemBeans.add(new FinanceServiceItemBean(title, explain, step, content, startStr, isNeedUploadPhotos, statusStr, progress2));

        title = "签署合同";
        explain = "详细资料提交及合同签署";
        step = 2;
        content = "客户签署购销电子合同";
        startStr = "待客户签署,待合伙人签署,已签署";
        isNeedUploadPhotos = 0;
        statusStr = projectProgressBean.getProjectCodes() + projectProgressBean.getRiskNotPass() + "," + projectProgressBean.getEngineNotPass();
        String progress3[] = {"100513", "101105"};
        itemBeans.add(new FinanceServiceItemBean(title, explain, step, content, startStr, isNeedUploadPhotos, statusStr, progress3));

        title = "设计稿电脑端提交";
        explain = "";
        step = 0;
        content = "设计稿提交";
        startStr = "待上传,审核中,已审核,审核失败";
        isNeedUploadPhotos = 0;
        statusStr = projectProgressBean.getProjectCodes() + projectProgressBean.getRiskNotPass() + "," + projectProgressBean.getEngineNotPass();
        String progress4[] = {"100600", "100610", "100620"};
        itemBeans.add(new FinanceServiceItemBean(title, explain, step, content, startStr, isNeedUploadPhotos, statusStr, progress4));

        title = "上传补充征信材料";
        explain = "";
        step = 0;
        content = "基础信息及家庭收支等信息";
        startStr = "待上传,审核中,已审核,审核失败";
        isNeedUploadPhotos = 0;
        statusStr = projectProgressBean.getProjectCodes() + projectProgressBean.getRiskNotPass() + "," + projectProgressBean.getEngineNotPass();
        String progress5[] = {"100700", "100740", "100750"};
        itemBeans.add(new FinanceServiceItemBean(title, explain, step, content, startStr, isNeedUploadPhotos, statusStr, progress5));

        title = "发起人工面签";
        explain = "";
        step = 0;
        content = "银行端人工在线面签";
        startStr = "待上传,审核中,已审核,审核失败";
        isNeedUploadPhotos = 0;
        statusStr = projectProgressBean.getProjectCodes() + projectProgressBean.getRiskNotPass() + "," + projectProgressBean.getEngineNotPass();
        String progress6[] = {"100900", "100910", "100920"};
        itemBeans.add(new FinanceServiceItemBean(title, explain, step, content, startStr, isNeedUploadPhotos, statusStr, progress6));

        title = "支付保证金";
        explain = "保证金支付";
        step = 3;
        content = "查看物料清单并支付保证金";
        startStr = "待支付,已支付";
        isNeedUploadPhotos = 0;
        statusStr = projectProgressBean.getProjectCodes() + projectProgressBean.getRiskNotPass() + "," + projectProgressBean.getEngineNotPass();
        String progress7[] = {"101000"};
        itemBeans.add(new FinanceServiceItemBean(title, explain, step, content, startStr, isNeedUploadPhotos, statusStr, progress7));

        title = "物流状态";
        explain = "物流配送";
        step = 4;
        content = "碳银物流直接配送至终端客户";
        startStr = "待发货,待收货,已送达";
        isNeedUploadPhotos = 0;
        statusStr = projectProgressBean.getProjectCodes() + projectProgressBean.getRiskNotPass() + "," + projectProgressBean.getEngineNotPass();
        String progress8[] = {"100629", "100630"};
        itemBeans.add(new FinanceServiceItemBean(title, explain, step, content, startStr, isNeedUploadPhotos, statusStr, progress8));

        title = "上传施工照片";
        explain = "现场施工";
        step = 5;
        content = "拍照上传施工完成照片";
        startStr = "待上传,审核中,已审核,审核失败";
        isNeedUploadPhotos = 0;
        statusStr = projectProgressBean.getProjectCodes() + projectProgressBean.getRiskNotPass() + "," + projectProgressBean.getEngineNotPass();
        String progress9[] = {"101100", "101110", "101120"};
        itemBeans.add(new FinanceServiceItemBean(title, explain, step, content, startStr, isNeedUploadPhotos, statusStr, progress9));

        title = "上传并网资料";
        explain = "";
        step = 0;
        content = "上传发用电合同";
        startStr = "待注册,审核中,已审核,审核失败,待上传";
        isNeedUploadPhotos = 0;
        statusStr = projectProgressBean.getProjectCodes() + projectProgressBean.getRiskNotPass() + "," + projectProgressBean.getEngineNotPass();
        String progress10[] = {"101200", "101210", "101220", "101201"};
        itemBeans.add(new FinanceServiceItemBean(title, explain, step, content, startStr, isNeedUploadPhotos, statusStr, progress10));

        title = "碳银放款";
        explain = "放款申请";
        step = 6;
        content = "放款状态查询";
        startStr = "待放款,已放款";
        isNeedUploadPhotos = 0;
        statusStr = projectProgressBean.getProjectCodes() + projectProgressBean.getRiskNotPass() + "," + projectProgressBean.getEngineNotPass();
        String progress11[] = {"101300"};
        // Only the last entry gets item type 2, through setItemType chained on the new bean before
        // it is added.
        itemBeans.add(new FinanceServiceItemBean(title, explain, step, content, startStr, isNeedUploadPhotos, statusStr, progress11).setItemType(2));
        // States are set only after the whole list is built. Each bean is updated in place, so the
        // returned list holds the same beans with status, label and current code filled in.
        for (FinanceServiceItemBean bean : itemBeans) {
            setItemState(bean);
        }
        return itemBeans;
    }

    /**
     * Walks getStatusAll() from first to last, and for each code that getProgress() contains, sets
     * status, label and current code. Later matches overwrite earlier ones unless the guards on
     * the fourth and fifth codes keep the earlier result. Label index i + 1 must exist in
     * getAllStatusStr(), so an entry with n codes needs at least n + 1 labels. Label 0 is never
     * chosen by a match, and an entry with no match is left as it was.
     */
    private void setItemState(FinanceServiceItemBean bean) {
        for (int i = 0; i < bean.getStatusAll().length; i++) {
            if (bean.getProgress().contains(bean.getStatusAll()[i])) {
                // With a single code, a match always gives status -1 and label 1. With several
                // codes, the second code gives -1 and label 2. Example: codes
                // {"100500","100510","100520"} with only "100510" present give status -1, label
                // index 2 and current code "100510".
                if (bean.getStatusAll().length == 1 || i == 1) {
                    bean.setStatus(-1);
                    bean.setStatusStr(bean.getAllStatusStr()[bean.getStatusAll().length == 1 ? 1 : i + 1]);
                    bean.setCurrentProjectCode(bean.getStatusAll()[i]);
                } else if (i == 0) {
                    bean.setStatus(1);
                    bean.setStatusStr(bean.getAllStatusStr()[i + 1]);
                    bean.setCurrentProjectCode(bean.getStatusAll()[i]);
                } else if (i == 2) {
                    bean.setStatus(2);
                    bean.setStatusStr(bean.getAllStatusStr()[i + 1]);
                    bean.setCurrentProjectCode(bean.getStatusAll()[i]);
                } else if (i == 3) {
                    // A fourth-code match takes effect only when the status is not already -1, 1
                    // or 2, so any match among the first three codes wins over it.
                    if (bean.getStatus() == -1 || bean.getStatus() == 1 || bean.getStatus() == 2) {
                    } else {
                        bean.setStatus(3);
                        bean.setStatusStr(bean.getAllStatusStr()[i + 1]);
                        bean.setCurrentProjectCode(bean.getStatusAll()[i]);
                    }
                } else if (i == 4) {
                    // The fifth code is skipped only when status is -1 or 2, so, unlike the
                    // fourth, it can replace a status of 1 or 3. Example: with the first and fifth
                    // codes present, i = 0 sets 1, then i = 4 sets status 4, label 5 and the fifth
                    // code.
                    if (bean.getStatus() == -1 || bean.getStatus() == 2) {
                    } else {
                        bean.setStatus(4);
                        bean.setStatusStr(bean.getAllStatusStr()[i + 1]);
                        bean.setCurrentProjectCode(bean.getStatusAll()[i]);
                    }
                }
            }
        }
    }

}
