/*
 * Loads a project's credit material through the presenter and shows it in two tabs, each a
 * CreditMaterialFragment: the main repayer first and the co-repayer second. initData asks the
 * presenter for the data. The presenter's reply arrives in setViewData, which builds the tabs and
 * fills both fragments. A tap on the bottom bar collects a request bean from each fragment, checks
 * them, and submits both through the presenter. If the main repayer's name or phone differs from
 * the intent extras, a confirmation popup is shown first. Activity results are passed on to
 * whichever tab fragment is current.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.customview.TabFragmentHelp;
import com.dorlarex.di.component.project.DaggerCreditMaterialActivityComponent;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.entity.project.CreditMaterialBean;
import com.dorlarex.mvp.model.entity.project.CreditMaterialRequestBean;
import com.dorlarex.mvp.presenter.fragment.CreditMaterialPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.adapter.viewpage.TodoInfoPagerAdapter;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.fragment.project.CreditMaterialFragment;
import com.dorlarex.mvp.ui.pop.ConfirmPopupWindow;

import java.util.ArrayList;

/**
 * Describe: 上传征信资料
 */

public class CreditMaterialUploadActivity extends NormalActivity<CreditMaterialPresenter<ProjectContract.CreditMaterialView>> implements ProjectContract.CreditMaterialView {
    public static final int ICBC_RENT = 0;
    public static final int MARINE_RENT = 1;
    /**
     * Stays -1 until setViewData stores the bean's getOneselfGrantAuth value. Because it is public
     * and static, it outlives this activity instance and can be read from any class.
     */
    public static int CURRENT_RENT = -1;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.ll_add_tab)
    LinearLayout llAddTab;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Both fragments stay null until bindAdapter runs inside initTab, which is only reached from
     * setViewData. onViewClicked relies on this to ignore taps that come before the data arrives.
     */
    private CreditMaterialFragment mainPayersFragment, togetherPayersFragment;
    private TabFragmentHelp help;

    /**
     * 初始化Tab
     */
    private void initTab() {
        // Title order and adapter order must match: index 0 is the main repayer and index 1 is the
        // co-repayer.
        help = new TabFragmentHelp(this) {
            @Override
            public ArrayList<String> initTableBean() {
                ArrayList<String> list = new ArrayList<>();
                list.add("主还款人");
                list.add("共同还款人");
                return list;
            }

            @Override
            public void bindView() {
                View view = findTab(R.id.magic_indicator);
                view.setBackgroundColor(Color.parseColor("#ffffff"));
                findPage(R.id.viewPager);
            }

            @Override
            public TodoInfoPagerAdapter bindAdapter() {
                ArrayList list = new ArrayList<>();
                mainPayersFragment = new CreditMaterialFragment();
                togetherPayersFragment = new CreditMaterialFragment();
                list.add(mainPayersFragment);
                list.add(togetherPayersFragment);

                return new TodoInfoPagerAdapter(CreditMaterialUploadActivity.this.getSupportFragmentManager(), list);
            }

            @Override
            public int createView() {
                return R.layout.view_tablayout;
            }
        };
        help.showPagerData();
        // The helper's root view, holding the tab indicator and pager, is added to ll_add_tab only
        // after showPagerData.
        llAddTab.addView(help.getRootView());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // help is null until setViewData has run, so results that arrive earlier reach only the
        // superclass.
        if (help != null) {
            getSupportFragmentManager().findFragmentByTag(help.getCurrentFragmentTag())
                    .onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_credit_material_upload;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCreditMaterialActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The reply comes back through setViewData, which is where the tabs are built.
        mPresenter.getCreditMaterialData();
        titleConfig = new TitleConfig.builder()
                .setTitle("上传征信资料")
                .build();
        onCreateBar(toolBar);
        // The submit bar is visible only when ProjectProgressActivity.isInput is true.
        llBottom.setVisibility(ProjectProgressActivity.isInput ? View.VISIBLE : View.GONE);
    }


    @Override
    public void setViewData(CreditMaterialBean bean) {
        // Tabs are built here, not in initData, so the fragments exist just before they receive
        // data.
        initTab();
        CURRENT_RENT = bean.getOneselfGrantAuth();
        if (bean.getOwnerCredit() != null) {
            mainPayersFragment.setData(bean.getOwnerCredit());
        } else {
            // A missing owner credit is still passed on as an explicit null.
            mainPayersFragment.setData(null);
        }
        // The boolean setData overload is the only thing that tells the two otherwise identical
        // fragments apart: main gets true and together gets false.
        mainPayersFragment.setData(true);
        if (bean.getTogetherCredit() != null) {
            togetherPayersFragment.setData(bean.getTogetherCredit());
        } else {
            togetherPayersFragment.setData(null);
        }
        togetherPayersFragment.setData(false);
    }

    @Override
    public void showMessage(String message) {
        CoreUtils.makeText(this, message);
    }

    /**
     * 提交征信信息
     */
    @OnClick(R.id.ll_bottom)
    public void onViewClicked() {
        if (mainPayersFragment == null || togetherPayersFragment == null) {
            return;
        }
        CreditMaterialRequestBean mainRequestBean = mainPayersFragment.getRequestGuysBean();
        // Owner is 1 for the main bean and 0 for the together bean. Integer.parseInt throws
        // NumberFormatException if the presenter's project id is not numeric.
        mainRequestBean.setOwner(1);
        mainRequestBean.setProjectId(Integer.parseInt(mPresenter.getProjectId()));
        CreditMaterialRequestBean togetherRequestBean = togetherPayersFragment.getRequestGuysBean();
        togetherRequestBean.setOwner(0);
        togetherRequestBean.setProjectId(Integer.parseInt(mPresenter.getProjectId()));
        // Checks run main first, then together. The first one that fails shows its message and
        // stops the submit.
        if (mPresenter.checkMainNull(mainRequestBean)) {
            showMessage("请完善主还款人信息");
            return;
        }
        if (mPresenter.checkTogetherNull(togetherRequestBean)) {
            showMessage("请完善共同还款人信息");
            return;
        }
        // The customer's name and phone come from the launching intent. If either is missing or
        // empty, the submit is aborted.
        String name = getIntent().getStringExtra("name");
        String phone = getIntent().getStringExtra("phone");
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            showMessage("项目信息缺失，请退出重试");
            return;
        }
        // Comparison uses exact equals, with no trimming or case folding. If the extras are "Li"
        // and "13800000000" and the main bean has the same values, the beans are submitted at
        // once. A trailing space in either value leads to the popup instead.
        if (name.equals(mainRequestBean.getPersonName()) && phone.equals(mainRequestBean.getPersonPhone())) {
            mPresenter.submitCreditMaterialData(mainRequestBean, togetherRequestBean);
            return;
        }
        // The popup lists the customer and main-repayer values side by side. Only its submit
        // button sends the data; any other way of closing it submits nothing.
        new ConfirmPopupWindow(this)
                .setTitleText("信息不一致")
                .setContentText("客户信息：" + name + " " + phone
                        + "\n主还人信息：" + mainRequestBean.getPersonName() + " " + mainRequestBean.getPersonPhone())
                .setContentTextColor(getResources().getColor(R.color.hint_grey))
                .setContentTextSize(13)
                .setContentText2Visibility(View.VISIBLE)
                .setSubmitText("更新客户信息")
                .setSubmitListener(v -> {
                    mPresenter.submitCreditMaterialData(mainRequestBean, togetherRequestBean);
                })
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    @Override
    public void showLoading() {
        // Uses one shared loading dialog, shown under the fragment tag "loading"; hideLoading
        // dismisses that same instance.
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(), "loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
