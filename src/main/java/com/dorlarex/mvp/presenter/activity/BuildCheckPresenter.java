/*
 * Drives the build-check screen. getBuildCheckData loads a BuildCheckBean for the project id kept
 * in shared preferences and stores it in checkBean. getImageData and getOtherImage then read
 * checkBean to build the image lists. postBuildCheckData turns the images held by imageAdapter and
 * pickerAdapter into string lists, uploads both lists in parallel, writes the returned files back
 * into the same checkBean and posts it with superOperate. updateEngineStatus and upLoadVideo are
 * separate single requests. Each request goes through normalObserSet from NormalPresenter, and a
 * failed response is shown through the view's showMessage.
 */
package com.dorlarex.mvp.presenter.activity;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.utils.DataHelper;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.project.BuildCheckBean;
import com.dorlarex.mvp.presenter.NormalPresenter;
import com.dorlarex.mvp.ui.activity.project.ProjectProgressActivity;
import com.dorlarex.mvp.ui.adapter.common.ImagePickerWithDeleteAdapter;
import com.dorlarex.mvp.ui.adapter.project.SurveyImageAdapter;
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
 * ================================================
 * 建设检查presenter
 */
@ActivityScope
public class BuildCheckPresenter extends NormalPresenter<ProjectContract.BuildCheckModel, ProjectContract.BuildCheckView> {

    /**
     * Every ErrorHandleSubscriber below hands its failures to this handler. It is set by field
     * injection after the constructor has run, so it is still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Shared upload and image-conversion model, separate from the screen's own mModel. It is also
     * injected only after construction.
     */
    @Inject
    CommonModel mCommonModel;
    /**
     * Must be assigned before postBuildCheckData, which reads its data as the fixed-position image
     * list.
     */
    public SurveyImageAdapter imageAdapter;
    /**
     * Holds the extra images. Must be assigned before postBuildCheckData, which uploads these
     * images as the second list.
     */
    public ImagePickerWithDeleteAdapter pickerAdapter;
    /**
     * Set by getBuildCheckData on success, then changed in place by getImageData (names) and
     * uploadImage (files, URLs, project id). Every method that reads it needs it to be non-null.
     */
    public BuildCheckBean checkBean;
    /**
     * Display names for the nine fixed photos. Their order is the order in which getImageData
     * fills its list and uploadImage reads the upload result.
     */
    private String[] uploadContent = {"电站全景图1", "电站全景图2", "逆变器整体照", "逆变器型号条形码", "监控模块条形码", "配电器内部照", "电站和房子全景", "电站近景", "客户和电站合影"};
    private int countSubmitImage = 0;

    @Inject
    public BuildCheckPresenter(ProjectContract.BuildCheckModel buildCheckModel, ProjectContract.BuildCheckView rootView) {
        super(buildCheckModel, rootView);
    }

    /**
     * Labels each fixed photo from uploadContent and returns the photos in a fixed order. The list
     * has six entries normally and nine when the static ProjectProgressActivity.isInput is true;
     * for example, with isInput false the list ends with the distributor box file at index 5. The
     * names are written onto the beans held by checkBean, so the change is also visible through
     * checkBean.
     */
    public List<UploadFileBean> getImageData() {
        List<UploadFileBean> bitmapList = new ArrayList<>();
        checkBean.getPanoramaOneFile().setName(uploadContent[0]);
        checkBean.getPanoramaTwoFile().setName(uploadContent[1]);
        checkBean.getInverterFile().setName(uploadContent[2]);
        checkBean.getInverterModelFile().setName(uploadContent[3]);
        checkBean.getMonitorFile().setName(uploadContent[4]);
        checkBean.getDistributorBoxFile().setName(uploadContent[5]);
        if (ProjectProgressActivity.isInput) {
            checkBean.getPowerHouseFile().setName(uploadContent[6]);
            checkBean.getPowerFile().setName(uploadContent[7]);
            checkBean.getCustomerPowerFile().setName(uploadContent[8]);
        }
        bitmapList.add(checkBean.getPanoramaOneFile());
        bitmapList.add(checkBean.getPanoramaTwoFile());
        bitmapList.add(checkBean.getInverterFile());
        bitmapList.add(checkBean.getInverterModelFile());
        bitmapList.add(checkBean.getMonitorFile());
        bitmapList.add(checkBean.getDistributorBoxFile());
        if (ProjectProgressActivity.isInput) {
            bitmapList.add(checkBean.getPowerHouseFile());
            bitmapList.add(checkBean.getPowerFile());
            bitmapList.add(checkBean.getCustomerPowerFile());
        }
        return bitmapList;
    }

    /**
     * Wraps the URL of each of checkBean's other files in an ImageItem with only path set. An
     * empty other-file list gives an empty result.
     */
    public List<ImageItem> getOtherImage() {
        List<ImageItem> imageItems = new ArrayList<>();
        for (UploadFileBean uploadFileBean : checkBean.getOtherFile()) {
            ImageItem imageItem = new ImageItem();
            imageItem.path = uploadFileBean.getUrl();
            imageItems.add(imageItem);
        }
        return imageItems;
    }

    /**
     * Reads the project id saved under the key PROJECT_ID through the view's activity, so the view
     * must be attached.
     */
    private String getProjectId() {
        return DataHelper.getStringSF(mRootView.getActivity(), "PROJECT_ID");
    }

    /**
     * Fetches the data for the stored project id. checkBean is assigned before setViewData, so the
     * view can call getImageData or getOtherImage from inside that callback.
     */
    public void getBuildCheckData() {
        normalObserSet(mModel.getBuildCheckData(getProjectId()))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BuildCheckBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<BuildCheckBean> response) {
                        if (response.isSuccess()) {
                            checkBean = response.getData();
                            mRootView.setViewData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Submits a review decision. On success it sends the onProjectStateChange event with no
     * payload to the React Native side, shows a confirmation and closes the activity.
     */
    public void updateEngineStatus(String status, String remark, String engineId) {
        normalObserSet(mModel.updateEngineStatus(status, remark, engineId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            new NativeToRNEvent().sendEventWithMap("onProjectStateChange", null);
                            mRootView.showMessage("审核结果已提交");
                            mRootView.getActivity().finish();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /*上传图片*/
    private Observable<BuildCheckBean> uploadImage(List<String> bitmapList, List<String> otherList) {
        // Both uploads are built here and combined with zip. The mapping runs once, after each
        // side has emitted its first response, and an error on either side ends the whole result
        // with that error.
        Observable<BaseResponse<List<UploadFileBean>>> imageUrl = mCommonModel.uploadSignImageWithString(bitmapList);
        Observable<BaseResponse<List<UploadFileBean>>> otherUrl = mCommonModel.uploadSignImageWithString(otherList);
        return Observable.zip(imageUrl, otherUrl, new BiFunction<BaseResponse<List<UploadFileBean>>, BaseResponse<List<UploadFileBean>>, BuildCheckBean>() {
            @Override
            public BuildCheckBean apply(BaseResponse<List<UploadFileBean>> listBaseResponse, BaseResponse<List<UploadFileBean>> listBaseResponse2) throws Exception {

                // Result entries are taken by position: indexes 0 to 8 map onto the nine file
                // fields in the order getImageData uses, so the two orders must be kept in step.
                checkBean.setPanoramaOneFile(listBaseResponse.getData().get(0));
                checkBean.setPanoramaTwoFile(listBaseResponse.getData().get(1));
                checkBean.setInverterFile(listBaseResponse.getData().get(2));
                checkBean.setInverterModelFile(listBaseResponse.getData().get(3));
                checkBean.setMonitorFile(listBaseResponse.getData().get(4));
                checkBean.setDistributorBoxFile(listBaseResponse.getData().get(5));
                checkBean.setPowerHouseFile(listBaseResponse.getData().get(6));
                checkBean.setPowerFile(listBaseResponse.getData().get(7));
                checkBean.setCustomerPowerFile(listBaseResponse.getData().get(8));
                // Only the URLs of the extra uploads are kept, in response order.
                List<String> urlList = new ArrayList<>();
                for (int i = 0; i < listBaseResponse2.getData().size(); i++) {
                    urlList.add(listBaseResponse2.getData().get(i).getUrl());
                }
                checkBean.setOtherUrl(urlList);
                // The same checkBean instance is returned, now carrying the uploaded files and the
                // project id for the post.
                checkBean.setProjectId(getProjectId());
                return checkBean;
            }
        });

    }

    /**
     * Submit pipeline: the two adapter image sets are converted to string lists in parallel, and
     * zip builds the upload observable from both. The first flatMap subscribes to that observable
     * to get the filled checkBean, and the second flatMap posts the bean with superOperate. Only
     * the final post response reaches onNext, while a failure at any stage reaches onError.
     */
    public void postBuildCheckData(final String superOperate) {
        Observable<List<String>> bitmapObservable = mCommonModel.RxZipBitmap(imageAdapter.getData());
        Observable<List<String>> otherObservable = mCommonModel.RxZipBitmapWithImageItem(pickerAdapter.getImages());
        normalObserSet(Observable.zip(bitmapObservable, otherObservable, new BiFunction<List<String>, List<String>, Observable<BuildCheckBean>>() {
            @Override
            public Observable<BuildCheckBean> apply(List<String> bitmapList, List<String> otherList) throws Exception {
                return uploadImage(bitmapList, otherList);
            }
        }).flatMap(new Function<Observable<BuildCheckBean>, ObservableSource<BuildCheckBean>>() {
            @Override
            public ObservableSource<BuildCheckBean> apply(Observable<BuildCheckBean> buildCheckBeanObservable) throws Exception {
                return buildCheckBeanObservable.map(new io.reactivex.functions.Function<BuildCheckBean, BuildCheckBean>() {

                    @Override
                    public BuildCheckBean apply(BuildCheckBean buildCheckBean) throws Exception {
                        return buildCheckBean;
                    }
                });
            }
        }).flatMap(new io.reactivex.functions.Function<BuildCheckBean, ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(BuildCheckBean buildCheckBean) throws Exception {
                return mModel.postBuildCheckData(buildCheckBean, superOperate);
            }
        }))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        // On success the React Native side is told that the project state changed,
                        // then the activity closes.
                        if (response.isSuccess()) {
                            new NativeToRNEvent().sendEventWithMap("onProjectStateChange", null);
                            mRootView.showMessage("提交成功");
                            mRootView.getActivity().finish();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super passes the throwable to mErrorHandler first, and the view then
                        // also shows its message.
                        super.onError(t);
                        // A refused upload arrives here carrying the server's msg.
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * Uploads the file at videoPath and hands the stored result back together with srcPath, so the
     * view can match the upload to the local file it came from.
     */
    public void upLoadVideo(String videoPath, String srcPath) {
        normalObserSet(mCommonModel.uploadSignFile(videoPath))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadFileBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UploadFileBean> uploadFileBeanBaseResponse) {
                        if (uploadFileBeanBaseResponse.isSuccess()) {
                            mRootView.onUploadVideo(uploadFileBeanBaseResponse.getData(), srcPath);
                        } else {
                            mRootView.showMessage(uploadFileBeanBaseResponse.getMsg());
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
}
