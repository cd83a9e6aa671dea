/*
 * Loads contract entries for one id: the model emits an ArrayList of ContractListBean inside
 * BaseResponse, and the view receives that list through setContractListData.
 */
package com.dorlarex.mvp.contract.activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.ContractListBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ContractListContract {

    interface View extends IView {
        void setContractListData(ArrayList<ContractListBean> list);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ArrayList<ContractListBean>>> contractList(String id);
    }
}
