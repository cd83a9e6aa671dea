/*
 * Drives a contract screen: it loads a contract for the current project, keeps it in dataBean, and
 * later pushes, submits or audits it through the injected model, reporting each outcome to the
 * view. The project id is read from shared preferences under PROJECT_ID on every call, so each
 * request uses whatever project is stored at that moment. listByCompany fills companyMemberList
 * first and only then starts one of the two contract fetches, so the member list is in place
 * before the view receives the contract. pushCustomerAgency, getOtherImage and submitSAContract
 * read or change dataBean, so they depend on a fetch having succeeded first, and submitSAContract
 * also needs pickerAdapter to have been set.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.AppManager;
import com.example.core_framwork.utils.DataHelper;
import com.google.gson.Gson;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.mvp.contract.activity.ProjectContractXContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.CompanyMemberBean;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.UserInfoBean;
import com.dorlarex.mvp.model.entity.projectx.ContractXBean;
import com.dorlarex.mvp.presenter.NormalPresenter;
import com.dorlarex.mvp.ui.adapter.projectx.ImagePickerWithDeleteXAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ProjectContractXPresenter extends NormalPresenter<ProjectContractXContract.Model, ProjectContractXContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    CommonModel mCommonModel;
    /**
     * Assigned from outside this class; submitSAContract takes the picked images from it, so it
     * must be set before a submit.
     */
    public ImagePickerWithDeleteXAdapter pickerAdapter;
    /**
     * Last contract returned by a successful fetch; a failed fetch leaves the previous value, and
     * uploadImage changes it in place before it is submitted.
     */
    public ContractXBean dataBean;
    /**
     * Replaced on each successful listByCompany call with the list from the response.
     */
    public List<CompanyMemberBean.MemberBean> companyMemberList;

    @Inject
    public ProjectContractXPresenter(ProjectContractXContract.Model model, ProjectContractXContract.View rootView) {
        super(model, rootView);
    }
    public String getProjectId(){
        // Read on every call rather than cached, so a project id changed in preferences applies to
        // the next request.
        return  DataHelper.getStringSF(mRootView.getActivity(), "PROJECT_ID");
    }
    public UserInfoBean getUserInfo(){
        // Reads the JSON stored under userInfo through the foreground activity rather than the
        // view and parses it with Gson; a null stored string gives a null result.
        String userInfo = DataHelper.getStringSF(AppManager.getAppManager().getCurrentActivity(), "userInfo");
        return new Gson().fromJson(userInfo, UserInfoBean.class);
    }
    public void findSAContract(){
        normalObserSet(mModel.findSAContract(getProjectId()))
        .subscribe(new ErrorHandleSubscriber<BaseResponse<ContractXBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ContractXBean> response) {
                // On failure dataBean keeps its previous value and only the server message is
                // shown.
                if(response.isSuccess()){
                    dataBean = response.getData();
                    mRootView.setViewData(response.getData());
                }else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }
    public void customerFindSAContract(){
        // Same handling as findSAContract but through the customer-side model call; both write
        // dataBean, so the one that answers last decides its value.
        normalObserSet(mModel.customerFindSAContract(getProjectId()))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ContractXBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ContractXBean> response) {
                        if(response.isSuccess()){
                            dataBean = response.getData();
                            mRootView.setViewData(response.getData());
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
    public void pushCustomerAgency(){
        // Sends dataBean as loaded or as changed since, and closes the screen only after the
        // server accepts it.
        normalObserSet(mModel.pushCustomerAgency(dataBean))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if(response.isSuccess()){
                            mRootView.showMessage("已推送");
                            mRootView.killMyself();
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });

    }
    /**
     * isGLSendType picks the follow-up fetch: true loads through customerFindSAContract, false
     * through findSAContract; if the member request fails neither runs, so the view receives no
     * contract.
     */
    public void listByCompany(String companyCode, boolean isGLSendType){
        Observable<BaseResponse<CompanyMemberBean>> observable = mModel.listByCompany(companyCode);
        normalObserSet(observable)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CompanyMemberBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CompanyMemberBean> response) {
                        if(response.isSuccess()){
                            // Stored before the contract fetch starts, so the list is ready by the
                            // time setViewData runs.
                            companyMemberList = response.getData().getList();
                            if(isGLSendType){
                                customerFindSAContract();
                            }else {
                                findSAContract();
                            }


                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
    /**
     * Turns the contract's stored otherFile entries into picker items whose path is the file URL,
     * in the same order, so three stored files give three items; a null otherFile gives an empty
     * list.
     */
    public List<ImageItem> getOtherImage(){
        List<ImageItem> list = new ArrayList<>();
        if(dataBean.getOtherFile()!=null){
            for(UploadFileBean bean:dataBean.getOtherFile()){
                ImageItem item = new ImageItem();
                item.path = bean.getUrl();
                list.add(item);
            }
        }
        return list;
    }
    /**
     * Uploads the given local paths and copies the returned URLs, in response order, into
     * dataBean's otherUrl; two files answered with URLs a and b give otherUrl [a, b]. The value
     * emitted is the same dataBean instance.
     */
    private Observable<ContractXBean> uploadImage(List<String> itemList){
        return mCommonModel.uploadSignImageWithString(itemList)
                .map(new Function<BaseResponse<List<UploadFileBean>>, ContractXBean>() {
                    @Override
                    public ContractXBean apply(BaseResponse<List<UploadFileBean>> response) throws Exception {
                        List<String> otherFile = new ArrayList<>();
                        for(int i=0;i<response.getData().size();i++){
                            otherFile.add(response.getData().get(i).getUrl());
                        }
                        dataBean.setOtherUrl(otherFile);
                        return dataBean;
                    }
                });
    }
    public void submitSAContract(){
        // Compresses the picked images first, so the upload works on the resulting path strings
        // and not on the adapter items.
        Observable<BaseResponse> observable = mCommonModel.RxZipBitmapWithImageItem(pickerAdapter.getImages())
                .map(new Function<List<String>, Observable<ContractXBean>>() {
                    @Override
                    public Observable<ContractXBean> apply(List<String> objects) throws Exception {
                        return uploadImage(objects);
                    }
                })
                .flatMap(new Function<Observable<ContractXBean>, ObservableSource<ContractXBean>>() {
                    @Override
                    public ObservableSource<ContractXBean> apply(Observable<ContractXBean> responseObservable) throws Exception {
                        // Passes the contract emitted by the upload through unchanged.
                        return responseObservable.map(contract -> contract);
                    }
                })
                .flatMap(new Function<ContractXBean, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(ContractXBean data) throws Exception {
                        return mModel.submitSAContract(data);
                    }
                });
        normalObserSet(observable)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if(response.isSuccess()){
                            mRootView.showMessage("提交成功");
                            // On success the activity is finished; on a failed response it stays
                            // open and shows the server message.
                            mRootView.getActivity().finish();
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A refused image upload arrives here carrying the server's msg.
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }
    public void auditSAContract(String id,String resultCode,String auditRemark){
        // id, resultCode and auditRemark are handed to the model unchanged, together with the
        // stored project id.
        normalObserSet(mModel.auditSAContract(getProjectId(), id, resultCode, auditRemark))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if(response.isSuccess()){
                            mRootView.showMessage("审核完成");
                            mRootView.killMyself();
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references; a request method called after this would build its
        // subscriber with a null error handler, so none should be called once the screen is
        // destroyed.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
