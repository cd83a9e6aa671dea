/*
 * Sends the registration request for the current project and reports the outcome to the view.
 * mergerNetRegister reads the project id saved under PROJECT_ID and passes it to the model call.
 * It subscribes through an ErrorHandleSubscriber, so errors reach the injected RxErrorHandler.
 * Both onNext branches and onError finish by calling the view's mergerNetRegister(boolean).
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.utils.DataHelper;
import com.dorlarex.mvp.contract.activity.MergerNetRegisterContract;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.presenter.NormalPresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MergerNetRegisterPresenter extends NormalPresenter<MergerNetRegisterContract.Model, MergerNetRegisterContract.View> {



    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public MergerNetRegisterPresenter(MergerNetRegisterContract.Model model, MergerNetRegisterContract.View rootView) {
        super(model, rootView);
    }

    private String getProjectId() {
        // Looks up the string DataHelper holds under PROJECT_ID, using the view's activity as
        // context, so the view must still be attached when this runs.
        return DataHelper.getStringSF(mRootView.getActivity(),"PROJECT_ID");
    }

    /**
     * 并网注册
     */
    public void mergerNetRegister(){
        normalObserSet(mModel.mergerNetRegister(getProjectId()))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A reply can arrive normally and still report failure. In that case the
                        // server's message is shown and the view gets false.
                        if (baseResponse.isSuccess()){
                            mRootView.showMessage("并网注册成功");
                            mRootView.mergerNetRegister(true);
                        }else {
                            mRootView.showMessage(baseResponse.getMsg());
                            mRootView.mergerNetRegister(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError hands the throwable to the RxErrorHandler first, and only
                        // then is the view told the registration failed.
                        super.onError(e);
                        mRootView.mergerNetRegister(false);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. The injected references are dropped afterwards, so the
        // presenter keeps no hold on the handler or the Application once destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
