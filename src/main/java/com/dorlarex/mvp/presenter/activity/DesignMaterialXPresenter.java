/*
 * Presenter for a design-material screen: it loads a DesignMaterialBean for the current project,
 * keeps it in a public field, and lets the view push that object on or submit an audit. Every
 * request wraps a model call in normalObserSet and subscribes with an ErrorHandleSubscriber bound
 * to mErrorHandler, so thrown errors go to that handler, while a response whose isSuccess is false
 * has its message shown by the view. Each call reads the project id fresh through getProjectId.
 * pushCustomerAgency sends whatever designMaterialBean holds, so one of the two find methods must
 * succeed first.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.utils.DataHelper;
import com.dorlarex.mvp.contract.activity.DesignMaterialXContract;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.DesignMaterialBean;
import com.dorlarex.mvp.presenter.NormalPresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DesignMaterialXPresenter extends NormalPresenter<DesignMaterialXContract.Model, DesignMaterialXContract.View> {

    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor; each subscriber below reads it at the moment its request starts.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    /**
     * Null until findSADesign or customerFindSADesign succeeds; whichever of them completes last
     * overwrites it, and it is the object pushCustomerAgency sends.
     */
    public DesignMaterialBean designMaterialBean;


    @Inject
    public DesignMaterialXPresenter(DesignMaterialXContract.Model model, DesignMaterialXContract.View rootView) {
        super(model, rootView);
    }

    /**
     * On success the view is only told through getDataComplete that loading finished; it must read
     * designMaterialBean from the presenter itself.
     */
    public void findSADesign() {
        normalObserSet(mModel.findSADesign(getProjectId()))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DesignMaterialBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DesignMaterialBean> response) {
                        if (response.isSuccess()) {
                            designMaterialBean = response.getData();
                            mRootView.getDataComplete();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as findSADesign but through the model's customerFindSADesign call; both write the
     * same field.
     */
    public void customerFindSADesign() {
        normalObserSet(mModel.customerFindSADesign(getProjectId()))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DesignMaterialBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DesignMaterialBean> response) {
                        if (response.isSuccess()) {
                            designMaterialBean = response.getData();
                            mRootView.getDataComplete();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * On success shows a fixed confirmation and closes the screen with killMyself; on failure the
     * screen stays open and shows the server message.
     */
    public void pushCustomerAgency() {
        normalObserSet(mModel.pushCustomerAgency(designMaterialBean))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("已推送");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * state, opinion and remark go to the model unchanged, together with the current project id;
     * as with pushing, success ends the screen.
     */
    public void auditSADesign(String state, String opinion, String remark) {
        normalObserSet(mModel.auditSADesign(getProjectId(), state, opinion, remark))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("审核完成");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取projectId
     */
    private String getProjectId() {
        // Read on every request rather than cached, so a changed PROJECT_ID value is picked up by
        // the next call; the context comes from mRootView.getActivity().
        return DataHelper.getStringSF(mRootView.getActivity(), "PROJECT_ID");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected handler and Application after the base class has torn down, so the
        // presenter keeps no hold on them afterwards.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
