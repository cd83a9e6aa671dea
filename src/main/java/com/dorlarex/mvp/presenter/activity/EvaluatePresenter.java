/*
 * Presenter that loads an EvaluateBean for the current project and hands it straight to the view
 * through setViewData, or shows the server message when the response is not successful. The
 * project id is read through DataHelper under PROJECT_ID on each call. Errors raised by the
 * request go to the injected mErrorHandler through ErrorHandleSubscriber.
 */
package com.dorlarex.mvp.presenter.activity;

import com.example.core_framwork.utils.DataHelper;
import com.dorlarex.mvp.contract.activity.EvaluateContract;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.guangliang.EvaluateBean;
import com.dorlarex.mvp.presenter.NormalPresenter;
import com.dorlarex.mvp.ui.adapter.projectx.ImagePickerWithDeleteXAdapter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class EvaluatePresenter extends NormalPresenter<EvaluateContract.EvaluateModel, EvaluateContract.EvaluateView> {

    @Inject
    RxErrorHandler mErrorHandler;
    public ImagePickerWithDeleteXAdapter adapter;

    @Inject
    public EvaluatePresenter(EvaluateContract.EvaluateModel model, EvaluateContract.EvaluateView rootView) {
        super(model, rootView);
    }

    public void getEvaluate() {
        // Unlike DesignMaterialXPresenter, this presenter does not keep the loaded data; the view
        // receives it directly.
        normalObserSet(mModel.getEvaluate(getProjectId()))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<EvaluateBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<EvaluateBean> response) {
                        if (response.isSuccess()) {
                            mRootView.setViewData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取projectId
     */
    private String getProjectId() {
        // Same lookup as in DesignMaterialXPresenter: the key PROJECT_ID, with the view's activity
        // as the context.
        return DataHelper.getStringSF(mRootView.getActivity(), "PROJECT_ID");
    }
}
