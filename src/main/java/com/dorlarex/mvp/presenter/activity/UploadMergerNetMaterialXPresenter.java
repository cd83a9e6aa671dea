/*
 * Drives the grid-connection material screen for one project, keyed by the PROJECT_ID preference.
 * getMergerNetData() loads the project's MergerNetBean and keeps it in mergerNetBean, where the
 * view and the getters that turn its files into adapter data can read it. postMergerNetData()
 * compresses the images held by the three adapters, uploads the three lists together, writes the
 * returned files back onto mergerNetBean and posts the bean. auditSAOngridInfo() sends a review
 * verdict for the same project. The getters and the upload step read mergerNetBean directly, so a
 * successful getMergerNetData() response must arrive first.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.utils.DataHelper;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.mvp.contract.activity.UploadMergerNetMaterialXContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.project.MergerNetBean;
import com.dorlarex.mvp.presenter.NormalPresenter;
import com.dorlarex.mvp.ui.adapter.projectx.ImagePickerWithDeleteXAdapter;
import com.dorlarex.mvp.ui.adapter.projectx.SurveyImageXAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 上传并网文件
 */
@ActivityScope
public class UploadMergerNetMaterialXPresenter extends NormalPresenter<UploadMergerNetMaterialXContract.Model, UploadMergerNetMaterialXContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    CommonModel mCommonModel;

    /**
     * Assigned from outside by the view; postMergerNetData() reads its images from these three
     * adapters, so all three must be set before it runs.
     */
    public SurveyImageXAdapter imageAdapter;
    public ImagePickerWithDeleteXAdapter pickerAdapter;
    public ImagePickerWithDeleteXAdapter pickerAdapter2;
    /**
     * Null until getMergerNetData() succeeds; after that it is the single bean that the getters
     * read and the upload step mutates and posts.
     */
    public MergerNetBean mergerNetBean;
    private int countSubmitImage = 0;

    /**
     * Labels for the four fixed photo slots in the order getImageData() applies them: index 0 to
     * the power-house file, 1 to the power file, 2 to the Nbq file and 3 to the customer-power
     * file.
     */
    private String[] uploadContent = new String[]{
            "电站和房子全景",
            "电站近景",
            "逆变器（可见并网状态）",
            "客户与电站合影"
    };

    @Inject
    public UploadMergerNetMaterialXPresenter(UploadMergerNetMaterialXContract.Model model, UploadMergerNetMaterialXContract.View rootView) {
        super(model, rootView);
    }

    private String getProjectId() {
        // Reads the id from the activity's stored preferences on every call, so loading, posting
        // and auditing all use whatever value is stored at that moment.
        return DataHelper.getStringSF(mRootView.getActivity(), "PROJECT_ID");
    }

    /**
     * Renames the four slot files in place on mergerNetBean before listing them, so the returned
     * objects are the bean's own. The list order (house, power, Nbq, customer) matches the
     * positions 0 to 3 that uploadImage() reads results back from.
     */
    public List<UploadFileBean> getImageData() {
        List<UploadFileBean> list = new ArrayList<>();
        mergerNetBean.getPowerHouseFile().setName(uploadContent[0]);
        mergerNetBean.getPowerFile().setName(uploadContent[1]);
        mergerNetBean.getNbqFile().setName(uploadContent[2]);
        mergerNetBean.getCustomerPowerFile().setName(uploadContent[3]);
        list.add(mergerNetBean.getPowerHouseFile());
        list.add(mergerNetBean.getPowerFile());
        list.add(mergerNetBean.getNbqFile());
        list.add(mergerNetBean.getCustomerPowerFile());
        return list;
    }

    /**
     * Wraps each other-file URL as an ImageItem path for the picker adapter; an empty other-file
     * list yields an empty list.
     */
    public List<ImageItem> getOtherImage() {
        ArrayList<ImageItem> list = new ArrayList<>();
        for (UploadFileBean file : mergerNetBean.getOtherFile()) {
            ImageItem item = new ImageItem();
            item.path = file.getUrl();
            list.add(item);
        }
        return list;
    }

    /**
     * Same conversion as getOtherImage(), applied to the contract files.
     */
    public List<ImageItem> getContractImage() {
        ArrayList<ImageItem> list = new ArrayList<>();
        for (UploadFileBean file : mergerNetBean.getPowerContractFile()) {
            ImageItem item = new ImageItem();
            item.path = file.getUrl();
            list.add(item);
        }
        return list;
    }

    public void getMergerNetData() {
        normalObserSet(mModel.getMergerNetData(getProjectId())).subscribe(new ErrorHandleSubscriber<BaseResponse<MergerNetBean>>(mErrorHandler) {

            @Override
            public void onNext(BaseResponse<MergerNetBean> response) {
                // On a failed response mergerNetBean keeps its previous value, which is null on
                // the first load, and only the server message is shown.
                if (response.isSuccess()) {
                    mergerNetBean = response.getData();
                    mRootView.setViewData(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * Uploads the three path lists at once. zip waits for one response from each upload before
     * building the bean, so a single failed upload fails the whole result. Positions 0 to 3 of the
     * first response become the house, power, Nbq and customer-power files, so that response must
     * hold at least four entries. The second and third responses replace the contract and
     * other-file lists whole.
     */
    private Observable<MergerNetBean> uploadImage(List<String> imageData, List<String> contractData, List<String> otherData) {
        return Observable.zip(mCommonModel.uploadSignImageWithString(imageData), mCommonModel.uploadSignImageWithString(contractData), mCommonModel.uploadSignImageWithString(otherData),
                new Function3<BaseResponse<List<UploadFileBean>>, BaseResponse<List<UploadFileBean>>, BaseResponse<List<UploadFileBean>>, MergerNetBean>() {

                    @Override
                    public MergerNetBean apply(BaseResponse<List<UploadFileBean>> responseListBaseResponse, BaseResponse<List<UploadFileBean>> listBaseResponse2, BaseResponse<List<UploadFileBean>> listBaseResponse3) throws Exception {
                        // Mutates the shared mergerNetBean rather than a copy, so it carries the
                        // new URLs even if the later post fails; remarks are cleared on every
                        // submit.
                        mergerNetBean.setProjectId(getProjectId());
                        mergerNetBean.setPowerHouseFile(responseListBaseResponse.getData().get(0));
                        mergerNetBean.setPowerFile(responseListBaseResponse.getData().get(1));
                        mergerNetBean.setNbqFile(responseListBaseResponse.getData().get(2));
                        mergerNetBean.setCustomerPowerFile(responseListBaseResponse.getData().get(3));
                        mergerNetBean.setPowerContractFile(listBaseResponse2.getData());
                        mergerNetBean.setOtherFile(listBaseResponse3.getData());
                        mergerNetBean.setRemarks("");
                        return mergerNetBean;
                    }
                });
    }

    public void postMergerNetData() {
        // Three compression steps run under zip, one per adapter. Their path lists feed
        // uploadImage(), whose Observable is emitted as a value. The first flatMap subscribes to
        // that Observable so that the second flatMap receives the finished bean and posts it
        // through the model.
        normalObserSet(Observable.zip(mCommonModel.RxZipBitmap(imageAdapter.getData()),
                mCommonModel.RxZipBitmapWithImageItem(pickerAdapter.getImages()),
                mCommonModel.RxZipBitmapWithImageItem(pickerAdapter2.getImages()),
                new Function3<List<String>, List<String>, List<String>, Observable<MergerNetBean>>() {

                    @Override
                    public Observable<MergerNetBean> apply(List<String> strings, List<String> strings2, List<String> strings3) throws Exception {
                        // The bean passes through this map unchanged.
                        return uploadImage(strings, strings2, strings3).map(new Function<MergerNetBean, MergerNetBean>() {

                            @Override
                            public MergerNetBean apply(MergerNetBean bean) throws Exception {
                                return bean;
                            }
                        });
                    }
                }).flatMap(new Function<Observable<MergerNetBean>, ObservableSource<MergerNetBean>>() {

            @Override
            public ObservableSource<MergerNetBean> apply(Observable<MergerNetBean> listObservable) throws Exception {
                return listObservable.map(new Function<MergerNetBean, MergerNetBean>() {

                    @Override
                    public MergerNetBean apply(MergerNetBean bean) throws Exception {
                        return bean;
                    }
                });
            }
        }).flatMap(new Function<MergerNetBean, ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(MergerNetBean bean) throws Exception {
                // Reached only after every upload has succeeded and the bean has been filled in.
                return mModel.postMergerNetData(bean);
            }
        })).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) {

                    mRootView.showMessage("并网数据上传成功");
                    // On success the activity is finished directly, closing this screen.
                    mRootView.getActivity().finish();
                } else {
                    mRootView.showMessage(baseResponse.getMsg());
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

    public void auditSAOngridInfo(String status, String code, String reason) {
        // Sends the verdict for the current project; status, code and reason go to the model
        // unchanged.
        normalObserSet(mModel.auditSAOngridInfo(getProjectId(), status, code, reason)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) {
                    mRootView.showMessage("审核完成");
                    // The screen closes only on success; a failed response leaves it open and
                    // shows the server message.
                    mRootView.killMyself();
                } else {
                    mRootView.showMessage(baseResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Errors go only to the RxErrorHandler; this subscriber shows no message of its
                // own.
                super.onError(t);

            }
        });
    }

    @Override
    public void onDestroy() {
        // Drops references held for the activity's lifetime; mCommonModel and the adapters stay
        // set.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
