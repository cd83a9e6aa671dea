package com.dorlarex.mvp.presenter.activity;

import android.app.Application;
import android.text.TextUtils;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.integration.AppManager;
import com.example.core_framwork.utils.DataHelper;
import com.dorlarex.mvp.contract.activity.SurveyXContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.project.HousetopTypeItemBean;
import com.dorlarex.mvp.model.entity.project.SurveyResultBean;
import com.dorlarex.mvp.presenter.NormalPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the survey screen. It loads, submits and audits the survey of the project whose id
 * is stored in shared preferences under "PROJECT_ID".
 */
@ActivityScope
public class SurveyXPresenter extends NormalPresenter<SurveyXContract.Model, SurveyXContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    CommonModel mCommonModel;
    @Inject
    public SurveyXPresenter(SurveyXContract.Model model, SurveyXContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Read from shared preferences on every call through the view's activity, so each request uses
     * the value stored at that moment.
     */
    private String getProjectId() {
        return DataHelper.getStringSF(mRootView.getActivity(), "PROJECT_ID");
    }

    public void getSurveyData() {
        normalObserSet(mModel.findSASurvey(getProjectId())).subscribe(new ErrorHandleSubscriber<BaseResponse<SurveyResultBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<SurveyResultBean> baseResponse) {
                if (baseResponse.isSuccess()) {
                    // If the server returns no project id, the locally stored one is filled in, so
                    // the bean handed to the view always carries an id.
                    if (TextUtils.isEmpty(baseResponse.getData().getProjectId()))
                        baseResponse.getData().setProjectId(getProjectId());
                    mRootView.setViewData(baseResponse.getData());
                } else {
                    mRootView.showMessage(baseResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Always returns three items in the fixed order 斜屋顶, 平屋顶, 阳光房, all unselected by default. The
     * house type code selects a combination of them; for example "5" selects the second and third
     * items. An empty or unknown code leaves all three unselected.
     */
    public List<HousetopTypeItemBean> getHouseTopData(SurveyResultBean data) {
        List<HousetopTypeItemBean> datas = new ArrayList<>();
        HousetopTypeItemBean bean0 = new HousetopTypeItemBean();
        bean0.setTypeStr("斜屋顶");
        bean0.setSelect(false);
        HousetopTypeItemBean bean1 = new HousetopTypeItemBean();
        bean1.setTypeStr("平屋顶");
        bean1.setSelect(false);
        HousetopTypeItemBean bean2 = new HousetopTypeItemBean();
        bean2.setTypeStr("阳光房");
        bean2.setSelect(false);
        //1:斜屋顶；2：平屋顶；3：阳光房；4：阳光房+斜屋顶；5：阳光房+平屋顶；6：斜屋顶+平屋顶;7：斜屋顶+平屋顶+阳光房
        if (!TextUtils.isEmpty(data.getHouseType())) {
            switch (data.getHouseType()) {
                case "1":
                    bean0.setSelect(true);
                    break;
                case "2":
                    bean1.setSelect(true);
                    break;
                case "3":
                    bean2.setSelect(true);
                    break;
                case "4":
                    bean2.setSelect(true);
                    bean0.setSelect(true);
                    break;
                case "5":
                    bean2.setSelect(true);
                    bean1.setSelect(true);
                    break;
                case "6":
                    bean0.setSelect(true);
                    bean1.setSelect(true);
                    break;
                case "7":
                    bean0.setSelect(true);
                    bean1.setSelect(true);
                    bean2.setSelect(true);
                    break;
                default:
                    break;
            }
        }
        datas.add(bean0);
        datas.add(bean1);
        datas.add(bean2);
        return datas;
    }

    public void postSurveyData(SurveyResultBean surveyResultBean,boolean isWithDeptDetail) {
        // zip emits only after both uploads have produced a value. If either emits nothing, the
        // combiner and the post never run.
        normalObserSet(Observable.zip(getAboutImage(surveyResultBean,isWithDeptDetail), uploadZipImage(surveyResultBean.getOtherFile()), (uploadFileBeans, baseResponse) -> {//合并整体的图片
            // The uploaded list is read by fixed index: 0 to 10 always, and 11 only when
            // isWithDeptDetail is true. A shorter list throws IndexOutOfBoundsException inside the
            // stream.
            surveyResultBean.setWNUrl(uploadFileBeans.get(0).getUrl());
            surveyResultBean.setWSUrl(uploadFileBeans.get(1).getUrl());
            surveyResultBean.setENUrl(uploadFileBeans.get(2).getUrl());
            surveyResultBean.setESUrl(uploadFileBeans.get(3).getUrl());
            surveyResultBean.setSUrl(uploadFileBeans.get(4).getUrl());
            surveyResultBean.setFormUrl(uploadFileBeans.get(5).getUrl());
            surveyResultBean.setDetailsUrl(uploadFileBeans.get(6).getUrl());
            surveyResultBean.setLocationUrl(uploadFileBeans.get(7).getUrl());
            surveyResultBean.setNbqLocationUrl(uploadFileBeans.get(8).getUrl());
            surveyResultBean.setMeterLineUrl(uploadFileBeans.get(9).getUrl());
            surveyResultBean.setMeterLocationUrl(uploadFileBeans.get(10).getUrl());
            if (isWithDeptDetail) {
                surveyResultBean.setDeptDetailUrl(uploadFileBeans.get(11).getUrl());
            }
            /**
             * 其他类型
             */
            surveyResultBean.getOtherUrls().clear();
            for (UploadFileBean fileBean : baseResponse.getData()) {
                surveyResultBean.getOtherUrls().add(fileBean.getUrl());
            }
            return surveyResultBean;
        }).flatMap(surveyUploadBean -> mModel.postSurveyData(surveyUploadBean))).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) {
                    // Finishes whichever activity AppManager reports as current, then shows the
                    // message.
                    AppManager.getAppManager().getCurrentActivity().finish();
                    mRootView.showMessage("上传成功");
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

    /**
     * `all` is created on each call, so paths collected for one submission never carry over to the
     * next.
     */
    private Observable<List<UploadFileBean>> getAboutImage(SurveyResultBean surveyResultBean,boolean isWithDeptDetail) {
        final List<String> all = new ArrayList<>();
        /**
         * 必填图进行压缩，合并
         */
        return Observable.concatArrayEager(
                mCommonModel.RxZipBitmap(surveyResultBean.getWnfile().getUrl()),
                mCommonModel.RxZipBitmap(surveyResultBean.getWsfile().getUrl()),
                mCommonModel.RxZipBitmap(surveyResultBean.getEnfile().getUrl()),
                mCommonModel.RxZipBitmap(surveyResultBean.getEsfile().getUrl()),
                mCommonModel.RxZipBitmap(surveyResultBean.getSfile().getUrl()),
                mCommonModel.RxZipBitmap(surveyResultBean.getFormFile().getUrl()),
                mCommonModel.RxZipBitmap(surveyResultBean.getDetailsFile().getUrl()),
                mCommonModel.RxZipBitmap(surveyResultBean.getLocationFile().getUrl()),
                mCommonModel.RxZipBitmap(surveyResultBean.getNbqLocationFile().getUrl()),
                mCommonModel.RxZipBitmap(surveyResultBean.getMeterLineFile().getUrl()),
                mCommonModel.RxZipBitmap(surveyResultBean.getMeterLocationFile().getUrl()),
                isWithDeptDetail ? mCommonModel.RxZipBitmap(surveyResultBean.getDeptDetailFile().getUrl()) : Observable.<List<String>>empty()).flatMap(new Function<List<String>, ObservableSource<BaseResponse<List<UploadFileBean>>>>() {
            @Override
            public ObservableSource<BaseResponse<List<UploadFileBean>>> apply(List<String> strings) throws Exception {
                // 11 required images, or 12 when the dept detail image is included.
                int num=11;
                if(isWithDeptDetail){
                    num=num+1;
                }
                // Only the first path of each compression result is kept. An empty result adds
                // nothing, so the count may never reach num, and then nothing is uploaded.
                if (strings.size() > 0)
                    all.add(strings.get(0));
                //收集到num张图后一起上传
                if (all.size() >= num) {
                    return mCommonModel.uploadSignImageWithString(all);
                }
                return Observable.empty();
            }
        }).flatMap(listBaseResponse -> Observable.just(listBaseResponse.getData()));
    }


    //上传其他图片,批量上传
    private Observable<BaseResponse<List<UploadFileBean>>> uploadZipImage(List<UploadFileBean> fileList) {
        // All other files are compressed together and sent in a single upload request.
        return mCommonModel.RxZipBitmap(fileList).flatMap(new Function<List<String>, ObservableSource<BaseResponse<List<UploadFileBean>>>>() {
            @Override
            public ObservableSource<BaseResponse<List<UploadFileBean>>> apply(List<String> strings) throws Exception {
                return mCommonModel.uploadSignImageWithString(strings);
            }
        });
    }

    /**
     * @param auditStatus 审核状态
     * @param remark      审核备注
     * @param id          id
     */
    public void auditSASurvey(String auditStatus, String remark, String id) {
        // The audit is sent with the stored project id plus the given id.
        normalObserSet(mModel.auditSASurvey(getProjectId(), auditStatus, remark, id)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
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
                super.onError(t);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destroy, the presenter no longer references the error handler or the application.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
