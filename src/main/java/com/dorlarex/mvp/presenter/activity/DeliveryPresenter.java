/*
 * Fetches the delivery details of the current project and passes them to the view.
 * findDeliveryDetail reads the project id from stored data through the view's activity and runs
 * the model request through normalObserSet. On a successful response it hands the data to
 * onFindDeliveryDetail; otherwise it shows the server message. Failures go to the injected
 * RxErrorHandler.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.utils.DataHelper;
import com.dorlarex.mvp.contract.activity.DeliveryContract;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.DeliveryDetailBean;
import com.dorlarex.mvp.presenter.NormalPresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DeliveryPresenter extends NormalPresenter<DeliveryContract.Model, DeliveryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public DeliveryPresenter(DeliveryContract.Model model, DeliveryContract.View rootView) {
        super(model, rootView);
    }

    private String getProjectId(){
        return DataHelper.getStringSF(mRootView.getActivity(),
                "PROJECT_ID");
    }

    public void findDeliveryDetail(){
        normalObserSet(mModel.findDeliveryDetail(getProjectId())).subscribe(new ErrorHandleSubscriber<BaseResponse<DeliveryDetailBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<DeliveryDetailBean> detailBean) {
                // An unsuccessful response is not treated as an error: the view gets only the msg
                // text, and onFindDeliveryDetail is not called.
                if (detailBean.isSuccess()) {
                    mRootView.onFindDeliveryDetail(detailBean.getData());
                } else {
                    mRootView.showMessage(detailBean.getMsg());
                }
            }
        });
    }



    @Override
    public void onDestroy() {
        // findDeliveryDetail must not be called after this, since its subscriber would receive a
        // null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

}
