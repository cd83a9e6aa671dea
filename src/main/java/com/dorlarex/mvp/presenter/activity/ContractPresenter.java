/*
 * Presenter for a project's contract screen that runs three requests. Contract materials and the
 * getThirdContract lookup are keyed by the project id saved under PROJECT_ID. The URL request is
 * keyed by the saved customerId. Each request subscribes an ErrorHandleSubscriber built with the
 * injected mErrorHandler, so that field must be set before any call. Successful data goes to the
 * view; unsuccessful responses show the server message.
 */
package com.dorlarex.mvp.presenter.activity;

import com.example.core_framwork.integration.AppManager;
import com.example.core_framwork.utils.DataHelper;
import com.dorlarex.mvp.contract.activity.ContractContract;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.ContractMaterialBean;
import com.dorlarex.mvp.presenter.NormalPresenter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ContractPresenter extends NormalPresenter<ContractContract.ContractModel,ContractContract.ContractView> {
    /**
     * Only the error handler is field-injected here; the model and view come through the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ContractPresenter(ContractContract.ContractModel model, ContractContract.ContractView rootView) {
        super(model,rootView);
    }

    /**
     * @return void
     * desccription 合同资料
     */
    public void getContractMaterial(){
        // On success the material list is handed to setViewData unchanged.
        ErrorHandleSubscriber<BaseResponse<List<ContractMaterialBean>>> myObserver = new ErrorHandleSubscriber<BaseResponse<List<ContractMaterialBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<ContractMaterialBean>> response) {
                if (response.isSuccess()){
                    mRootView.setViewData(response.getData());
                }else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        };
        // The request starts on subscribe, after normalObserSet wraps the model's observable.
        normalObserSet(mModel.getContractMaterial(getProjectId())).subscribe(myObserver);
    }

    /**
     * @return void
     * desccription 合同查询
     */
    public void getThirdContract(){
        // Uses a raw Map, so the entry read below comes back untyped.
        ErrorHandleSubscriber<BaseResponse<Map>> myObserver = new ErrorHandleSubscriber<BaseResponse<Map>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<Map> response) {
                if (response.isSuccess()){
                    // Only the entry under the "contract" key is passed on; any other entries in
                    // the response data are ignored.
                    mRootView.dataRequestComplete(response.getData().get("contract"));
                }else {
                    mRootView.showMessage(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);

            }
        };
        normalObserSet(mModel.getThirdContract(getProjectId())).subscribe(myObserver);
    }

    public void getContractGLUrl(){
        // Uses a raw BaseResponse, so getData is untyped and reaches dataRequestComplete as is.
        ErrorHandleSubscriber<BaseResponse> myObserver = new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                // Passes the data on when the request succeeds; otherwise shows the server message.
                if (response.isSuccess()){
                    mRootView.dataRequestComplete(response.getData());
                }else {
                    mRootView.showMessage(response.getMsg());
                }
            }

        };
        // Keyed by customer id, unlike the other two requests, which use the project id.
        normalObserSet(mModel.getContractGLUrl(getCustomerId())).subscribe(myObserver);
    }

    public String getCustomerId(){
        // Reads through the activity that AppManager holds as current rather than through
        // mRootView. The result depends on which activity that is when the method is called.
        return DataHelper.getStringSF(AppManager.getAppManager().getCurrentActivity(), "customerId");
    }
    
    private String getProjectId() {
        // Reads through the view's activity, so mRootView must still be attached.
        return DataHelper.getStringSF(mRootView.getActivity(), "PROJECT_ID");
    }
}
