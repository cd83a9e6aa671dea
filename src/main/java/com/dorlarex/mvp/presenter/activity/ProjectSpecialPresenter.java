/*
 * Loads one special-matter record into a shared SpecialBean and submits it back with attached
 * pictures. findSpecialDetail replaces dataBean with the server's copy and hands it to the view,
 * and getOtherImage turns that bean's stored files into ImageItem entries, so it reflects fetched
 * data only after a successful fetch. addSpecialMatter reads the pictures from pickerAdapter,
 * which must be assigned before it is called. It compresses and uploads them, writes the returned
 * URLs onto the same dataBean and sends that bean to the model. The error handler, application and
 * CommonModel are set as fields after construction, so none of them can be used inside the
 * constructor.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.mvp.contract.activity.ProjectSpecialContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.guangliang.SpecialBean;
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
public class ProjectSpecialPresenter extends NormalPresenter<ProjectSpecialContract.Model, ProjectSpecialContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    CommonModel mCommonModel;

    /**
     * Must be assigned before addSpecialMatter runs; its getImages() supplies the pictures that
     * get uploaded.
     */
    public ImagePickerWithDeleteXAdapter pickerAdapter;
    /**
     * Starts as an empty bean so a submit works without a prior fetch. findSpecialDetail replaces
     * it, and uploadImage changes whichever instance is current, so a submit after a fetch sends
     * the fetched fields plus the new URLs.
     */
    public SpecialBean dataBean=new SpecialBean();

    @Inject
    public ProjectSpecialPresenter(ProjectSpecialContract.Model model, ProjectSpecialContract.View rootView) {
        super(model, rootView);
    }
    public void findSpecialDetail(long id){
        // The numeric id is sent as its decimal string, e.g. 42 becomes "42".
        normalObserSet(mModel.findSpecialDetail(String.valueOf(id)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SpecialBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SpecialBean> response) {
                        // On failure the stored bean is left unchanged and only the server message
                        // is shown.
                        if (response.isSuccess()){
                            dataBean=response.getData();
                            mRootView.setSpecialBean(response.getData());
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void addSpecialMatter(){
        // Three steps run in order: the picker images become a list of strings, those strings are
        // uploaded, and the bean carrying the upload URLs is posted. An error at any step skips
        // the rest and goes to onError.
        normalObserSet(mCommonModel.RxZipBitmapWithImageItem(pickerAdapter.getImages())//图片转成bitmap
                .map(new Function<List<String>, Observable<SpecialBean>>() {
                    @Override
                    public Observable<SpecialBean> apply(List<String> bitmaps) throws Exception {
                        return uploadImage(bitmaps);//上传图片
                    }
                })
                .flatMap(new Function<Observable<SpecialBean>, ObservableSource<SpecialBean>>() {
                    @Override
                    public ObservableSource<SpecialBean> apply(Observable<SpecialBean> specialBeanObservable) throws Exception {
                        return specialBeanObservable.map(signBean -> signBean);
                    }
                })
                .flatMap(new Function<SpecialBean, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(SpecialBean signBean) throws Exception {
                        return mModel.addSpecialMatter(signBean);
                    }
                }))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()){
                            mRootView.showMessage("提交成功");
                            // After a successful submit (提交成功) the activity is closed; a refusal
                            // keeps the screen open and shows the server message instead.
                            mRootView.getActivity().finish();
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calling super keeps the injected error handler's processing; the message
                        // shown afterwards is the throwable's own text.
                        super.onError(t);
                        // A refused upload arrives here carrying the server's msg.
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }
    /**
     * Maps the upload response onto the shared dataBean. Each returned file's URL is copied in
     * server order, e.g. two files give a two-entry otherUrl list, and that list replaces any
     * earlier one. The bean returned downstream is dataBean itself.
     */
    private Observable<SpecialBean> uploadImage(List<String> bitmaps){
        return mCommonModel.uploadSignImageWithString(bitmaps)
                .map(new Function<BaseResponse<List<UploadFileBean>>, SpecialBean>() {
                    @Override
                    public SpecialBean apply(BaseResponse<List<UploadFileBean>> response) throws Exception {
                        List<String> strings=new ArrayList<>();
                        for (int i=0;i<response.getData().size();i++){
                            strings.add(response.getData().get(i).getUrl());
                        }
                        dataBean.setOtherUrl(strings);
                        return dataBean;
                    }
                });
    }
    /**
     * Builds one ImageItem per file already on dataBean, setting only path to the file's URL. A
     * null file list gives an empty list rather than null.
     */
    public List<ImageItem> getOtherImage(){
        List<ImageItem> signimageItems=new ArrayList<>();
        if (dataBean.getOtherFile()!=null){
            for (UploadFileBean bean:dataBean.getOtherFile()){
                ImageItem imageItem=new ImageItem();
                imageItem.path=bean.getUrl();
                signimageItems.add(imageItem);
            }
        }
        return signimageItems;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mApplication = null;
    }
}
