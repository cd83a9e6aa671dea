/*
 * Model and view pair for an SA contract: fetching it by project id, either directly or from the
 * customer side, submitting, auditing and pushing it, and listing company members by audit status.
 * Lookups return a typed ContractXBean, which the View receives through setViewData. Submit, audit
 * and push return a raw BaseResponse with no typed payload.
 */
package com.dorlarex.mvp.contract.activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.CompanyMemberBean;
import com.dorlarex.mvp.model.entity.projectx.ContractXBean;

import io.reactivex.Observable;

public interface ProjectContractXContract {
    interface Model extends IModel {
        Observable<BaseResponse<ContractXBean>> findSAContract(String projectId);

        Observable<BaseResponse> submitSAContract(ContractXBean contractXBean);

        /**
         * The audit needs both the contract and the project id, with status and reason passed as
         * unchecked Strings.
         */
        Observable<BaseResponse> auditSAContract(String contractId, String projectId, String status , String reason);

        Observable<BaseResponse<CompanyMemberBean>> listByCompany(String auditStatus);

        Observable<BaseResponse<ContractXBean>> customerFindSAContract(String projectId);

        Observable<BaseResponse> pushCustomerAgency(ContractXBean contractXBean);

    }

    interface View extends IView {
        void setViewData(ContractXBean contractXBean);
    }
}
