/*
 * Loads every return-money record of a contract as one ReturnMoneyBean and passes it to the View
 * through setData. endRefresh lets the view close its refresh state.
 */
package com.dorlarex.mvp.contract.activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.projectx.ReturnMoneyBean;

import io.reactivex.Observable;

public interface ReturnMoneyXContract {
    interface Model extends IModel {
        Observable<BaseResponse<ReturnMoneyBean>> findSAReturnedList(String contractId);
    }

    interface View extends IView {
        void setData(ReturnMoneyBean returnMoneyBean);

        void endRefresh();
    }
}
