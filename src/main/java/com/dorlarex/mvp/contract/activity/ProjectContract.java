/*
 * Declares model and view interface pairs for the project screens: finance progress, signing
 * materials and their supplementary items, design materials, check status, build check and grid
 * connection. Each asynchronous Model method returns an RxJava Observable of BaseResponse. The
 * response is typed with the entity it carries, or left raw when no payload is read. The matching
 * View receives the unwrapped entity through setViewData, or is only told to update through
 * getDataComplete or initViewData. Most views also expose getActivity, so code holding just the
 * interface can reach the hosting Activity.
 */
package com.dorlarex.mvp.contract.activity;

import android.app.Activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.project.BuildCheckBean;
import com.dorlarex.mvp.model.entity.project.CreditMaterialAdditionalBean;
import com.dorlarex.mvp.model.entity.project.CreditMaterialBean;
import com.dorlarex.mvp.model.entity.project.CreditMaterialRequestBean;
import com.dorlarex.mvp.model.entity.project.DesignMaterialBean;
import com.dorlarex.mvp.model.entity.project.FinanceServiceItemBean;
import com.dorlarex.mvp.model.entity.project.FindAssurerNoBean;
import com.dorlarex.mvp.model.entity.project.MergerNetBean;
import com.dorlarex.mvp.model.entity.project.ProjectOneLogBean;
import com.dorlarex.mvp.model.entity.project.ProjectProgressBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ProjectContract
{
    interface Model extends IModel
    {
        Observable<BaseResponse<ProjectProgressBean>> getFinanceProgress(String projectId);

        Observable<BaseResponse<FindAssurerNoBean>> findAssurerNo(String projectId);

        Observable<BaseResponse> customerConfirm(String projectId);

        /**
         * Unlike the other model methods, this one returns a plain ArrayList, built from a
         * ProjectProgressBean already in hand, so it completes on the calling thread with no
         * Observable to subscribe to.
         */
        ArrayList<FinanceServiceItemBean> createFinanceServiceItemData(ProjectProgressBean bean);

    }

    interface ProgressView extends IView
    {
        void setViewData(ProjectProgressBean bean);

        void endLoadMore();

        Activity getActivity();
    }

    interface CreditMaterialModel extends IModel
    {
        /**
         * 获取签约资料数据
         */
        Observable<BaseResponse<CreditMaterialBean>> getCreditMaterialData(String projectid);

        /**
         * 提交签约资料数据
         */
        Observable<BaseResponse> postCreditMaterData(String creditMaterialData, String projectId);


    }

    interface CreditMaterialView extends IView
    {
        void setViewData(CreditMaterialBean bean);

        Activity getActivity();

    }

    interface CreditMaterialFragmentView extends IView
    {
        /**
         * Data flows out of this view rather than into it: the view supplies the request bean that
         * a model call needs.
         */
        CreditMaterialRequestBean getRequestGuysBean();

        Activity getActivity();
    }


    interface CreditMaterialAdditionalModel extends IModel
    {
        /**
         * 获取签约资料补充项数据
         */
        Observable<BaseResponse<CreditMaterialAdditionalBean>> getCreditMaterialAdditionalData(String projectid);

        /**
         * 提交签约资料补充项数据
         */
        Observable<BaseResponse> postCreditMaterialAdditionalData(CreditMaterialAdditionalBean data, boolean isHister);

        /**
         * 获取已填写的签约资料补充项数据
         */
        Observable<BaseResponse<CreditMaterialAdditionalBean>> findCreditAddInfo(String projectId1);
    }

    interface CreditMaterialAdditionalView extends IView
    {
        /**
         * Has no data parameter; the contact fields are read back from the view through the four
         * String getters below.
         */
        void initViewData();

        String getFamilyName();

        String getFamilyLink();

        String getFriendName();

        String getFriendLink();

        Activity getActivity();

    }


    interface DesignModel extends IModel
    {
        /**
         * 获取设计资料数据
         */
        Observable<BaseResponse<DesignMaterialBean>> getDesignMaterialBean(String projectid);
    }

    interface DesignView extends IView
    {
        void getDataComplete();

        Activity getActivity();
    }


    interface CheckStatusModel extends IModel
    {
        /**
         * 获取工程状态
         */
        Observable<BaseResponse<ProjectOneLogBean>> getProjectOneLog(String projectId, String projectType);
    }

    interface CheckStatusView extends IView
    {
        void getDataComplete();

        Activity getActivity();
    }

    //建设核查
    interface BuildCheckModel extends IModel
    {
        /**
         * 获取建设核查数据
         */
        Observable<BaseResponse<BuildCheckBean>> getBuildCheckData(String projectid);

        /**
         * 提交建设核查数据
         */
        Observable<BaseResponse> postBuildCheckData(BuildCheckBean bean, String projectId);

        /**
         * A separate raw-response call from postBuildCheckData; status and type are unchecked
         * Strings.
         */
        Observable<BaseResponse> updateEngineStatus(String projectId, String status, String type);


    }

    interface BuildCheckView extends IView
    {
        void setViewData(BuildCheckBean bean);

        /**
         * Reports an upload as the resulting UploadFileBean plus a message String, apart from
         * setViewData.
         */
        void onUploadVideo(UploadFileBean file, String message);

        Activity getActivity();

    }


    interface MergerNetModel extends IModel
    {
        /**
         * 获取并网数据
         */
        Observable<BaseResponse<MergerNetBean>> getMergerNetData(String projectId);

        /**
         * 提交并网数据
         */
        Observable<BaseResponse> postMergerNetData(MergerNetBean mergerNetBean);
    }

    interface MergerNetView extends IView
    {
        void setViewData(MergerNetBean bean);

        Activity getActivity();
    }
}
