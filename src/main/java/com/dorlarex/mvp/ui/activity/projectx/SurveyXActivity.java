/*
 * Shows a project's field survey data in one of two modes, chosen by two permission flags read
 * from the launch intent. In edit mode a list of three fragments is switched in place. In display
 * or audit mode two fresh fragments are shown together, plus toolbar buttons. initData reads the
 * flags, asks the presenter for data and builds the fragment list, and the presenter later hands
 * the data back through setViewData. The roof-type and permission flags are static, so every
 * instance of this class shares them. chooseShowView reads viewData, so it must only run after
 * setViewData has stored it.
 */
package com.dorlarex.mvp.ui.activity.projectx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.example.core_framwork.view.fragment.BaseFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.projectx.DaggerSurveyXComponent;
import com.dorlarex.mvp.contract.activity.SurveyXContract;
import com.dorlarex.mvp.model.entity.project.SurveyResultBean;
import com.dorlarex.mvp.presenter.activity.SurveyXPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.fragment.projectx.SelectRoofTypeXFragment;
import com.dorlarex.mvp.ui.fragment.projectx.SubmitSurveyImageXFragment;
import com.dorlarex.mvp.ui.fragment.projectx.SubmitSurveyTypeXFragment;
import com.dorlarex.mvp.ui.pop.SubmitInputPopupWindow;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 实地勘察信息上传界面
 */
public class SurveyXActivity extends NormalActivity<SurveyXPresenter> implements SurveyXContract.View {
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.nsw_root)
    NestedScrollView nswRoot;
    @BindView(R.id.ll_button)
    LinearLayout llButton;


    /**
     * 勘察资料数据
     */
    public SurveyResultBean viewData;


    /**
     * 根据屋顶类型决定需要显示的视图
     */
    public static boolean showSunView = false;
    public static boolean showBeveledView = false;
    public static boolean showFlatView = false;

    /**
     * 管理权限:审核
     */
    public static boolean hasManageRight = false;
    /**
     * 修改权限:修改
     */
    public static boolean hasModifyRight = false;



    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSurveyXComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_survey_x;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //标题栏沉浸式
        ImmersionBar.with(this).titleBar(R.id.v_status_bar).statusBarDarkFont(true).init();
        // Both flags are reassigned on every launch because they are static and would otherwise
        // keep the previous screen's values.
        hasModifyRight = getIntent().getBooleanExtra("project_x_modify_right", false);
        hasManageRight = getIntent().getBooleanExtra("project_x_manage_right", false);
        //获取数据
        mPresenter.getSurveyData();
        //初始化fragments
        fragments.add(SelectRoofTypeXFragment.newInstance());
        fragments.add(SubmitSurveyTypeXFragment.newInstance());
        fragments.add(SubmitSurveyImageXFragment.newInstance());

    }

    /**
     * 界面数据的初始化
     *
     * @param surveyResultBean
     */
    @Override
    public void setViewData(SurveyResultBean surveyResultBean) {
        this.viewData = surveyResultBean;
        //先判断管理权限
        if (hasManageRight) {
            // Managers and ordinary viewers get the same fragments; addAuditOrDisplayView gives
            // managers the refuse/pass buttons.
            showAuditOrDisplayFragment();
        }
        //判断修改权限
        else if (hasModifyRight) {
            // Edit mode starts on index 0, the roof-type step, and gives it the roof data that the
            // presenter derives from the bean.
            changeFragment(0);
        fragments.get(0).setData(mPresenter.getHouseTopData(surveyResultBean));

        }
        //默认显示
        else {
            showAuditOrDisplayFragment();
        }

    }

    /**
     * 显示展示或审核界面
     */
    private void showAuditOrDisplayFragment() {
        // Runs first so the static view flags match the house type before the fragments are
        // created.
        chooseShowView();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // These are new instances, separate from the fragments list, and go into the root2
        // container, not root. Each is tagged with its hash code.
        SubmitSurveyTypeXFragment submitSurveyTypeFragment = SubmitSurveyTypeXFragment.newInstance();
        fragmentTransaction.add(R.id.root2, submitSurveyTypeFragment, String.valueOf(submitSurveyTypeFragment.hashCode()));
        fragmentTransaction.show(submitSurveyTypeFragment);
        SubmitSurveyImageXFragment submitSurveyImageFragment = SubmitSurveyImageXFragment.newInstance();
        fragmentTransaction.add(R.id.root2, submitSurveyImageFragment, String.valueOf(submitSurveyImageFragment.hashCode()));
        fragmentTransaction.show(submitSurveyImageFragment);
        fragmentTransaction.commit();
        addAuditOrDisplayView();
    }

    /**
     * fragment列表
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private int fragmentPosition = 0;

    /**
     * fragment切换,但不能销毁fragment
     *
     * @param position fragment所在的集合位置
     */
    public synchronized void changeFragment(int position) {
        chooseShowView();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (BaseFragment fragment : fragments) {
            if (!fragment.isAdded()) {
                fragmentTransaction.add(R.id.root, fragment, String.valueOf(fragment.hashCode()));
            }
            if (!fragment.isHidden() && fragment != fragments.get(position)) {
                fragmentTransaction.hide(fragment);
            }
        }
        if (fragments.get(position).isHidden()) {
            fragmentTransaction.show(fragments.get(position));
        }
        fragmentTransaction.commit();
        fragmentPosition = position;
    }

    /**
     * Created on the first refuse tap and reused after that.
     */
    private BasePopupWindow inputPopupWindow;

    /**
     * 添加审核或者展示各个标题栏按钮
     */
    private void addAuditOrDisplayView() {
        toolBar.setVisibility(View.VISIBLE);
        TitleConfig.builder b = new TitleConfig.builder().setTitle("勘察资料");
        if (hasManageRight) {
            titleConfig = b.build();
            onCreateBar(toolBar);
            // Refuse sends audit result "0" with the text typed in the popup; pass sends "1" with
            // an empty description.
            tvRefuse.setOnClickListener(v -> {
                if (null == inputPopupWindow) {
                    inputPopupWindow = new SubmitInputPopupWindow(this).setSubmitListener(desp -> {
                        mPresenter.auditSASurvey(viewData.getDetailId(), "0", desp);
                    }).setPopupGravity(Gravity.CENTER);
                }
                inputPopupWindow.showPopupWindow();
            });
            tvPass.setOnClickListener(v -> {
                mPresenter.auditSASurvey(viewData.getDetailId(), "1", "");
            });

        } else {
            // This branch runs only when hasManageRight is false, so setting hasModifyRight and
            // calling setViewData again takes the edit branch. The display views are hidden first.
            b.setRightDescription("编辑")
                    .setRightDescriptionColor(R.color.submit_button_blue)
                    .setRightClick(() -> {
                        hasModifyRight = true;
                        toolBar.setVisibility(View.GONE);
                        nswRoot.setVisibility(View.GONE);
                        llButton.setVisibility(View.GONE);
                        setViewData(viewData);
            });
            titleConfig = b.build();
            onCreateBar(toolBar);
            onCreateRightDescription(toolBar);
        }
        nswRoot.setVisibility(View.VISIBLE);
        // The audit button row is shown only to users with the manage right.
        llButton.setVisibility(hasManageRight ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the fragment last chosen by changeFragment, or index 0 if none
        // was chosen. The display-mode fragments are not in this list.
        fragments.get(fragmentPosition).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 描述:根据房屋类型决定显示斜角、平顶、日照遮阳视图
     */
    public void chooseShowView() {
        showSunView = false;
        showFlatView = false;
        showBeveledView = false;
        if (!TextUtils.isEmpty(viewData.getHouseType())) {
            switch (viewData.getHouseType()) {
                case "1"://坡屋顶[显示斜角]
                    showBeveledView = true;
                    break;
                case "2"://平屋顶[显示平顶]
                    showFlatView = true;
                    break;
                case "3"://[显示日照遮阳]
                    showSunView = true;
                    break;
                case "4"://坡* + 日照遮阳
                    showSunView = true;
                    showBeveledView = true;
                    break;
                case "5"://平* + 日照遮阳
                    showSunView = true;
                    showFlatView = true;
                    break;
                case "6"://平* + 坡*
                    showFlatView = true;
                    showBeveledView = true;
                    break;
                case "7"://平* + 坡* + 日照遮阳
                    showFlatView = true;
                    showBeveledView = true;
                    showSunView = true;
                    break;
            }
        }
    }

    /**
     * 提交勘察资料数据到服务器
     */
    public void postSurveyData() {
        // The beveled flag comes from the last chooseShowView call, so it reflects the house type
        // at that moment.
        mPresenter.postSurveyData(viewData, showBeveledView);
    }

    @Override
    public void showLoading() {
        // Uses one shared loading dialog, shown under the tag "loading".
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(), "loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    @Override
    public void showMessage(String message) {
        CoreUtils.makeText(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
