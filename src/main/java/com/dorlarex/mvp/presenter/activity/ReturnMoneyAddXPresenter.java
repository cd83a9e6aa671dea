/*
 * Adds, loads and deletes one returned-money record held in dataBean, a ReturnedListBean that the
 * presenter's methods share. querySAReturned replaces dataBean with the server copy and gives it
 * to the view, and getOtherImage turns that copy's stored files into picker items. addSAReturned
 * takes the pictures from pickerAdapter, which must be assigned first. It compresses and uploads
 * them, writes their URLs onto dataBean and posts the bean. deleteSAReturned sends the stored
 * project id with the record id and closes the view when the server accepts.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.utils.DataHelper;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.mvp.contract.activity.ReturnMoneyAddXContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.projectx.ReturnMoneyBean;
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
public class ReturnMoneyAddXPresenter extends NormalPresenter<ReturnMoneyAddXContract.Model, ReturnMoneyAddXContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    CommonModel mCommonModel;

    /**
     * Must be assigned before addSAReturned runs; its getImages() supplies the pictures to upload.
     */
    public ImagePickerWithDeleteXAdapter pickerAdapter;
    /**
     * Starts empty so a new record can be submitted without a prior query. After querySAReturned
     * it holds the fetched object, so a later submit carries the fetched fields along with the new
     * URLs.
     */
    public ReturnMoneyBean.ReturnedListBean dataBean=new ReturnMoneyBean.ReturnedListBean();

    @Inject
    public ReturnMoneyAddXPresenter(ReturnMoneyAddXContract.Model model, ReturnMoneyAddXContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取工程ID
     */
    public String getProjectId() {
        // Uses the same PROJECT_ID preference key as ProjectXPresenter and reads it from the
        // view's activity on each call.
        return DataHelper.getStringSF(mRootView.getActivity(), "PROJECT_ID");
    }

    /**
     * Copies each uploaded file's URL in response order, e.g. three files give three URLs, and
     * these replace dataBean's otherUrl list. The bean emitted is dataBean itself, not a copy.
     */
    private Observable<ReturnMoneyBean.ReturnedListBean> uploadImage(List<String> bitmaps) {
        return mCommonModel.uploadSignImageWithString(bitmaps)
                .map(new Function<BaseResponse<List<UploadFileBean>>, ReturnMoneyBean.ReturnedListBean>() {
                    @Override
                    public ReturnMoneyBean.ReturnedListBean apply(BaseResponse<List<UploadFileBean>> response) throws Exception {
                        List<String> strings = new ArrayList<>();
                        for (int i = 0; i < response.getData().size(); i++) {
                            strings.add(response.getData().get(i).getUrl());
                        }
                        dataBean.setOtherUrl(strings);
                        return dataBean;
                    }
                });
    }
    public void addSAReturned() {
        // Steps run in sequence: pickerAdapter's images are compressed to strings, those are
        // uploaded, and then the updated dataBean is posted. A failure at any step ends the chain
        // in onError.
        normalObserSet(mCommonModel.RxZipBitmapWithImageItem(pickerAdapter.getImages())
                .map(new Function<List<String>, Observable<ReturnMoneyBean.ReturnedListBean>>() {
                    @Override
                    public Observable<ReturnMoneyBean.ReturnedListBean> apply(List<String> bitmaps) throws Exception {
                        return uploadImage(bitmaps);
                    }
                })
                .flatMap(new Function<Observable<ReturnMoneyBean.ReturnedListBean>, ObservableSource<ReturnMoneyBean.ReturnedListBean>>() {
                    @Override
                    public ObservableSource<ReturnMoneyBean.ReturnedListBean> apply(Observable<ReturnMoneyBean.ReturnedListBean> returnedListBeanObservable) throws Exception {
                        return returnedListBeanObservable.map(bean -> bean);
                    }
                })
                .flatMap(new Function<ReturnMoneyBean.ReturnedListBean, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(ReturnMoneyBean.ReturnedListBean returnedListBeanObservable) throws Exception {
                        return mModel.addSAReturned(returnedListBeanObservable);
                    }
                })).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse projectXStatusBeanBaseResponse) {
                if (projectXStatusBeanBaseResponse.isSuccess()) {
                    mRootView.showMessage("提交成功");
                    // After a successful submit (提交成功) the activity is closed; a refusal keeps the
                    // screen open with the server message.
                    mRootView.getActivity().finish();
                } else {
                    mRootView.showMessage(projectXStatusBeanBaseResponse.getMsg());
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

    public void querySAReturned(String returnedId) {
        normalObserSet(mModel.querySAReturned(returnedId)).subscribe(new ErrorHandleSubscriber<BaseResponse<ReturnMoneyBean.ReturnedListBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ReturnMoneyBean.ReturnedListBean> response) {
                if (response.isSuccess()) {
                    // The record is stored before setData runs, so anything the view does inside
                    // setData, such as calling getOtherImage, sees the fetched record.
                    dataBean=response.getData();
                    mRootView.setData(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }
    /**
     * Builds one ImageItem per stored file, setting only path to its URL. When the bean has no
     * file list the result is empty, never null.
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

    /**
     * 删除
     */
    public void deleteSAReturned(String returnedId) {
        // The project id comes from preferences at call time, so the delete is sent with whichever
        // project id is stored at that moment.
        normalObserSet(mModel.deleteSAReturned(getProjectId(),returnedId)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.showMessage("删除完成");
                    // killMyself ends the view after a successful delete (删除完成); on refusal the
                    // screen stays open and shows the server message.
                    mRootView.killMyself();
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Only the base handler's processing applies here; unlike addSAReturned, this
                // subscriber shows no message of its own.
                super.onError(t);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mApplication = null;
    }
}
