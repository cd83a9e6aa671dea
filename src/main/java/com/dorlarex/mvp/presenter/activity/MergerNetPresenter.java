/*
 * Fetches a project's MergerNetBean record, exposes its stored images to the screen's adapters,
 * and submits edited data back. Submission compresses three image sets, uploads each, writes the
 * returned file entries into the shared mergerNetBean and posts that bean through the model.
 * mergerNetBean is filled only by a successful getMergerNetData, so the getters and
 * postMergerNetData need that call to have completed first; the three adapters are public fields
 * the view must assign before submitting.
 */
package com.dorlarex.mvp.presenter.activity;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.utils.DataHelper;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.project.MergerNetBean;
import com.dorlarex.mvp.presenter.NormalPresenter;
import com.dorlarex.mvp.ui.adapter.common.ImagePickerWithDeleteAdapter;
import com.dorlarex.mvp.ui.adapter.project.SurveyImageAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MergerNetPresenter extends NormalPresenter<ProjectContract.MergerNetModel, ProjectContract.MergerNetView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    CommonModel mCommonModel;
    public SurveyImageAdapter imageAdapter;//照片选择
    public ImagePickerWithDeleteAdapter pickerAdapter;//合同附件选择
    public ImagePickerWithDeleteAdapter pickerAdapter2;//其他附件选择
    public MergerNetBean mergerNetBean;//要上传的数据
    private int countSubmitImage = 0;
    /**
     * Labels for the five fixed image slots, indexed 0 to 4 in the same order getImageData and
     * uploadImage use for the slot fields.
     */
    private String[] uploadContent = {"电站和房子全景", "电站近景", "逆变器（可见并网状态）", "客户与电站合影", "电表条形码照片"};

    @Inject
    public MergerNetPresenter(ProjectContract.MergerNetModel model, ProjectContract.MergerNetView rootView) {
        super(model, rootView);
    }

    private String getProjectId() {
        return DataHelper.getStringSF(mRootView.getActivity(), "PROJECT_ID");
    }

    /**
     * Labels the five slot files in place and lists them in slot order, so index 2 gets
     * uploadContent[2]. Requires a loaded mergerNetBean whose five slot files are all non-null.
     */
    public List<UploadFileBean> getImageData() {
        List<UploadFileBean> imageDatas = new ArrayList<>();
        mergerNetBean.getPowerHouseFile().setName(uploadContent[0]);
        mergerNetBean.getPowerFile().setName(uploadContent[1]);
        mergerNetBean.getNbqFile().setName(uploadContent[2]);
        mergerNetBean.getCustomerPowerFile().setName(uploadContent[3]);
        mergerNetBean.getPowerSurfaceFile().setName(uploadContent[4]);
        imageDatas.add(mergerNetBean.getPowerHouseFile());
        imageDatas.add(mergerNetBean.getPowerFile());
        imageDatas.add(mergerNetBean.getNbqFile());
        imageDatas.add(mergerNetBean.getCustomerPowerFile());
        imageDatas.add(mergerNetBean.getPowerSurfaceFile());
        return imageDatas;
    }

    /**
     * Wraps each stored other-file URL as an ImageItem path so a picker adapter can show existing
     * attachments; an empty list on the bean gives an empty result.
     */
    public List<ImageItem> getOtherImage(){
        List<ImageItem> items = new ArrayList<>();
        for (UploadFileBean bean : mergerNetBean.getOtherFile()) {
            ImageItem item = new ImageItem();
            item.path = bean.getUrl();
            items.add(item);
        }
        return items;
    }

    /**
     * Same conversion for the contract files, keeping the bean's list order.
     */
    public List<ImageItem> getContractImage(){
        List<ImageItem> items = new ArrayList<>();
        for (UploadFileBean bean : mergerNetBean.getPowerContractFile()) {
            ImageItem item = new ImageItem();
            item.path = bean.getUrl();
            items.add(item);
        }
        return items;
    }

    public void getMergerNetData() {
        normalObserSet(mModel.getMergerNetData(getProjectId()))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MergerNetBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MergerNetBean> response) {
                        if (response.isSuccess()) {
                            // Stored before the view renders it, which is what lets the getters
                            // and the later submission build on it; a refused response leaves the
                            // previous bean untouched.
                            mergerNetBean = response.getData();
                            mRootView.setViewData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Uploads the three path lists together with zip, which waits for one response from each
     * before merging; if any upload errors, the merge never runs. The first response must hold at
     * least five entries in slot order, since entries 0 to 4 fill the five image slots, while the
     * other two responses replace the contract and other file lists whole. The merge mutates and
     * returns mergerNetBean itself.
     */
    private Observable<MergerNetBean> uploadImage(List<String> surveyImages, List<String> contractImages, List<String> otherImages) {
        return Observable.zip(mCommonModel.uploadSignImageWithString(surveyImages),
                mCommonModel.uploadSignImageWithString(contractImages),
                mCommonModel.uploadSignImageWithString(otherImages),
                new Function3<BaseResponse<List<UploadFileBean>>, BaseResponse<List<UploadFileBean>>, BaseResponse<List<UploadFileBean>>, MergerNetBean>() {
                    @Override
                    public MergerNetBean apply(BaseResponse<List<UploadFileBean>> listBaseResponse, BaseResponse<List<UploadFileBean>> listBaseResponse2, BaseResponse<List<UploadFileBean>> listBaseResponse3) throws Exception {
                        mergerNetBean.setProjectId(getProjectId());
                        mergerNetBean.setPowerHouseFile(listBaseResponse.getData().get(0));
                        mergerNetBean.setPowerFile(listBaseResponse.getData().get(1));
                        mergerNetBean.setNbqFile(listBaseResponse.getData().get(2));
                        mergerNetBean.setCustomerPowerFile(listBaseResponse.getData().get(3));
                        mergerNetBean.setPowerSurfaceFile(listBaseResponse.getData().get(4));
                        mergerNetBean.setPowerContractFile(listBaseResponse2.getData());
                        mergerNetBean.setOtherFile(listBaseResponse3.getData());
                        mergerNetBean.setRemarks("");
                        return mergerNetBean;
                    }
                });
    }

    /**
     * Compresses the survey images and both pickers' images, uploads the results through
     * uploadImage, then posts the completed bean; each stage starts only after the previous one
     * emits. A null adapter throws straight from this method, while a missing mergerNetBean
     * surfaces later through onError.
     */
    public void postMergerNetData() {
        normalObserSet(Observable.zip(mCommonModel.RxZipBitmap(imageAdapter.getData()),
                mCommonModel.RxZipBitmapWithImageItem(pickerAdapter.getImages()),
                mCommonModel.RxZipBitmapWithImageItem(pickerAdapter2.getImages()),
                new Function3<List<String>, List<String>, List<String>, Observable<MergerNetBean>>() {
                    @Override
                    public Observable<MergerNetBean> apply(List<String> strings, List<String> strings2, List<String> strings3) throws Exception {
                        return uploadImage(strings, strings2, strings3).map(new io.reactivex.functions.Function<MergerNetBean, MergerNetBean>() {
                            @Override
                            public MergerNetBean apply(MergerNetBean mergerNetBean) throws Exception {
                                return mergerNetBean;
                            }
                        });
                    }
                })
                .flatMap(new Function<Observable<MergerNetBean>, ObservableSource<MergerNetBean>>() {
                    // zip's combiner yields an Observable rather than a bean, so this flatMap
                    // subscribes to it to reach the merged bean.
                    @Override
                    public ObservableSource<MergerNetBean> apply(Observable<MergerNetBean> mergerNetBeanObservable) throws Exception {
                        return mergerNetBeanObservable.map(new io.reactivex.functions.Function<MergerNetBean, MergerNetBean>() {
                            @Override
                            public MergerNetBean apply(MergerNetBean mergerNetBean) throws Exception {
                                return mergerNetBean;
                            }
                        });
                    }
                })
                .flatMap(new Function<MergerNetBean, ObservableSource<BaseResponse>>() {
                    // The bean is posted only after all uploads are merged, so the server receives
                    // the new file entries, not the ones loaded earlier.
                    @Override
                    public ObservableSource<BaseResponse> apply(MergerNetBean mergerNetBean) throws Exception {
                        return mModel.postMergerNetData(mergerNetBean);
                    }
                }))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Success closes the screen after the message; a refused post leaves the
                        // screen open with the adapters' selections unchanged.
                        if (response.isSuccess()) {
                            mRootView.showMessage("并网数据上传成功");
                            mRootView.getActivity().finish();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    // The view shows the throwable's message after the RxErrorHandler has
                    // processed it; a throwable without a message passes null to showMessage.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A refused upload arrives here carrying the server's msg.
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }
}
