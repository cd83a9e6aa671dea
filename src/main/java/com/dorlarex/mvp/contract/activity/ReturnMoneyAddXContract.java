/*
 * Queries, adds and deletes single return-money records of a contract, each a
 * ReturnMoneyBean.ReturnedListBean. A queried record reaches the View through setData, while add
 * and delete return untyped responses.
 */
package com.dorlarex.mvp.contract.activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.projectx.ReturnMoneyBean;

import io.reactivex.Observable;

public interface ReturnMoneyAddXContract {
    interface Model extends IModel {
        Observable<BaseResponse<ReturnMoneyBean.ReturnedListBean>> querySAReturned(String contractId);

        Observable<BaseResponse> addSAReturned(ReturnMoneyBean.ReturnedListBean returnedListBean);

        /**
         * Deletion takes both ids, addressing a record within its contract.
         */
        Observable<BaseResponse> deleteSAReturned(String contractId, String returnedId);
    }

    interface View extends IView {
        void setData(ReturnMoneyBean.ReturnedListBean returnedListBean);
    }
}
