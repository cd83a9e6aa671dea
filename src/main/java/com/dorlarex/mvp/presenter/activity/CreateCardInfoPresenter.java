/*
 * Presents a credit-card application form. It holds the form's CreateCardInfoBean, uploads it for
 * the project id kept in stored preferences, and on success hands the bean back to the calling
 * activity and closes the view. It also serves fixed option tables, each keyed by a Chinese
 * category label, that convert between numeric codes and display names for pick-list popups.
 * getTypeBeanList is the single source for those tables, and getTypeString, getTypeCode and
 * getChoosePopList all scan its result. The error handler and application are field-injected after
 * construction and cleared in onDestroy.
 */
package com.dorlarex.mvp.presenter.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.example.core_framwork.di.scope.ActivityScope;
import com.example.core_framwork.utils.DataHelper;
import com.dorlarex.mvp.contract.activity.CreateCardInfoContract;
import com.dorlarex.mvp.model.entity.BaseIdNameBean;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.CreateCardInfoBean;
import com.dorlarex.mvp.presenter.NormalPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CreateCardInfoPresenter extends NormalPresenter<CreateCardInfoContract.Model, CreateCardInfoContract.View> {
    /**
     * Package-private rather than private so the members injector in the same package can assign
     * it; it is set only after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    /**
     * Mutable form state open to whoever holds the presenter; whatever it contains when
     * addCreditCard runs is what gets uploaded and, on success, returned in the result intent.
     */
    public CreateCardInfoBean data = new CreateCardInfoBean();

    @Inject
    public CreateCardInfoPresenter(CreateCardInfoContract.Model model, CreateCardInfoContract.View rootView) {
        super(model, rootView);
    }

    private String getProjectId() {
        // Reads the string stored under the PROJECT_ID key through DataHelper, using the view's
        // activity as context, so mRootView must still be attached when this runs.
        return DataHelper.getStringSF(mRootView.getActivity(), "PROJECT_ID");
    }

    //添加信用卡
    public void addCreditCard() {
        // The request is built from the project id and the current data bean and passed through
        // the base presenter's normalObserSet; stream errors go to mErrorHandler rather than to
        // onNext.
        normalObserSet(mModel.addCreditCard(getProjectId(), data))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A response can arrive without a transport error and still be rejected,
                        // and only isSuccess decides which branch runs.
                        if (baseResponse.isSuccess()) {
                            mRootView.showMessage("上传成功");

                            // The result is set only when the view is itself an Activity, and it
                            // is set before killMyself so the caller receives RESULT_OK with the
                            // bean under the createCardInfoBean extra.
                            if (mRootView instanceof Activity) {
                                ((Activity) mRootView).setResult(Activity.RESULT_OK, new Intent().putExtra("createCardInfoBean", data));
                            }
                            mRootView.killMyself();
                        } else {
                            // On rejection the server's message is shown and the view stays open,
                            // so the same bean can be corrected and sent again.
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * 根据id获取name
     */
    public String getTypeString(String type, int id) {
        // Linear scan of the category table. An unknown category yields an empty table, so the
        // result is the same empty string as for an unknown id.
        for (BaseIdNameBean bean : getTypeBeanList(type)) {
            if (bean.getId() == id) {
                return bean.getName();
            }
        }
        // Example: the unit-nature label with id 60 returns the private-enterprise name, while id
        // 30 matches nothing and reaches this empty-string return.
        return "";
    }


    /**
     * Reverse of getTypeString: the first entry whose name equals typeName wins. typeName must be
     * non-null because equals is called on it.
     */
    public int getTypeCode(String type, String typeName) {
        for (BaseIdNameBean bean : getTypeBeanList(type)) {
            if (typeName.equals(bean.getName())) {
                return (int) bean.getId();
            }
        }
        // -1 signals no match and cannot clash with a real code, because every table holds only
        // non-negative ids, including 0 for the car-ownership yes option.
        return -1;
    }

    /**
     * 获取弹窗选择
     */
    public List<String> getChoosePopList(String type) {
        // Names keep the table's order, and a chosen name can be turned back into its code with
        // getTypeCode.
        List<String> list = new ArrayList<>();
        for (BaseIdNameBean bean : getTypeBeanList(type)) {
            list.add(bean.getName());
        }
        return list;
    }


    /**
     * Each call builds a fresh fixed-size list with Arrays.asList, so callers cannot add or remove
     * entries, and one result never affects another; a null type throws NullPointerException at
     * the switch.
     */
    public List<BaseIdNameBean> getTypeBeanList(String type) {
        switch (type) {
            //学历
            case "受教育程度": {
                return Arrays.asList(new BaseIdNameBean(1, "博士及以上"),
                        new BaseIdNameBean(2, "硕士研究生"),
                        new BaseIdNameBean(3, "大学本科"),
                        new BaseIdNameBean(4, "大学专科"),
                        new BaseIdNameBean(5, "中专"),
                        new BaseIdNameBean(6, "技工学校"),
                        new BaseIdNameBean(7, "高中"),
                        new BaseIdNameBean(8, "初中"),
                        new BaseIdNameBean(9, "小学及以下"));
            }
            //住宅情况
            case "住宅情况": {
                return Arrays.asList(new BaseIdNameBean(1, "自有住房"),
                        new BaseIdNameBean(2, "分期付款购房"),
                        new BaseIdNameBean(3, "租房"),
                        new BaseIdNameBean(4, "其他"),
                        new BaseIdNameBean(5, "集体宿舍"),
                        new BaseIdNameBean(6, "单位分配"));
            }
            //单位性质
            case "单位性质": {
                // These codes skip values (10, 20, 60, 70), so a list position must never be used
                // as a code.
                return Arrays.asList(new BaseIdNameBean(10, "国有"),
                        new BaseIdNameBean(20, "集体"),
                        new BaseIdNameBean(60, "私营"),
                        new BaseIdNameBean(70, "个体户"));
            }
            //职业
            case "职业": {
                return Arrays.asList(new BaseIdNameBean(1, "公务员"),
                        new BaseIdNameBean(2, "事业单位员工"),
                        new BaseIdNameBean(3, "职员"),
                        new BaseIdNameBean(4, "军人"),
                        new BaseIdNameBean(5, "自由职业者"),
                        new BaseIdNameBean(6, "工人"),
                        new BaseIdNameBean(7, "农民"),
                        new BaseIdNameBean(29, "无职业"));
            }
            //职务
            case "职务": {
                return Arrays.asList(new BaseIdNameBean(3, "董事/司、局、地、厅级"),
                        new BaseIdNameBean(4, "总经理/县处级"),
                        new BaseIdNameBean(5, "科级/部门经理"),
                        new BaseIdNameBean(6, "职员/科员级"));
            }
            //自购车情况
            case "自购车情况": {
                // Here 0 means yes and 1 means no, unlike the in-person signature table below,
                // which uses 1 for yes and 2 for no.
                return Arrays.asList(new BaseIdNameBean(0, "有"),
                        new BaseIdNameBean(1, "无"));
            }
            //与主卡人关系
            case "与主卡人关系": {
                return Arrays.asList(new BaseIdNameBean(1, "父子"),
                        new BaseIdNameBean(2, "母子"),
                        new BaseIdNameBean(3, "兄弟姐妹"),
                        new BaseIdNameBean(4, "亲属"),
                        new BaseIdNameBean(5, "夫妻"),
                        new BaseIdNameBean(6, "同学"),
                        new BaseIdNameBean(7, "同乡"),
                        new BaseIdNameBean(8, "朋友"),
                        new BaseIdNameBean(9, "同事"));
            }
            //卡片领取方式
            case "卡片领取方式": {
                return Arrays.asList(new BaseIdNameBean(1, "自取"),
                        new BaseIdNameBean(2, "寄送单位"),
                        new BaseIdNameBean(3, "寄送住宅"));
            }
            //亲见客户签名
            case "亲见客户签名": {
                return Arrays.asList(new BaseIdNameBean(1, "是"),
                        new BaseIdNameBean(2, "否"));
            }

        }
        // Any label not matched above falls through to an empty, modifiable list, which makes the
        // lookup methods return their no-match values.
        return new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class teardown, so addCreditCard depends on being called before
        // onDestroy.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
