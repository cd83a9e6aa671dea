/*
 * Presenter for the credit material form: it loads saved material for the current project and
 * checks which fields the user filled in. On submit it compresses and uploads the images of two
 * request beans, then posts both beans as one JSON array. Submission is a single RxJava chain: per
 * bean, images are compressed through CommonModel, then uploaded, and the returned URLs are
 * written back into the same bean. The two beans are then joined, serialized and posted. The
 * project id comes from stored data keyed PROJECT_ID and is read again for each request.
 */
package com.dorlarex.mvp.presenter.fragment;

import android.text.TextUtils;

import com.example.core_framwork.integration.AppManager;
import com.example.core_framwork.utils.DataHelper;
import com.example.core_framwork.view.base.IView;
import com.google.gson.Gson;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.project.CreditMaterialBean;
import com.dorlarex.mvp.model.entity.project.CreditMaterialRequestBean;
import com.dorlarex.mvp.presenter.NormalPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function6;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Generic over the view so it can serve any IView. Callbacks that need form-specific methods first
 * check that the view is a ProjectContract.CreditMaterialView.
 */
public class CreditMaterialPresenter<V extends IView> extends NormalPresenter<ProjectContract.CreditMaterialModel, V> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    CommonModel mCommonModel;

    @Inject
    public CreditMaterialPresenter(ProjectContract.CreditMaterialModel baseModel, V rootView) {
        super(baseModel, rootView);
    }

    /**
     * Fetches saved material for the stored project id. The data only reaches the view if it
     * implements CreditMaterialView; otherwise the response is dropped.
     */
    public void getCreditMaterialData() {
        normalObserSet(mModel.getCreditMaterialData(getProjectId())).subscribe(new ErrorHandleSubscriber<BaseResponse<CreditMaterialBean>>(mErrorHandler) {

            @Override
            public void onNext(BaseResponse<CreditMaterialBean> creditMaterialBeanBaseResponse) {
                if (mRootView instanceof ProjectContract.CreditMaterialView) {
                    ((ProjectContract.CreditMaterialView) mRootView).setViewData(creditMaterialBeanBaseResponse.getData());
                }
            }
        });
    }

    /**
     * Reads the string stored under PROJECT_ID through DataHelper, using the view's activity as
     * context. The view must still be attached when this runs.
     */
    public String getProjectId() {
        return DataHelper.getStringSF(mRootView.getActivity(), "PROJECT_ID");
    }

    /**
     * Returns true when the form is incomplete. That is the case if any of the seven required
     * fields is empty, or if neither consent option is satisfied. Example: all seven required
     * fields are filled and OneselfSignUrl is set, but GrantAuthUrl is empty and the result list
     * is empty. Then eitherJudge is false and this returns true.
     */
    public boolean checkMainNull(CreditMaterialRequestBean creditMaterialRequestBean) {
        return !mustJudge(creditMaterialRequestBean) || !eitherJudge(creditMaterialRequestBean);
    }

    /**
     * Returns false for an untouched form, so an entirely empty second bean passes. Once any
     * required field or a result URL is present, the full checkMainNull test decides. GrantAuthUrl
     * and OneselfSignUrl alone do not count as touching the form.
     */
    public boolean checkTogetherNull(CreditMaterialRequestBean creditMaterialRequestBean) {
        return !TextUtils.isEmpty(creditMaterialRequestBean.getIdFrontUrl())
                || !TextUtils.isEmpty(creditMaterialRequestBean.getIdBackUrl())
                || !TextUtils.isEmpty(creditMaterialRequestBean.getPersonPhone())
                || !TextUtils.isEmpty(creditMaterialRequestBean.getPersonName())
                || !TextUtils.isEmpty(creditMaterialRequestBean.getIdNumber())
                || !TextUtils.isEmpty(creditMaterialRequestBean.getIdValidity())
                || !TextUtils.isEmpty(creditMaterialRequestBean.getHandHeldUrl()) || (creditMaterialRequestBean.getGrantAuthResultUrl() != null && creditMaterialRequestBean.getGrantAuthResultUrl().size() != 0) ? checkMainNull(creditMaterialRequestBean) : false;
    }

    /**
     * True only if all seven required text fields are non-null and non-empty.
     */
    private boolean mustJudge(CreditMaterialRequestBean creditMaterialRequestBean) {
        return !TextUtils.isEmpty(creditMaterialRequestBean.getIdFrontUrl())
                && !TextUtils.isEmpty(creditMaterialRequestBean.getIdBackUrl())
                && !TextUtils.isEmpty(creditMaterialRequestBean.getPersonPhone())
                && !TextUtils.isEmpty(creditMaterialRequestBean.getPersonName())
                && !TextUtils.isEmpty(creditMaterialRequestBean.getIdNumber())
                && !TextUtils.isEmpty(creditMaterialRequestBean.getIdValidity())
                && !TextUtils.isEmpty(creditMaterialRequestBean.getHandHeldUrl());
    }

    /**
     * Because && binds tighter than ||, this reads as (GrantAuthUrl and OneselfSignUrl both set)
     * or (at least one grant-auth result URL).
     */
    private boolean eitherJudge(CreditMaterialRequestBean creditMaterialRequestBean) {
        return !TextUtils.isEmpty(creditMaterialRequestBean.getGrantAuthUrl()) && !TextUtils.isEmpty(creditMaterialRequestBean.getOneselfSignUrl())
                || creditMaterialRequestBean.getGrantAuthResultUrl() != null && creditMaterialRequestBean.getGrantAuthResultUrl().size() > 0;
    }

    /**
     * Both beans go through compression and upload in parallel. zip waits for one result from
     * each, and an error in either bean's chain fails the whole submit before anything is posted.
     */
    public void submitCreditMaterialData(CreditMaterialRequestBean creditMaterialRequestBean1, CreditMaterialRequestBean creditMaterialRequestBean2) {
        normalObserSet(Observable.zip(submitCreditImage(creditMaterialRequestBean1), submitCreditImage(creditMaterialRequestBean2), new BiFunction<CreditMaterialRequestBean, CreditMaterialRequestBean, String>() {
            @Override
            public String apply(CreditMaterialRequestBean creditMaterialRequestBean, CreditMaterialRequestBean creditMaterialRequestBean2) throws Exception {
                ArrayList<CreditMaterialRequestBean> creditMaterialRequestBeans = new ArrayList<>();
                creditMaterialRequestBeans.add(creditMaterialRequestBean);
                // The second bean is included only if its IdBackUrl is non-empty after upload; the
                // first bean is always included.
                if (!TextUtils.isEmpty(creditMaterialRequestBean2.getIdBackUrl())) {
                    creditMaterialRequestBeans.add(creditMaterialRequestBean2);
                }
                Gson gson = new Gson();
                return gson.toJson(creditMaterialRequestBeans);
            }
        }).flatMap(new Function<String, ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(String s) throws Exception {
                return mModel.postCreditMaterData(getProjectId(), s);
            }
        })).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) {
                    mRootView.showMessage("提交成功");
                    // Closes whatever activity AppManager reports as current, which is expected to
                    // be the host of this form.
                    AppManager.getAppManager().getCurrentActivity().finish();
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
     * Mutates and re-emits the bean it is given rather than a copy. After this chain its image
     * fields hold the URLs the server returned.
     */
    private Observable<CreditMaterialRequestBean> submitCreditImage(CreditMaterialRequestBean submitCreditMaterialData) {
        int grantAuthResultSize;
        if (submitCreditMaterialData.getGrantAuthResultUrl() == null) {
            grantAuthResultSize = 0;
        } else {
            grantAuthResultSize = submitCreditMaterialData.getGrantAuthResultUrl().size();
        }

        // The result URLs are copied into an array because RxZipBitmap is called here with a
        // String array for that field. A null list becomes an empty array.
        String[] grantAuthResultUrl = new String[grantAuthResultSize];
        for (int i = 0; i < grantAuthResultSize; i++) {
            grantAuthResultUrl[i] = submitCreditMaterialData.getGrantAuthResultUrl().get(i);
        }

        // Each image field is compressed separately, and zip combines the six results in the order
        // listed. The Function6 parameters therefore map one-to-one: strings1 is GrantAuthUrl, and
        // so on through strings6 for the result URLs.
        return Observable.zip(
                mCommonModel.RxZipBitmap(submitCreditMaterialData.getGrantAuthUrl())
                , mCommonModel.RxZipBitmap(submitCreditMaterialData.getHandHeldUrl())
                , mCommonModel.RxZipBitmap(submitCreditMaterialData.getIdBackUrl())
                , mCommonModel.RxZipBitmap(submitCreditMaterialData.getIdFrontUrl())
                , mCommonModel.RxZipBitmap(submitCreditMaterialData.getOneselfSignUrl())
                , mCommonModel.RxZipBitmap(grantAuthResultUrl)
                , new Function6<List<String>, List<String>, List<String>, List<String>, List<String>, List<String>, CreditMaterialRequestBean>() {

                    @Override
                    public CreditMaterialRequestBean apply(List<String> strings1, List<String> strings2, List<String> strings3, List<String> strings4, List<String> strings5, List<String> strings6) throws Exception {
                        // Each field is replaced only when compression produced at least one path,
                        // so a field with nothing to compress keeps its previous value.
                        if (strings1 != null && strings1.size() > 0) {
                            submitCreditMaterialData.setGrantAuthUrl(strings1.get(0));
                        }
                        if (strings2 != null && strings2.size() > 0) {
                            submitCreditMaterialData.setHandHeldUrl(strings2.get(0));
                        }
                        if (strings3 != null && strings3.size() > 0) {
                            submitCreditMaterialData.setIdBackUrl(strings3.get(0));
                        }
                        if (strings4 != null && strings4.size() > 0) {
                            submitCreditMaterialData.setIdFrontUrl(strings4.get(0));
                        }
                        if (strings5 != null && strings5.size() > 0) {
                            submitCreditMaterialData.setOneselfSignUrl(strings5.get(0));
                        }
                        // Unlike the single fields, the result list is replaced whenever it is
                        // non-null, even when it is empty.
                        if (strings6 != null) {
                            submitCreditMaterialData.setGrantAuthResultUrl(strings6);
                        }
                        return submitCreditMaterialData;
                    }
                })
                .flatMap(new Function<CreditMaterialRequestBean, ObservableSource<CreditMaterialRequestBean>>() {
                    @Override
                    public ObservableSource<CreditMaterialRequestBean> apply(CreditMaterialRequestBean creditMaterialRequestBean) throws Exception {
                        return uploadImages(creditMaterialRequestBean);
                    }
                });
    }

    /**
     * Uploads the six fields in parallel and writes the first returned URL of each back into the
     * bean. The sixth field, a list, goes through uploadSignImageWithString and keeps every
     * returned URL.
     */
    private Observable<CreditMaterialRequestBean> uploadImages(CreditMaterialRequestBean creditMaterialRequestBean) {
        return Observable.zip(
                mCommonModel.uploadImages(creditMaterialRequestBean.getGrantAuthUrl()),
                mCommonModel.uploadImages(creditMaterialRequestBean.getHandHeldUrl()),
                mCommonModel.uploadImages(creditMaterialRequestBean.getIdBackUrl()),
                mCommonModel.uploadImages(creditMaterialRequestBean.getIdFrontUrl()),
                mCommonModel.uploadImages(creditMaterialRequestBean.getOneselfSignUrl()),
                mCommonModel.uploadSignImageWithString(creditMaterialRequestBean.getGrantAuthResultUrl())
                , new Function6<BaseResponse<List<UploadFileBean>>, BaseResponse<List<UploadFileBean>>, BaseResponse<List<UploadFileBean>>, BaseResponse<List<UploadFileBean>>, BaseResponse<List<UploadFileBean>>, BaseResponse<List<UploadFileBean>>, CreditMaterialRequestBean>() {

                    @Override
                    public CreditMaterialRequestBean apply(BaseResponse<List<UploadFileBean>> listBaseResponse1, BaseResponse<List<UploadFileBean>> listBaseResponse2, BaseResponse<List<UploadFileBean>> listBaseResponse3, BaseResponse<List<UploadFileBean>> listBaseResponse4, BaseResponse<List<UploadFileBean>> listBaseResponse5, BaseResponse<List<UploadFileBean>> listBaseResponse6) throws Exception {
                        // A null data list leaves the field as it was, so a field whose upload
                        // returns no data keeps the local value set during compression.
                        if (listBaseResponse1.getData() != null) {
                            creditMaterialRequestBean.setGrantAuthUrl(listBaseResponse1.getData().get(0).getUrl());
                        }
                        if (listBaseResponse2.getData() != null) {
                            creditMaterialRequestBean.setHandHeldUrl(listBaseResponse2.getData().get(0).getUrl());
                        }
                        if (listBaseResponse3.getData() != null) {
                            creditMaterialRequestBean.setIdBackUrl(listBaseResponse3.getData().get(0).getUrl());
                        }
                        if (listBaseResponse4.getData() != null) {
                            creditMaterialRequestBean.setIdFrontUrl(listBaseResponse4.getData().get(0).getUrl());
                        }
                        if (listBaseResponse5.getData() != null) {
                            creditMaterialRequestBean.setOneselfSignUrl(listBaseResponse5.getData().get(0).getUrl());
                        }
                        // Keeps all result URLs in server order by mapping each UploadFileBean to
                        // its URL.
                        if (listBaseResponse6.getData() != null) {
                            creditMaterialRequestBean.setGrantAuthResultUrl(toArrayString(listBaseResponse6.getData()));
                        }
                        return creditMaterialRequestBean;
                    }
                });
    }

    /**
     * Blanks out paths that already use an http, rtsp or mms scheme, comparing case-insensitively,
     * and returns any other value unchanged, including null.
     */
    private String filterNetUrl(String picture) {
        if (picture != null && (picture.toLowerCase().startsWith("http") || picture.toLowerCase().startsWith("rtsp") || picture.toLowerCase().startsWith("mms"))) {
            return "";
        } else {
            return picture;
        }
    }

    /**
     * Copies each entry's URL in order; an empty list gives an empty ArrayList.
     */
    private ArrayList<String> toArrayString(List<UploadFileBean> data) {
        ArrayList<String> arrStr = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            arrStr.add(data.get(i).getUrl());
        }
        return arrStr;
    }
}
