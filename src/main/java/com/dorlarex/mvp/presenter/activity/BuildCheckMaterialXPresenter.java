/*
 * Drives a screen for a project's build-check material. It fetches a BuildCheckXBean for the
 * stored project id, keeps it in checkBean and hands it to the view. On submit it compresses the
 * images from the two adapters, uploads them in two batches, writes the returned file beans back
 * into checkBean and posts it. checkBean is the shared state, so getBuildCheckData or
 * customerFindSABuild must succeed before getImageData, getOtherImage, pushCustomerAgency or
 * postBuildCheckData run. Every request shows the server's message through the view when the
 * response is not a success.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Application;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.utils.DataHelper;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.mvp.contract.activity.BuildCheckMaterialXContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.project.BuildCheckXBean;
import com.dorlarex.mvp.presenter.NormalPresenter;
import com.dorlarex.mvp.ui.adapter.projectx.ImagePickerWithDeleteXAdapter;
import com.dorlarex.mvp.ui.adapter.projectx.SurveyImageXAdapter;
import com.dorlarex.react.nativeModule.NativeToRNEvent;
import com.dorlarex.utils.TextUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BuildCheckMaterialXPresenter extends NormalPresenter<BuildCheckMaterialXContract.Model, BuildCheckMaterialXContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    Application mApplication;

    @Inject
    CommonModel mCommonModel;

    /**
     * Supplies the fixed photo slots on submit; postBuildCheckData compresses its getData() list,
     * and uploadImage later assigns the upload results to slots purely by position.
     */
    public SurveyImageXAdapter imageAdapter;
    /**
     * Supplies the extra photos; their compressed paths form the second upload batch, whose URLs
     * end up in the bean's other-URL list.
     */
    public ImagePickerWithDeleteXAdapter pickerAdapter;

    /**
     * Latest bean from a successful fetch, filled in place by uploadImage before it is posted;
     * null until one of the fetch calls succeeds.
     */
    public BuildCheckXBean checkBean;
    private String[] uploadContent;

    @Inject
    public BuildCheckMaterialXPresenter(BuildCheckMaterialXContract.Model model, BuildCheckMaterialXContract.View rootView) {
        super(model, rootView);
        // Captions for the ten fixed photo slots, indexed 0 to 9 in the same order getImageData
        // uses for the file getters and uploadImage uses for the setters.
        uploadContent = new String[]{
                "电站全景图1",
                "电站全景图2",
                "逆变器整体照",
                "逆变器型号条形码",
                "监控模块条形码",
                "配电器内部照",
                "组件到逆变器线管走线",
                "组件到配电箱线管走线",
                "接地走线图",
                "逆变器SN码"
        };
    }


    //获取图片
    public List<UploadFileBean> getImageData() {
        List<UploadFileBean> list = new ArrayList<>();

        // Each slot's file bean gets its caption by index, so the first panorama file takes
        // uploadContent[0] and the inverter SN file takes uploadContent[9]; all ten getters must
        // return non-null beans or these calls throw a NullPointerException.
        checkBean.getPanoramaOneFile().setName(uploadContent[0]);
        checkBean.getPanoramaTwoFile().setName(uploadContent[1]);
        checkBean.getInverterFile().setName(uploadContent[2]);
        checkBean.getInverterModelFile().setName(uploadContent[3]);
        checkBean.getMonitorFile().setName(uploadContent[4]);
        checkBean.getDistributorBoxFile().setName(uploadContent[5]);
        checkBean.getSubassemblyInverterFile().setName(uploadContent[6]);
        checkBean.getSubassemblyDistributorFile().setName(uploadContent[7]);
        checkBean.getEarthingFile().setName(uploadContent[8]);
        checkBean.getInverterSnFile().setName(uploadContent[9]);


        // The list follows the caption order, so it always has ten entries with index i holding
        // the file captioned uploadContent[i].
        list.add(checkBean.getPanoramaOneFile());
        list.add(checkBean.getPanoramaTwoFile());
        list.add(checkBean.getInverterFile());
        list.add(checkBean.getInverterModelFile());
        list.add(checkBean.getMonitorFile());
        list.add(checkBean.getDistributorBoxFile());
        list.add(checkBean.getSubassemblyInverterFile());
        list.add(checkBean.getSubassemblyDistributorFile());
        list.add(checkBean.getEarthingFile());
        list.add(checkBean.getInverterSnFile());

        return list;
    }

    //其他图片
    public List<ImageItem> getOtherImage() {
        List<ImageItem> list = new ArrayList<>();
        // Keeps only each extra file's URL as an ImageItem path so previously uploaded images can
        // be shown in the picker; an empty file list gives an empty result.
        for (UploadFileBean bean : checkBean.getOtherFile()) {
            ImageItem item = new ImageItem();
            item.path = bean.getUrl();
            list.add(item);
        }
        return list;
    }

    private String getProjectId() {
        // The project id is read through DataHelper under the key PROJECT_ID using the view's
        // activity, so the activity must still be available when a request starts.
        return DataHelper.getStringSF(mRootView.getActivity(), "PROJECT_ID");
    }

    //获取数据
    public void getBuildCheckData() {
        normalObserSet(mModel.getBuildCheckData(getProjectId()))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BuildCheckXBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BuildCheckXBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // checkBean is stored before the view is filled, so later submit calls
                            // work on the data the screen was built from.
                            checkBean = baseResponse.getData();
                            mRootView.setViewData(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    //代填
    public void customerFindSABuild() {
        // Handled exactly like getBuildCheckData but through a different model request; whichever
        // of the two succeeds last owns checkBean.
        normalObserSet(mModel.customerFindSABuild(getProjectId()))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BuildCheckXBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BuildCheckXBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            checkBean = baseResponse.getData();
                            mRootView.setViewData(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    //提交用户点代填
    public void pushCustomerAgency() {
        // Posts checkBean as it stands, without uploading images first; on success the screen
        // closes.
        normalObserSet(mModel.pushCustomerAgency(checkBean))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("已推送");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    //上传图片
    private Observable<BuildCheckXBean> uploadImage(List<String> s, List<String> r) {
        // zip combines the two uploads only once each has emitted a response, so the bean is built
        // once per pair; an error in either upload ends the combined stream with that error.
        return Observable.zip(mCommonModel.uploadSignImageWithString(s), mCommonModel.uploadSignImageWithString(r), new BiFunction<BaseResponse<List<UploadFileBean>>, BaseResponse<List<UploadFileBean>>, BuildCheckXBean>() {
            @Override
            public BuildCheckXBean apply(BaseResponse<List<UploadFileBean>> bean1, BaseResponse<List<UploadFileBean>> bean2) throws Exception {

                // The first batch is assigned by position, so its data must hold at least ten
                // entries in caption order; fewer makes get() throw inside apply, and that error
                // reaches the subscriber in postBuildCheckData.
                checkBean.setPanoramaOneFile(bean1.getData().get(0));
                checkBean.setPanoramaTwoFile(bean1.getData().get(1));
                checkBean.setInverterFile(bean1.getData().get(2));
                checkBean.setInverterModelFile(bean1.getData().get(3));
                checkBean.setMonitorFile(bean1.getData().get(4));
                checkBean.setDistributorBoxFile(bean1.getData().get(5));
                checkBean.setSubassemblyInverterFile(bean1.getData().get(6));
                checkBean.setSubassemblyDistributorFile(bean1.getData().get(7));
                checkBean.setEarthingFile(bean1.getData().get(8));
                checkBean.setInverterSnFile(bean1.getData().get(9));

                // Only the URLs of the second batch are kept, in the order the upload returned
                // them.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < bean2.getData().size(); i++) {
                    list.add(bean2.getData().get(i).getUrl());
                }
                checkBean.setOtherUrl(list);
                // The project id is set here so the posted bean carries the id read at submit
                // time.
                checkBean.setProjectId(getProjectId());

                return checkBean;
            }
        });
    }

    //提交
    public void postBuildCheckData(String operate) {
        // The compressed fixed-slot paths and extra paths are zipped into the inner upload
        // Observable; the first flatMap subscribes to that inner stream, and the second posts the
        // finished bean with operate.
        normalObserSet(Observable.zip(mCommonModel.RxZipBitmap(imageAdapter.getData()), mCommonModel.RxZipBitmapWithImageItem(pickerAdapter.getImages()), new BiFunction<List<String>, List<String>, Observable<BuildCheckXBean>>() {
            @Override
            public Observable<BuildCheckXBean> apply(List<String> s, List<String> r) throws Exception {
                return uploadImage(s, r);
            }
        }).flatMap(new Function<Observable<BuildCheckXBean>, ObservableSource<BuildCheckXBean>>() {
            @Override
            public ObservableSource<BuildCheckXBean> apply(Observable<BuildCheckXBean> buildCheckBeanObservable) throws Exception {
                // The map returns each uploaded bean unchanged, so this step only flattens the
                // nested Observable into the chain.
                return buildCheckBeanObservable.map(new io.reactivex.functions.Function<BuildCheckXBean, BuildCheckXBean>() {
                    @Override
                    public BuildCheckXBean apply(BuildCheckXBean checkBean1) throws Exception {
                        return checkBean1;
                    }
                });
            }
        }).flatMap(new Function<BuildCheckXBean, ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(BuildCheckXBean buildCheckXBean) throws Exception {
                // Runs only after both uploads have finished and checkBean has been filled with
                // their results.
                return mModel.postBuildCheckData(buildCheckXBean, operate);
            }
        }))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("提交成功");
                            mRootView.getActivity().finish();
                            // After a successful post the activity finishes; a non-empty operate
                            // also sends onProjectStateChange with a null map through
                            // NativeToRNEvent, while an empty operate sends nothing.
                            if (!TextUtil.isEmpty(operate)) {
                                NativeToRNEvent event = new NativeToRNEvent();
                                event.sendEventWithMap("onProjectStateChange", null);
                            }
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the failure to the injected RxErrorHandler, and the
                        // view then also shows the throwable's message.
                        super.onError(t);
                        // A refused upload arrives here carrying the server's msg.
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    //审核通过、拒绝
    public void auditSABuildInfo(String type, String l, String r) {
        // Sends the audit decision for the current project with type, l and r passed through as
        // given; success shows a notice and closes the screen.
        normalObserSet(mModel.auditSABuildInfo(getProjectId(), type, l, r))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("审核完成");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the default handling through the error handler runs; this override
                        // shows nothing on screen.
                        super.onError(t);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the error handler and application references once the presenter is destroyed;
        // mCommonModel stays set.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
