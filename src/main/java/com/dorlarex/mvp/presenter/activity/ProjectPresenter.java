/*
 * Presenter for project screens, generic over the view type: it fetches finance progress, the
 * assurer number and the customer's confirmation for the project id stored in preferences.
 * Progress results are saved to device storage and passed to views that implement
 * ProjectContract.ProgressView. customerConfirm and createNormalDialog form a retry loop driven by
 * the times counter, which network errors raise and any server response resets.
 * projectProgressBean and assurerNo keep the latest successful results for callers to read.
 */
package com.dorlarex.mvp.presenter.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.AppManager;
import com.example.core_framwork.utils.DataHelper;
import com.example.core_framwork.view.base.IView;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UserInfoBean;
import com.dorlarex.mvp.model.entity.project.FinanceServiceItemBean;
import com.dorlarex.mvp.model.entity.project.FindAssurerNoBean;
import com.dorlarex.mvp.model.entity.project.ProjectProgressBean;
import com.dorlarex.mvp.presenter.NormalPresenter;
import com.dorlarex.react.nativeModule.NativeToRNEvent;
import com.dorlarex.utils.AlertDialogHelp;
import com.dorlarex.utils.DrawableUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ProjectPresenter<V extends IView> extends NormalPresenter<ProjectContract.Model, V> {
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Counts network-error attempts at customerConfirm since the last server response; at 2 or
     * more the user is asked instead of retrying automatically.
     */
    private int times = 0;
    public ProjectProgressBean projectProgressBean;
    /**
     * Only overwritten by a non-empty number, so it stays null until one arrives and keeps the old
     * value after an empty reply.
     */
    public String assurerNo;

    @Inject
    public ProjectPresenter(ProjectContract.Model model, V rootView) {
        super(model, rootView);
    }

    private String getProjectId(){
        return DataHelper.getStringSF(mRootView.getActivity(), "PROJECT_ID");
    }
    public UserInfoBean getUserInfo(){
        String userInfo = DataHelper.getStringSF(AppManager.getAppManager().getCurrentActivity(), "userInfo");
        return new Gson().fromJson(userInfo, UserInfoBean.class);
    }
    public String getCustomerId(){
        // Read through the foreground activity reported by AppManager, not through the view.
        return DataHelper.getStringSF(AppManager.getAppManager().getCurrentActivity(), "customerId");
    }

    /**
     * 获取项目进度
     */
    public void getProjectFinanceStatus(){
        Observable<BaseResponse<ProjectProgressBean>> observable = ((ProjectContract.Model)mModel).getFinanceProgress(getProjectId());
        normalObserSet(observable)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProjectProgressBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProjectProgressBean> projectStationLogBaseResponse)
                    {
                        if(projectStationLogBaseResponse.isSuccess()){
                            // Only a ProgressView gets the data; for any other view a successful
                            // response is neither saved nor stored in projectProgressBean.
                            if (mRootView instanceof ProjectContract.ProgressView) {
                                // Saved under STATION_INFO before the field and the view are
                                // updated.
                                DataHelper.saveDeviceData(mRootView.getActivity(), "STATION_INFO",projectStationLogBaseResponse.getData());
                                projectProgressBean = projectStationLogBaseResponse.getData();
                                ((ProjectContract.ProgressView)mRootView).setViewData(projectStationLogBaseResponse.getData());
                                ((ProjectContract.ProgressView)mRootView).endLoadMore();
                            }
                        }else {
                            // Load-more is ended on failure and on error as well as on success, so
                            // the view's loading state closes whatever the outcome.
                            mRootView.showMessage(projectStationLogBaseResponse.getMsg());
                            ((ProjectContract.ProgressView)mRootView).endLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ((ProjectContract.ProgressView)mRootView).endLoadMore();
                    }
                });
    }
    public void findAssurerNo(){
        normalObserSet(mModel.findAssurerNo(getProjectId()))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FindAssurerNoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FindAssurerNoBean> response) {
                        if(response.isSuccess()){
                            FindAssurerNoBean bean = response.getData();
                            if(bean!=null&&!TextUtils.isEmpty(bean.getAssurerNo())){
                                assurerNo = bean.getAssurerNo();
                            }
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
    public void customerConfirm(){
        Observable<BaseResponse> observable = ((ProjectContract.Model)mModel).customerConfirm(getProjectId());
        normalObserSet(observable)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if(response.isSuccess()){
                            // On success the React Native side is told the project state changed,
                            // with no payload, and progress is reloaded so this screen shows the
                            // new state.
                            new NativeToRNEvent().sendEventWithMap("onProjectStateChange",null);
                            mRootView.showMessage("签署成功");
                            getProjectFinanceStatus();

                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                        // Reset after any server answer, successful or not, so the next network
                        // failure starts again with automatic retries.
                        times = 0;
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only host-lookup failures and timeouts enter the retry path; other
                        // errors are left to the error handler and leave times unchanged.
                        if(t instanceof UnknownHostException){
                            createNormalDialog("提示","网络连接已断开");
                        }
                        if(t instanceof SocketTimeoutException){
                            createNormalDialog("提示","请求超时");
                        }
                    }
                });
    }
    /**
     * Retry step after a network error. Trace: first failure with times 0 retries after 500 ms and
     * sets times to 1; the second retries and sets 2; the third shows a dialog with cancel and
     * retry and sets 3. A retry from the dialog that fails again shows the dialog again, since
     * times stays at 2 or more until a response arrives.
     */
    public void createNormalDialog(String title,String message){
        if(times>=2){
            new AlertDialogHelp(mRootView.getActivity())
                    .builderNormalDialog(title,message,false)
                    .setNegativeButton("取消",null)
                    .setPositiveButton("重试",(dialogInterface, i) -> customerConfirm())
                    .show();
        }else
        {
            // The delay is observed on the main thread, so customerConfirm starts from the UI
            // thread, as it does from the dialog button.
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<Long>(mErrorHandler) {
                        @Override
                        public void onNext(Long aLong) {
                            customerConfirm();
                        }
                    });
        }
        // Incremented in both branches, after the retry is scheduled or the dialog shown.
        times++;
    }
    public ArrayList<FinanceServiceItemBean> createFinanceServiceItemData(ProjectProgressBean data){
        return ((ProjectContract.Model)mModel).createFinanceServiceItemData(data);
    }
    public Drawable setBackgroundDrawable(@ColorRes int color) {
        // The same resolved colour is passed for both colour arguments of the helper.
        return DrawableUtils.buildGradientDrawable(ContextCompat.getColor(mRootView.getActivity(), color), ContextCompat.getColor(mRootView.getActivity(), color),4,1);
    }
}
