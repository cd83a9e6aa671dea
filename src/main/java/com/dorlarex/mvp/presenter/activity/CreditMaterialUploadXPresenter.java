/*
 * Loads and submits the credit-report ID photos of a project's main debtor and co-debtor.
 * findCreditBaseInfo fills the two shared bean fields from the server, or the lazy getters create
 * empty ones. addCreditList then compresses and uploads each person's front and back photos and
 * writes the results back into the same beans. Only after both people finish does it send the
 * beans to the model. On success it notifies the React Native side, shows a message and closes the
 * view.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Activity;
import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.utils.DataHelper;
import com.dorlarex.mvp.contract.activity.CreditMaterialUploadXContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.project.CreditMaterialGuysXBean;
import com.dorlarex.mvp.presenter.NormalPresenter;
import com.dorlarex.react.nativeModule.NativeToRNEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 上传征信材料
 */
@ActivityScope
public class CreditMaterialUploadXPresenter extends NormalPresenter<CreditMaterialUploadXContract.Model, CreditMaterialUploadXContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    CommonModel mCommonModel;

    /**
     * Shared by the fetch, the lazy getters and the upload chain. The upload mutates these beans
     * in place, so their URLs change first to the compressed paths and then to the uploaded URLs.
     */
    private CreditMaterialGuysXBean peopleMain,peopleExtra;
    @Inject
    public CreditMaterialUploadXPresenter(CreditMaterialUploadXContract.Model model, CreditMaterialUploadXContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Reads the project id from stored data under PROJECT_ID through the view's activity, so
     * mRootView must still be attached when this runs.
     */
    public String getProjectId(){
        return DataHelper.getStringSF(mRootView.getActivity(),
                "PROJECT_ID");
    }

    public void findCreditBaseInfo(){
        normalObserSet(mModel.findCreditBaseInfo(getProjectId())).subscribe(new ErrorHandleSubscriber<BaseResponse<ArrayList<CreditMaterialGuysXBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ArrayList<CreditMaterialGuysXBean>> bean) {
                ArrayList<CreditMaterialGuysXBean> list = bean.getData();
                // An empty or missing list leaves both fields unchanged, and the view is not
                // called at all.
                if (list == null || list.size() == 0){
                    return;
                }

                //owner  1-主债务人 0-共债务人
                for (CreditMaterialGuysXBean b:list) {
                    if (b.getOwner() ==1 ){
                        //主债务人
                        peopleMain = b;
                    }else if (b.getOwner()==0){
                        //共债务人
                        peopleExtra = b;
                    }
                }
                mRootView.findCreditBaseInfo(peopleMain,peopleExtra);
            }
        });
    }

    public CreditMaterialGuysXBean getPeopleMain() {
        // Created lazily with the project id and owner 1. Integer.valueOf needs the stored id to
        // be a decimal integer string, or it throws NumberFormatException.
        if(peopleMain==null) {
            peopleMain =new CreditMaterialGuysXBean();
            peopleMain.setProjectId(Integer.valueOf(getProjectId()));
            peopleMain.setOwner(1);
        }
        return peopleMain;
    }

    public CreditMaterialGuysXBean getPeopleExtra() {
        // Same lazy creation as getPeopleMain, but with owner 0.
        if(peopleExtra==null) {
            peopleExtra =new CreditMaterialGuysXBean();
            peopleExtra.setProjectId(Integer.valueOf(getProjectId()));
            peopleExtra.setOwner(0);
        }
        return peopleExtra;
    }

    public void addCreditList(){
        // Both peopleMain and peopleExtra must be non-null here, because zipImages reads their
        // URLs while the chain is built; calling the two getters first ensures this. The empty
        // string from the zip only signals that both uploads finished. If either side emits
        // nothing, the model call never runs.
        normalObserSet(Observable.zip(zipImages(peopleMain),zipImages(peopleExtra), new BiFunction<Object, Object, String>() {
            @Override
            public String apply(Object o, Object o2) throws Exception {
                return "";
            }
        }).flatMap(new Function<String, ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(String s) throws Exception {
                return mModel.addCreditList(getProjectId(),peopleMain,peopleExtra);
            }
        })).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                // RESULT_OK is set before killMyself so the result is in place before the activity
                // finishes.
                if (response.isSuccess()){
                    //调用该方法，通知rn 刷新
                    new NativeToRNEvent().sendEventWithMap("onProjectStateChange",null);
                    mRootView.showMessage("上传征信成功");
                    if (mRootView instanceof Activity) {
                        ((Activity) mRootView).setResult(Activity.RESULT_OK);
                    }
                    mRootView.killMyself();
                }else {
                    mRootView.showMessage(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A refused upload arrives here carrying the server's msg.
                mRootView.showMessage(t.getMessage());
            }
        });
    }

    private Observable<Object> zipImages(CreditMaterialGuysXBean bean){
        // Compresses the front and back photos in parallel and copies the first path of each
        // result into the bean. A null or empty result keeps the old URL, and the upload that
        // follows uses whatever the bean then holds.
        return Observable.zip(mCommonModel.RxZipBitmap(new String[]{bean.getIdFrontUrl()}),mCommonModel.RxZipBitmap(new String[]{bean.getIdBackUrl()}), new BiFunction<List<String>, List<String>, CreditMaterialGuysXBean>() {
            @Override
            public CreditMaterialGuysXBean apply(List<String> urls1, List<String> urls2) throws Exception {
                if (urls1 != null && urls1.size() > 0) {
                    bean.setIdFrontUrl(urls1.get(0));
                }
                if (urls2 != null && urls2.size() > 0) {
                    bean.setIdBackUrl(urls2.get(0));
                }
                return bean;
            }
        }).flatMap(new Function<Object, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Object o) throws Exception {
                return uploadImages(bean);
            }
        });
    }


    private Observable<Object> uploadImages(CreditMaterialGuysXBean bean){
        // Uploads both photos in parallel and replaces each URL with the first returned file's
        // URL. Non-null data must hold at least one element for get(0).
        return Observable.zip(mCommonModel.uploadImages(bean.getIdFrontUrl()),mCommonModel.uploadImages(bean.getIdBackUrl()), new BiFunction<BaseResponse<List<UploadFileBean>>, BaseResponse<List<UploadFileBean>>, CreditMaterialGuysXBean>() {
            @Override
            public CreditMaterialGuysXBean apply(BaseResponse<List<UploadFileBean>> urls1, BaseResponse<List<UploadFileBean>> urls2) throws Exception {
                if (urls1.getData() != null ) {
                    bean.setIdFrontUrl(urls1.getData().get(0).getUrl());
                }
                if (urls2.getData() != null  ) {
                    bean.setIdBackUrl(urls2.getData().get(0).getUrl());
                }
                return bean;
            }
        });
    }

    @Override
    public void onDestroy() {
        // After this, methods that build an ErrorHandleSubscriber must not run, because the
        // handler is now null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

}
