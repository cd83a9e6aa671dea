/*
 * Loads a ReturnMoneyBean for the current project and hands it to the view. findSAReturnedList()
 * reads the project id through getProjectId() and asks the model for data. Each response either
 * goes to setData() or shows the server message. The view's refresh is ended on success, on
 * failure and on error alike. onDestroy() clears the injected fields after the parent cleanup.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.utils.DataHelper;
import com.dorlarex.mvp.contract.activity.ReturnMoneyXContract;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.projectx.ReturnMoneyBean;
import com.dorlarex.mvp.presenter.NormalPresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <p>
 * 回款记录p
 */


@ActivityScope
public class ReturnMoneyXPresenter extends NormalPresenter<ReturnMoneyXContract.Model, ReturnMoneyXContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public ReturnMoneyXPresenter(ReturnMoneyXContract.Model model, ReturnMoneyXContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Reads the string stored under the key PROJECT_ID through the view's activity, so it needs an
     * attached view. It is read fresh on each call.
     */
    public String getProjectId(){
      return DataHelper.getStringSF(mRootView.getActivity(),"PROJECT_ID");
    }

    public void findSAReturnedList(){
        normalObserSet(mModel.findSAReturnedList(getProjectId()))
           .subscribe(new ErrorHandleSubscriber<BaseResponse<ReturnMoneyBean>>(mErrorHandler) {
               @Override
               public void onNext(BaseResponse<ReturnMoneyBean> pStBaseResponse) {
                   // endRefresh() runs before the success check, so a response that fails still
                   // stops the refresh.
                   mRootView.endRefresh();
                   if (pStBaseResponse.isSuccess()){
                       mRootView.setData(pStBaseResponse.getData());
                   }else{
                       mRootView.showMessage(pStBaseResponse.getMsg());
                   }
                   }

               @Override
               public void onError(Throwable t) {
                   // super.onError runs first so the injected error handler sees the throwable,
                   // then the refresh is ended as it is in onNext.
                   super.onError(t);
                   mRootView.endRefresh();
               }
           });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared only after super.onDestroy(), so the parent cleanup still runs
        // with them set.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
