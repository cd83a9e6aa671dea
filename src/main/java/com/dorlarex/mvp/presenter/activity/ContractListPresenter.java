/*
 * Presenter that loads a project's contract list. contractList reads the project id saved under
 * PROJECT_ID and asks the model for the list. The view gets the list data on success, or the
 * server message otherwise. Errors reaching the subscriber go to the injected RxErrorHandler.
 * onDestroy drops the injected references after the base cleanup.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.utils.DataHelper;
import com.dorlarex.mvp.contract.activity.ContractListContract;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.ContractListBean;
import com.dorlarex.mvp.presenter.NormalPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ContractListPresenter extends NormalPresenter<ContractListContract.Model, ContractListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public ContractListPresenter(ContractListContract.Model model, ContractListContract.View rootView) {
        super(model,rootView);
    }

    private String getProjectId() {
        // Reads the string saved under PROJECT_ID through the view's activity, so mRootView must
        // still be attached.
        return DataHelper.getStringSF(mRootView.getActivity(), "PROJECT_ID");
    }


    public void contractList() {
        // The subscriber is built with mErrorHandler, so contractList must run before onDestroy
        // clears that field.
        ErrorHandleSubscriber<BaseResponse<ArrayList<ContractListBean>>> myObserver = new ErrorHandleSubscriber<BaseResponse<ArrayList<ContractListBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ArrayList<ContractListBean>> response) {
                // A response that reports failure shows its message and leaves the list unchanged.
                if (response.isSuccess()) {
                    mRootView.setContractListData(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        };
        // Nothing is requested until subscribe; normalObserSet, inherited from NormalPresenter,
        // wraps the model's observable first.
        normalObserSet(mModel.contractList(getProjectId())).subscribe(myObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the presenter no longer holds the handler or the
        // application once the screen is gone.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
