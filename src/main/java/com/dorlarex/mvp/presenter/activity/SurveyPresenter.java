/*
 * Drives a site survey screen. It loads the saved survey for the current project, builds the
 * choice lists and popups, decides which of three optional sections are shown, checks the form for
 * completeness, and compresses and uploads every photo before posting the survey. chooseShowView
 * sets three static flags that getAboutImage, postSurveyData, getImageData and
 * judgeSurveyTypeComplete all read, so it has to run whenever the house type changes and before
 * those methods. surveyRequestData is never assigned here, so the caller must set it before any
 * method that reads it. Network results come back through RxJava chains whose subscribers pass
 * failures to the injected RxErrorHandler.
 */
package com.dorlarex.mvp.presenter.activity;

import android.text.TextUtils;
import android.view.View;

import com.example.core_framwork.integration.AppManager;
import com.example.core_framwork.utils.DataHelper;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.mvp.contract.activity.SurveyContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.project.HousetopBarrierBean;
import com.dorlarex.mvp.model.entity.project.HousetopTypeItemBean;
import com.dorlarex.mvp.model.entity.project.RoofObstacleEnum;
import com.dorlarex.mvp.model.entity.project.SurveyComponentInfoBean;
import com.dorlarex.mvp.model.entity.project.SurveyResultBean;
import com.dorlarex.mvp.presenter.NormalPresenter;
import com.dorlarex.mvp.ui.pop.PopupSurveyHelp;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

//通过此Presenter可以操作Model和View
public class SurveyPresenter<V extends IView> extends NormalPresenter<SurveyContract.Model, V> {
    /**
     * Set by field injection after the constructor has run, so the constructor cannot use it;
     * every subscriber in this class is built with it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Also field-injected; it supplies the RxZipBitmap compression and the upload calls used
     * below.
     */
    @Inject
    CommonModel mCommonModel;

    /**
     * These flags are static, so every presenter instance shares them and they outlive any one
     * instance; only chooseShowView resets and sets them.
     */
    public static boolean showSunView;
    public static boolean showFlatView;
    /**
     * showBeveledView also decides whether the DeptDetail photo is compressed, uploaded, named and
     * listed, which moves the expected photo count from 11 to 12.
     */
    public static boolean showBeveledView;
    /**
     * The survey being edited and posted; postSurveyData, judgeSurveyTypeComplete, getImageData
     * and getOtherImage all dereference it, so it must be non-null before they run.
     */
    public SurveyResultBean surveyRequestData;

    @Inject
    public SurveyPresenter(SurveyContract.Model model, V rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the survey for the stored project id. On success, a missing project id in the
     * returned data is filled with the stored id before the data is passed on; on failure, the
     * server message is shown instead.
     */
    public void getSurveyData() {
        Observable<BaseResponse<SurveyResultBean>> observable = mModel.getSurveyData(getProjectId());
        normalObserSet(observable)
                //当该Observable事件正常返回数据时回调
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SurveyResultBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SurveyResultBean> surveyResultBean) {
                        if (surveyResultBean.isSuccess()) {
                            if (TextUtils.isEmpty(surveyResultBean.getData().getProjectId())) {
                                surveyResultBean.getData().setProjectId(getProjectId());
                            }
                            // The data reaches the view only if the view implements SurveyView;
                            // any other view gets nothing on success.
                            if (mRootView instanceof SurveyContract.SurveyView) {
                                ((SurveyContract.SurveyView) mRootView).setViewData(surveyResultBean.getData());
                            }
                        } else {
                            mRootView.showMessage(surveyResultBean.getMsg());
                        }
                    }

                    //当该Observable事件抛出异常时回调
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                });
    }


    /**
     * zip subscribes to the fixed-photo upload (getAboutImage) and the extra-photo upload
     * (uploadZipImage) and combines them once each has emitted. It writes the returned URLs into
     * surveyRequestData, and only then does flatMap post it, so a failure in either upload means
     * no post is made.
     */
    public void postSurveyData() {
        normalObserSet(
                Observable.zip(
                        getAboutImage(),
                        uploadZipImage(surveyRequestData.getOtherFile()),
                        (uploadFileBeans, otherUrls) -> {
                            //构建基本信息Bean

                            surveyRequestData.setWNUrl(uploadFileBeans.get(0).getUrl());
                            // Results are read by position, so indexes 0 to 11 must follow the
                            // order of the sources in getAboutImage: WN, WS, EN, ES, S, details,
                            // meter location, Nbq location, location, meter line, form, then
                            // DeptDetail.
                            surveyRequestData.setWSUrl(uploadFileBeans.get(1).getUrl());
                            surveyRequestData.setENUrl(uploadFileBeans.get(2).getUrl());
                            surveyRequestData.setESUrl(uploadFileBeans.get(3).getUrl());
                            surveyRequestData.setSUrl(uploadFileBeans.get(4).getUrl());
                            surveyRequestData.setDetailsUrl(uploadFileBeans.get(5).getUrl());
                            surveyRequestData.setMeterLocationUrl(uploadFileBeans.get(6).getUrl());
                            surveyRequestData.setNbqLocationUrl(uploadFileBeans.get(7).getUrl());
                            surveyRequestData.setLocationUrl(uploadFileBeans.get(8).getUrl());
                            surveyRequestData.setMeterLineUrl(uploadFileBeans.get(9).getUrl());
                            surveyRequestData.setFormUrl(uploadFileBeans.get(10).getUrl());
                            // Index 11 exists only when showBeveledView was already true while
                            // getAboutImage built its sources, so the flag must not change between
                            // building the upload and this point.
                            if (showBeveledView)
                                surveyRequestData.setDeptDetailUrl(uploadFileBeans.get(11).getUrl());

                            //拼装附加图片
                            surveyRequestData.getOtherUrls().clear();
                            // The other URL list is cleared just above, so a repeated post
                            // replaces the extra photo URLs instead of appending them again.
                            for (UploadFileBean uploadFileBean : otherUrls.getData()) {
                                surveyRequestData.getOtherUrls().add(uploadFileBean.getUrl());
                            }
                            return surveyRequestData;
                        }).flatMap((Function<SurveyResultBean, ObservableSource<BaseResponse>>) surveyRequestData ->
                {
                    return mModel.postSurveyData(surveyRequestData);
                }
        )).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    // On success, the activity that AppManager reports as current is finished, and
                    // then the success message is shown.
                    AppManager.getAppManager().getCurrentActivity().finish();
                    mRootView.showMessage("上传成功");
                }else{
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

    /**
     * Compresses the extra photos and uploads the resulting local paths in one call; the data of
     * the response supplies the URLs that postSurveyData copies into getOtherUrls.
     */
    private Observable<BaseResponse<List<UploadFileBean>>> uploadZipImage(List<UploadFileBean> otherFile) {
        return mCommonModel.RxZipBitmap(otherFile).flatMap((Function<List<String>, ObservableSource<BaseResponse<List<UploadFileBean>>>>) s ->
                mCommonModel.uploadSignImageWithString(s));
    }


    /**
     * Compresses the fixed survey photos and uploads them in a single request. concatArrayEager
     * subscribes to all the sources at once but emits their results in argument order, so the
     * collected paths keep that order. Each compression result adds only its first path to
     * resultUrlString, and once 11 paths (12 with showBeveledView) are gathered the upload fires;
     * each earlier emission yields nothing. The final map unwraps the response to its data list,
     * which zip receives as uploadFileBeans.
     */
    private Observable<List<UploadFileBean>> getAboutImage() {
        List<String> resultUrlString = new ArrayList<>();
        Observable<List<String>> listObservable = Observable.concatArrayEager(
                mCommonModel.RxZipBitmap(true,
                        surveyRequestData.getWnfile().getUrl()),
                mCommonModel.RxZipBitmap(true,
                        surveyRequestData.getWsfile().getUrl()),
                mCommonModel.RxZipBitmap(true,
                        surveyRequestData.getEnfile().getUrl()),
                mCommonModel.RxZipBitmap(true,
                        surveyRequestData.getEsfile().getUrl()),
                mCommonModel.RxZipBitmap(true,
                        surveyRequestData.getSfile().getUrl()),
                mCommonModel.RxZipBitmap(true,
                        surveyRequestData.getDetailsFile().getUrl()),
                mCommonModel.RxZipBitmap(true,
                        surveyRequestData.getMeterLocationFile().getUrl()),
                mCommonModel.RxZipBitmap(true,
                        surveyRequestData.getNbqLocationFile().getUrl()),
                mCommonModel.RxZipBitmap(true,
                        surveyRequestData.getLocationFile().getUrl()),
                mCommonModel.RxZipBitmap(true,
                        surveyRequestData.getMeterLineFile().getUrl()),
                mCommonModel.RxZipBitmap(true,
                        surveyRequestData.getFormFile().getUrl()),
                showBeveledView ? mCommonModel.RxZipBitmap(true,
                        surveyRequestData.getDeptDetailFile().getUrl()) : Observable.<List<String>>empty()
        );
        return listObservable.flatMap((Function<List<String>, Observable<BaseResponse<List<UploadFileBean>>>>) strings ->
        {
                    // 收集压缩后的路径，凑齐全部图片后一次上传
                    int count;
                     // Example: with showBeveledView false, the eleventh path brings the size to
                     // 11 and triggers the upload, and the empty twelfth source adds nothing.
                     if (showBeveledView) {
                         count = 12;
                    } else {
                         count = 11;
                    }

                    // An empty compression result adds no path, so the count is then never
                    // reached: the stream completes without uploading, and zip in postSurveyData
                    // emits nothing.
                    if (strings.size() > 0)
                        resultUrlString.add(strings.get(0));
                    if (resultUrlString.size() >= count) {
                        return mCommonModel.uploadSignImageWithString(resultUrlString);
                    } else {
                        return Observable.empty();
                    }
                }

        ).flatMap((Function<BaseResponse<List<UploadFileBean>>, ObservableSource<List<UploadFileBean>>>) listBaseResponse -> Observable.just(listBaseResponse.getData()));
    }


    //初始化屋顶类型及屋顶障碍物数据
    public List<HousetopTypeItemBean> getHouseTopData(SurveyResultBean surveyResultBean) {
        // Builds three choice items, all unselected, and marks the ones picked by the stored house
        // type code. Codes "1", "2" and "3" each select one item in list order; "4" selects the
        // first and third, "5" the second and third, "6" the first and second, and "7" all three.
        // An empty or unknown code leaves all three unselected, and the list order never depends
        // on the code.
        List<HousetopTypeItemBean> housetopTypeItemBeans = new ArrayList<>();
        HousetopTypeItemBean housetopTypeItemBean1 = new HousetopTypeItemBean();
        housetopTypeItemBean1.setTypeStr("斜屋顶");
        housetopTypeItemBean1.setSelect(false);
        HousetopTypeItemBean housetopTypeItemBean2 = new HousetopTypeItemBean();
        housetopTypeItemBean2.setTypeStr("平屋顶");
        housetopTypeItemBean2.setSelect(false);
        HousetopTypeItemBean housetopTypeItemBean3 = new HousetopTypeItemBean();
        housetopTypeItemBean3.setTypeStr("阳光房");
        housetopTypeItemBean3.setSelect(false);
        int pos = -1;
        if (!TextUtils.isEmpty(surveyResultBean.getHouseType())) {

            // The code is first turned into a position from 0 to 6, and the second switch acts on
            // that position; a code outside "1" to "7" leaves pos at -1, which matches no case.
            switch (surveyResultBean.getHouseType()) {
                case "1":
                    pos = 0;
                    break;
                case "2":
                    pos = 1;
                    break;
                case "3":
                    pos = 2;
                    break;
                case "4":
                    pos = 3;

                    break;
                case "5":
                    pos = 4;
                    break;
                case "6":
                    pos = 5;
                    break;
                case "7":
                    pos = 6;
                    break;
            }
            switch (pos) {
                case 0:
                    housetopTypeItemBean1.setSelect(true);
                    break;
                case 1:
                    housetopTypeItemBean2.setSelect(true);
                    break;
                case 2:
                    housetopTypeItemBean3.setSelect(true);
                    break;
                case 3:
                    housetopTypeItemBean3.setSelect(true);
                    housetopTypeItemBean1.setSelect(true);
                    break;
                case 4:
                    housetopTypeItemBean3.setSelect(true);
                    housetopTypeItemBean2.setSelect(true);
                    break;
                case 5:
                    housetopTypeItemBean1.setSelect(true);
                    housetopTypeItemBean2.setSelect(true);
                    break;
                case 6:
                    housetopTypeItemBean1.setSelect(true);
                    housetopTypeItemBean2.setSelect(true);
                    housetopTypeItemBean3.setSelect(true);
                    break;
            }
        }
        housetopTypeItemBeans.add(housetopTypeItemBean1);
        housetopTypeItemBeans.add(housetopTypeItemBean2);
        housetopTypeItemBeans.add(housetopTypeItemBean3);

        return housetopTypeItemBeans;
    }

    /**
     * Returns a new list of six obstacle choices in a fixed order: WATER_HEATER, CHIMNEY, TREES,
     * TREESS, BUILDING, LIGHTNING_PROTECTION. Each is built from its enum's info and type, and the
     * order of the add calls, not the variable names, sets the popup order.
     */
    public List<HousetopBarrierBean> getHousetopBarrierData() {
        List<HousetopBarrierBean> housetopBarrierBeans = new ArrayList<>();
        HousetopBarrierBean housetopBarrierBean4 = new HousetopBarrierBean(RoofObstacleEnum.WATER_HEATER.getInfo(), RoofObstacleEnum.WATER_HEATER.getType());
        HousetopBarrierBean housetopBarrierBean1 = new HousetopBarrierBean(RoofObstacleEnum.CHIMNEY.getInfo(), RoofObstacleEnum.CHIMNEY.getType());
        HousetopBarrierBean housetopBarrierBean5 = new HousetopBarrierBean(RoofObstacleEnum.TREES.getInfo(), RoofObstacleEnum.TREES.getType());
        HousetopBarrierBean housetopBarrierBean6 = new HousetopBarrierBean(RoofObstacleEnum.TREESS.getInfo(), RoofObstacleEnum.TREESS.getType());
        HousetopBarrierBean housetopBarrierBean2 = new HousetopBarrierBean(RoofObstacleEnum.BUILDING.getInfo(), RoofObstacleEnum.BUILDING.getType());
        HousetopBarrierBean housetopBarrierBean3 = new HousetopBarrierBean(RoofObstacleEnum.LIGHTNING_PROTECTION.getInfo(), RoofObstacleEnum.LIGHTNING_PROTECTION.getType());
        housetopBarrierBeans.add(housetopBarrierBean4);
        housetopBarrierBeans.add(housetopBarrierBean1);
        housetopBarrierBeans.add(housetopBarrierBean5);
        housetopBarrierBeans.add(housetopBarrierBean6);
        housetopBarrierBeans.add(housetopBarrierBean2);
        housetopBarrierBeans.add(housetopBarrierBean3);
        return housetopBarrierBeans;
    }

    /**
     * Sets the flags from the house type code using the same 1 to 7 mapping as getHouseTopData:
     * the first item there matches showBeveledView, the second showFlatView and the third
     * showSunView. Example: code "5" sets showSunView and showFlatView. An empty or unknown code
     * leaves all three false, which also drops the DeptDetail photo from uploads.
     */
    public void chooseShowView(SurveyResultBean surveyResultBean) {
        // Resetting first means that sections shown for a previous house type are not carried
        // over.
        showSunView = false;
        showFlatView = false;
        showBeveledView = false;

        int pos = -1;
        if (!TextUtils.isEmpty(surveyResultBean.getHouseType())) {

            switch (surveyResultBean.getHouseType()) {
                case "1":
                    pos = 0;
                    break;
                case "2":
                    pos = 1;
                    break;
                case "3":
                    pos = 2;
                    break;
                case "4":
                    pos = 3;

                    break;
                case "5":
                    pos = 4;
                    break;
                case "6":
                    pos = 5;
                    break;
                case "7":
                    pos = 6;
                    break;
            }
            switch (pos) {
                case 0:
                    showBeveledView = true;
                    break;
                case 1:
                    showFlatView = true;
                    break;
                case 2:
                    showSunView = true;
                    break;
                case 3:
                    showBeveledView = true;
                    showSunView = true;
                    break;
                case 4:
                    showSunView = true;
                    showFlatView = true;
                    break;
                case 5:
                    showFlatView = true;
                    showBeveledView = true;
                    break;
                case 6:
                    showFlatView = true;
                    showBeveledView = true;
                    showSunView = true;
                    break;
            }
        }
    }


    /**
     * The four basic fields must always be filled, while each of the three sections has to be
     * complete only when it is shown. A hidden section's flag starts true, and for a shown section
     * the |= makes it true only when every field it checks is non-empty.
     */
    public boolean judgeSurveyTypeComplete() {
        boolean xFlag = !showBeveledView;
        boolean pFlag = !showFlatView;
        boolean yFlag = !showSunView;

        boolean isBasicInfoComplete = !TextUtils.isEmpty(surveyRequestData.getHousePoint()) && !TextUtils.isEmpty(surveyRequestData.getHouseHeight()) && !TextUtils.isEmpty(surveyRequestData.getHouseObstacle())
                && !TextUtils.isEmpty(surveyRequestData.getMeterType());

        boolean isXHouseComplete = !TextUtils.isEmpty(surveyRequestData.getXTileDepth()) && !TextUtils.isEmpty(surveyRequestData.getXBoardNum()) && !TextUtils.isEmpty(surveyRequestData.getXHouseTypeStr()) && !TextUtils.isEmpty(surveyRequestData.getXTileTypeStr())
                && !TextUtils.isEmpty(surveyRequestData.getXSecondTileIsopenStr()) && !TextUtils.isEmpty(surveyRequestData.getXAllTileIsopenStr()) && !TextUtils.isEmpty(surveyRequestData.getXDeviceTypeStr());
        // Example: with only showFlatView set, xFlag and yFlag stay true, so the result is the
        // basic fields together with the four flat fields.
        xFlag |= isXHouseComplete;
        boolean isPHouseComplete = !TextUtils.isEmpty(surveyRequestData.getPHouseTypeStr()) && !TextUtils.isEmpty(surveyRequestData.getPDeviceTypeStr()) && !TextUtils.isEmpty(surveyRequestData.getPBoardNum()) && !TextUtils.isEmpty(surveyRequestData.getPScarceLand());
        pFlag |= isPHouseComplete;
        boolean isYHouseComplete = !TextUtils.isEmpty(surveyRequestData.getYHouseGround()) && !TextUtils.isEmpty(surveyRequestData.getYDeviceTypeStr()) && !TextUtils.isEmpty(surveyRequestData.getYBoardNum()) && !TextUtils.isEmpty(surveyRequestData.getYHouseHeight());
        yFlag |= isYHouseComplete;

        return isBasicInfoComplete && xFlag && pFlag && yFlag;
    }

    /**
     * Wraps the list in a PopupSurveyHelp labelled with each item's name. A click passes the index
     * and the item at that index to the listener, so labels and items line up only while the list
     * keeps its order; getData reads the list again on each call.
     */
    public PopupSurveyHelp showChoosePop(List<HousetopBarrierBean> list,
                                         PopupSurveyHelp.OnItemClickListener<HousetopBarrierBean> onItemClickListener) {
        PopupSurveyHelp<HousetopBarrierBean> popupSurveyHelp = new PopupSurveyHelp<HousetopBarrierBean>() {
            @Override
            public List<String> getData() {
                List<String> datas = new ArrayList<>();
                for (HousetopBarrierBean housetopBarrierBean : list) {
                    datas.add(housetopBarrierBean.getName());
                }
                return datas;
            }

            @Override
            public void onClick(View v, int which) {
                onItemClickListener.onItemClick(which, list.get(which));
            }
        };
        return popupSurveyHelp;
    }

    /**
     * Follows the same pattern as showChoosePop, but labels each item with its getInfo text.
     */
    public PopupSurveyHelp showComponentType(List<SurveyComponentInfoBean> datas, PopupSurveyHelp.OnItemClickListener<SurveyComponentInfoBean> onItemClickListener) {
        PopupSurveyHelp<SurveyComponentInfoBean> popupSurveyHelp = new PopupSurveyHelp<SurveyComponentInfoBean>() {
            @Override
            public List<String> getData() {
                List<String> data = new ArrayList<>();
                for (SurveyComponentInfoBean surveyComponentInfoBean : datas) {
                    data.add(surveyComponentInfoBean.getInfo());
                }
                return data;
            }

            @Override
            public void onClick(View v, int which) {
                onItemClickListener.onItemClick(which, datas.get(which));
            }
        };
        return popupSurveyHelp;
    }

    public boolean isNetUrl(String playUrl) {
        return playUrl != null && (playUrl.toLowerCase().startsWith("http") || playUrl.toLowerCase().startsWith("rtsp") || playUrl.toLowerCase().startsWith("mms"));
    }

    /**
     * Copies the given items into a new ArrayList, which, unlike the fixed-size Arrays.asList
     * view, can be added to or removed from.
     */
    public List<HousetopBarrierBean> getPopData(HousetopBarrierBean... housetopBarrierBean) {
        List<HousetopBarrierBean> list = new ArrayList<>();
        list.addAll(Arrays.asList(housetopBarrierBean));
        return list;
    }


    /**
     * Names each fixed photo, then returns the photo beans in display order. The names map by
     * position but not in list order: name[0] goes to WS, name[1] to ES, name[2] to WN, name[3] to
     * EN, then S, details, meter location, Nbq location, meter line, location, form, and with
     * showBeveledView DeptDetail at name[11]. At least 11 names are needed, or 12 when
     * showBeveledView is set, or the indexing throws.
     */
    public List<UploadFileBean> getImageData(String... name) {
        ArrayList<UploadFileBean> images = new ArrayList<>();
        surveyRequestData.getWsfile().setName(name[0]);
        surveyRequestData.getEsfile().setName(name[1]);
        surveyRequestData.getWnfile().setName(name[2]);
        surveyRequestData.getEnfile().setName(name[3]);
        surveyRequestData.getSfile().setName(name[4]);
        surveyRequestData.getDetailsFile().setName(name[5]);
        surveyRequestData.getMeterLocationFile().setName(name[6]);
        surveyRequestData.getNbqLocationFile().setName(name[7]);
        surveyRequestData.getMeterLineFile().setName(name[8]);
        surveyRequestData.getLocationFile().setName(name[9]);
        surveyRequestData.getFormFile().setName(name[10]);
        if (showBeveledView)
            surveyRequestData.getDeptDetailFile().setName(name[11]);


        // The returned list starts with the form photo, then DeptDetail when it is shown, then the
        // rest in the order below.
        images.add(surveyRequestData.getFormFile());
        if (showBeveledView)
            images.add(surveyRequestData.getDeptDetailFile());
        images.add(surveyRequestData.getWsfile());
        images.add(surveyRequestData.getEsfile());
        images.add(surveyRequestData.getWnfile());
        images.add(surveyRequestData.getEnfile());
        images.add(surveyRequestData.getSfile());
        images.add(surveyRequestData.getDetailsFile());
        images.add(surveyRequestData.getMeterLocationFile());
        images.add(surveyRequestData.getNbqLocationFile());
        images.add(surveyRequestData.getMeterLineFile());
        images.add(surveyRequestData.getLocationFile());
        return images;
    }

    /**
     * Wraps each extra photo's URL as an ImageItem path, in the same order as getOtherFile.
     */
    public List<ImageItem> getOtherImage() {
        ArrayList<ImageItem> images = new ArrayList<>();
        for (UploadFileBean uploadFileBean : surveyRequestData.getOtherFile()) {
            ImageItem image = new ImageItem();
            image.path = uploadFileBean.getUrl();
            images.add(image);
        }
        return images;
    }


    /**
     * Reads the value stored under the key "PROJECT_ID" through DataHelper, using the view's
     * activity; getSurveyData sends this id and also uses it to fill a missing one.
     */
    public String getProjectId() {
        return DataHelper.getStringSF(mRootView.getActivity(), "PROJECT_ID");
    }

    /**
     * Uploads the file at filePath and, on success, hands the result back to the view together
     * with the unchanged srcPath. The view must implement SurveyContract.SurveyFragmentView,
     * because the result is delivered through a cast that is not checked first, unlike in
     * getSurveyData.
     */
    public void upLoadVideo( String filePath, String srcPath) {
        normalObserSet(mCommonModel.uploadSignFile(filePath)).subscribe(new ErrorHandleSubscriber<BaseResponse<UploadFileBean>>(mErrorHandler) {

            @Override
            public void onNext(BaseResponse<UploadFileBean> uploadFileBeanBaseResponse) {
                if (uploadFileBeanBaseResponse.isSuccess()) {
                    ((SurveyContract.SurveyFragmentView)mRootView).onUploadVideo(uploadFileBeanBaseResponse.getData(), srcPath);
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
