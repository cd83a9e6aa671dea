/*
 * Shows the review status of a project's material sections (survey, design, build, ongrid,
 * contract) plus refund and procurement rows, and routes each row tap to the matching screen.
 * Status is requested from the presenter on every onResume and on swipe-to-refresh. setViewData
 * stores the result, colors each status label and attaches the row click handlers, and endLoadMore
 * stops the refresh spinner. manageRouter picks a destination from the section, its status string,
 * the user's manage right and, for design, build and contract, whether the material was already
 * pushed. A rejected section first opens CheckStatusActivity for a result, and onActivityResult
 * then re-enters manageRouter with checked set to true so the edit screen opens.
 */
package com.dorlarex.mvp.ui.activity.projectx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.projectx.DaggerProjectXComponent;
import com.dorlarex.mvp.contract.activity.ProjectXContract;
import com.dorlarex.mvp.model.entity.UserInfoBean;
import com.dorlarex.mvp.model.entity.projectx.ProjectXStatusBean;
import com.dorlarex.mvp.presenter.activity.ProjectXPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.activity.project.CheckStatusActivity;
import com.dorlarex.mvp.ui.activity.project.SubmitDesignActivity;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.react.CollectPayActivity;

/**
 * <pre>
 *     desc   : 项目资料
 * </pre>
 */
public class ProjectXProgressActivity extends NormalActivity<ProjectXPresenter<ProjectXContract.ProgressView>> implements ProjectXContract.ProgressView {
    /**
     * Intent extra key for a boolean flag sent to the target screens: true goes out when material
     * is not yet submitted, or when a rejected item is reopened after the check screen.
     */
    public static final String FLAG_BOOLEAN_MODIFY = "project_x_modify_right";
    /**
     * Intent extra key carrying hasManageRight; it is only sent for items under review, and only
     * when the user has that right.
     */
    public static final String FLAG_BOOLEAN_MANAGE = "project_x_manage_right";
    /**
     * Intent extra key carrying the pushed flag computed in manageRouter; it is only sent for
     * approved design, build and contract items.
     */
    public static final String FLAG_BOOLEAN_SEND = "project_x_send";
    @BindView(R.id.tv_survey_status)
    TextView tvSurveyStatus;
    @BindView(R.id.ll_survey)
    LinearLayout llSurvey;
    @BindView(R.id.tv_design_status)
    TextView tvDesignStatus;
    @BindView(R.id.ll_design)
    LinearLayout llDesign;
    @BindView(R.id.tv_construction_status)
    TextView tvConstructionStatus;
    @BindView(R.id.ll_construction)
    LinearLayout llConstruction;
    @BindView(R.id.tv_inter_status)
    TextView tvInterStatus;
    @BindView(R.id.ll_inter)
    LinearLayout llInter;
    @BindView(R.id.tv_contract_status)
    TextView tvContractStatus;
    @BindView(R.id.ll_contract)
    LinearLayout llContract;
    @BindView(R.id.v_return)
    View vReturn;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.ll_procurement)
    LinearLayout llProcurement;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    //重定向index
    private int forwardIndex;

    /**
     * Last non-null status result, read by the click handlers and by onActivityResult. The
     * handlers are attached only after this is set, so a row tap never reaches manageRouter while
     * it is null.
     */
    private ProjectXStatusBean viewData;

    //是否有项目管理权限
    private boolean hasManageRight;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it, which supplies the
        // mPresenter used by initData, onResume and manageRouter.
        DaggerProjectXComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_projectx_progress;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Lays the status bar out through the v_status_bar view and switches it to dark icons for
        // the light title bar.
        ImmersionBar.with(this).titleBar(R.id.v_status_bar).statusBarDarkFont(true).init();
        titleConfig = new TitleConfig.builder().setTitle("项目资料").build();
        onCreateBar(toolBar);
        UserInfoBean userInfoBean = mPresenter.getUserInfo();
        forwardIndex = getIntent().getIntExtra("forwardIndex", -1);
        int companyManagerUserId = getIntent().getIntExtra("companyManagerUserId", 0);
        // The manage right holds only when the companyManagerUserId extra equals the logged-in
        // user's id. The extra defaults to 0 when absent, and with no user info the user side
        // becomes -1. Example: extra 15 with user id 15 gives true; the same extra with user id 16
        // gives false.
        hasManageRight = companyManagerUserId == (userInfoBean != null ? userInfoBean.getId() : -1);

        // Pulling to refresh re-requests the status; the spinner is turned off in endLoadMore, not
        // here.
        refresh.setOnRefreshListener(() -> {
            mPresenter.findProjectStatus();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting on every resume, not just once in initData, means that coming back from any
        // edit or check screen shows fresh statuses.
        mPresenter.findProjectStatus();
    }

    @Override
    public void endLoadMore() {
        // The guard lets endLoadMore run harmlessly when the load was started by onResume rather
        // than by a swipe.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void setViewData(ProjectXStatusBean viewData) {
        // On a null result the previous viewData, labels and handlers are kept, and only a message
        // is shown.
        if (viewData == null) {
            showMessage("未查询到项目资料，请刷新重试");
            return;
        }
        this.viewData = viewData;
        setTextAndColor(tvSurveyStatus, viewData.getSurveyStatus());
        setTextAndColor(tvDesignStatus, viewData.getDesignStatus());
        setTextAndColor(tvConstructionStatus, viewData.getBuildStatus());
        setTextAndColor(tvInterStatus, viewData.getOngridStatus());
        setTextAndColor(tvContractStatus, viewData.getContractStatus());
        // The refund row and its divider view are shown only when the refund status is exactly
        // "1". A null or any other value hides both, since "1".equals accepts null.
        llReturn.setVisibility("1".equals(viewData.getReturnMoneyStatus()) ? View.VISIBLE : View.GONE);
        vReturn.setVisibility("1".equals(viewData.getReturnMoneyStatus()) ? View.VISIBLE : View.GONE);

        // Listeners are set on each result and replace the earlier ones. Each passes checked as
        // false, so a rejected item goes through the check screen first.
        llSurvey.setOnClickListener(v -> manageRouter(PROJECT_X_SURVEY, false));
        llDesign.setOnClickListener(v -> manageRouter(PROJECT_X_DESIGN, false));
        llConstruction.setOnClickListener(v -> manageRouter(PROJECT_X_CONSTRUCTION, false));
        llInter.setOnClickListener(v -> manageRouter(PROJECT_X_INTER, false));
        llContract.setOnClickListener(v -> manageRouter(PROJECT_X_CONTRACT, false));
        llReturn.setOnClickListener(v -> manageRouter(PROJECT_X_RETURN, false));
        llProcurement.setOnClickListener(v -> manageRouter(PROJECT_X_PROCUREMENT, false));
    }

    /**
     * Section ids passed to manageRouter and carried in the "position" extra through the
     * check-screen round trip; the values only need to be distinct.
     */
    private static final int PROJECT_X_SURVEY = 0x0000;
    private static final int PROJECT_X_DESIGN = 0x0001;
    private static final int PROJECT_X_CONSTRUCTION = 0x0002;
    private static final int PROJECT_X_INTER = 0x0003;
    private static final int PROJECT_X_CONTRACT = 0x0004;
    private static final int PROJECT_X_RETURN = 0x0005;
    private static final int PROJECT_X_PROCUREMENT = 0x0006;

    // checked: true when returning from CheckStatusActivity, so rejected material opens for modification
    private void manageRouter(int position, boolean checked) {
        //检测一下菜单，并做权限验证
        Intent intent=new Intent();
        // Routing is keyed first by section, then by the status string, and a status matching none
        // of the four cases does nothing. Each status switch needs a non-null string, since a
        // switch on a null String throws NullPointerException. The shared intent is filled only in
        // the rejected branches that start CheckStatusActivity for a result.
        switch (position) {
            case PROJECT_X_SURVEY:
                String status1 = viewData.getSurveyStatus();
                switch (status1) {
                    case "未提交":
                        // Unsubmitted survey material opens the survey screen with the modify
                        // flag.
                        CoreUtils.startActivity(new Intent(this, SurveyXActivity.class).putExtra(FLAG_BOOLEAN_MODIFY, true));
                        break;
                    case "审核中":
                        // Under review, a manager opens the survey screen in manage mode. Other
                        // users see the check screen with listPosition 1 and this section's
                        // progress code.
                        if (this.hasManageRight) {
                            CoreUtils.startActivity(new Intent(this, SurveyXActivity.class).putExtra(FLAG_BOOLEAN_MANAGE, this.hasManageRight));
                        } else {
                            CoreUtils.startActivity(new Intent().setClass(getActivity(), CheckStatusActivity.class)
                                    .putExtra("listPosition", 1).putExtra("progressCode", "20100"));
                        }
                        break;
                    case "审核未通过":
                        // On the first tap checked is false, so the check screen opens for request
                        // 200 with listPosition 2 and this section's position. If the returned
                        // intent carries that position, onActivityResult calls back here with
                        // checked true, and the edit screen opens instead.
                        if (checked) {
                            CoreUtils.startActivity(new Intent(this, SurveyXActivity.class).putExtra(FLAG_BOOLEAN_MODIFY, true));
                        } else {
                            intent.putExtra("position", position);
                            intent.putExtra("listPosition", 2);
                            intent.putExtra("progressCode", "20120");
                            intent.setClass(getActivity(), CheckStatusActivity.class);
                            startActivityForResult(intent, 200);
                        }
                        break;
                    case "审核通过":
                        // Approved survey material opens the screen with no flags.
                        CoreUtils.startActivity(SurveyXActivity.class);
                        break;
                }
                break;
            case PROJECT_X_DESIGN:
                boolean isSend2 = false;
                String status2 = viewData.getDesignStatus();
                // The pushed flag is true when the codes contain 20230 without 20250, or contain
                // 20240 at all. Example: {20230} gives true, {20230, 20250} gives false, {20230,
                // 20250, 20240} gives true. getSaasCodes must return a list here.
                if ((viewData.getSaasCodes().contains("20230") && !viewData.getSaasCodes().contains("20250")) || viewData.getSaasCodes().contains("20240")) {
                    isSend2 = true;
                }
                switch (status2) {
                    case "未提交":
                        // Once material is pushed, every design status except approved is blocked
                        // with a message, and return leaves without opening anything.
                        if (isSend2) {
                            showMessage("资料已推送，无法修改");
                            return;
                        }
                        // Unsubmitted design material is entered in SubmitDesignActivity, using
                        // the SaaS login URL rather than a local form.
                        CoreUtils.startActivity(new Intent(getActivity(), SubmitDesignActivity.class).putExtra("url", viewData.getSaasLoginUrl()));
                        break;
                    case "审核中":
                        if (isSend2) {
                            showMessage("资料已推送，无法修改");
                            return;
                        }
                        if (this.hasManageRight) {
                            CoreUtils.startActivity(new Intent(this, DesignMaterialXActivity.class).putExtra(FLAG_BOOLEAN_MANAGE, this.hasManageRight));
                        } else {
                            CoreUtils.startActivity(new Intent().setClass(getActivity(), CheckStatusActivity.class)
                                    .putExtra("listPosition", 1).putExtra("progressCode", "20200"));
                        }
                        break;
                    case "审核未通过":
                        if (isSend2) {
                            showMessage("资料已推送，无法修改");
                            return;
                        }
                        if (checked) {
                            CoreUtils.startActivity(new Intent(this, SubmitDesignActivity.class).putExtra("url", viewData.getSaasLoginUrl()));
                        } else {
                            intent.putExtra("position", position);
                            intent.putExtra("listPosition", 2);
                            intent.putExtra("progressCode", "20220");
                            intent.setClass(getActivity(), CheckStatusActivity.class);
                            startActivityForResult(intent, 200);
                        }
                        break;
                    case "审核通过":
                        // Approved design opens DesignMaterialXActivity with the pushed flag and
                        // the same login URL.
                        CoreUtils.startActivity(new Intent(this, DesignMaterialXActivity.class).putExtra(FLAG_BOOLEAN_SEND, isSend2).putExtra("url", viewData.getSaasLoginUrl()));
                        break;
                }
                break;
            case PROJECT_X_CONSTRUCTION:
                boolean isSend3 = false;
                String status3 = viewData.getBuildStatus();
                // Same pushed rule as the design section, with the 203xx codes: 20330 without
                // 20350, or 20340.
                if ((viewData.getSaasCodes().contains("20330") && !viewData.getSaasCodes().contains("20350")) || viewData.getSaasCodes().contains("20340")) {
                    isSend3 = true;
                }
                switch (status3) {
                    case "未提交":
                        if (isSend3) {
                            showMessage("资料已推送，无法修改");
                            return;
                        }
                        CoreUtils.startActivity(new Intent(this, BuildCheckMaterialXActivity.class).putExtra(FLAG_BOOLEAN_MODIFY, true));
                        break;
                    case "审核中":
                        if (isSend3) {
                            showMessage("资料已推送，无法修改");
                            return;
                        }
                        if (this.hasManageRight) {
                            CoreUtils.startActivity(new Intent(this, BuildCheckMaterialXActivity.class).putExtra(FLAG_BOOLEAN_MANAGE, this.hasManageRight));
                        } else {
                            CoreUtils.startActivity(new Intent().setClass(getActivity(), CheckStatusActivity.class)
                                    .putExtra("listPosition", 1).putExtra("progressCode", "20300"));
                        }
                        break;
                    case "审核未通过":
                        if (isSend3) {
                            showMessage("资料已推送，无法修改");
                            return;
                        }
                        if (checked) {
                            CoreUtils.startActivity(new Intent(this, BuildCheckMaterialXActivity.class).putExtra(FLAG_BOOLEAN_MODIFY, true));
                        } else {
                            intent.putExtra("position", position);
                            intent.putExtra("listPosition", 2);
                            intent.putExtra("progressCode", "20320");
                            intent.setClass(getActivity(), CheckStatusActivity.class);
                            startActivityForResult(intent, 200);
                        }
                        break;
                    case "审核通过":
                        CoreUtils.startActivity(new Intent(this, BuildCheckMaterialXActivity.class).putExtra(FLAG_BOOLEAN_SEND, isSend3));
                        break;
                }
                break;
            case PROJECT_X_INTER:
                // The ongrid section has no pushed check, so its four statuses route the same way
                // as the survey section.
                String status4 = viewData.getOngridStatus();
                switch (status4) {
                    case "未提交":
                        CoreUtils.startActivity(new Intent(this, UploadMergerNetMaterialXActivity.class).putExtra(FLAG_BOOLEAN_MODIFY, true));
                        break;
                    case "审核中":
                        if (this.hasManageRight) {
                            CoreUtils.startActivity(new Intent(this, UploadMergerNetMaterialXActivity.class).putExtra(FLAG_BOOLEAN_MANAGE, this.hasManageRight));
                        } else {
                            CoreUtils.startActivity(new Intent().setClass(getActivity(), CheckStatusActivity.class)
                                    .putExtra("listPosition", 1).putExtra("progressCode", "20400"));
                        }
                        break;
                    case "审核未通过":
                        if (checked) {
                            CoreUtils.startActivity(new Intent(this, UploadMergerNetMaterialXActivity.class).putExtra(FLAG_BOOLEAN_MODIFY, true));
                        } else {
                            intent.putExtra("position", position);
                            intent.putExtra("listPosition", 2);
                            intent.putExtra("progressCode", "20420");
                            intent.setClass(getActivity(), CheckStatusActivity.class);
                            startActivityForResult(intent, 200);
                        }
                        break;
                    case "审核通过":
                        CoreUtils.startActivity(UploadMergerNetMaterialXActivity.class);
                        break;
                }
                break;
            case PROJECT_X_CONTRACT:
                boolean isSend6 = false;
                String status6 = viewData.getContractStatus();
                // Same pushed rule again, with 20530 without 20550, or 20540.
                if ((viewData.getSaasCodes().contains("20530") && !viewData.getSaasCodes().contains("20550")) || viewData.getSaasCodes().contains("20540")) {
                    isSend6 = true;
                }
                switch (status6) {
                    case "未提交":
                        if (isSend6) {
                            showMessage("资料已推送，无法修改");
                            return;
                        }
                        CoreUtils.startActivity(new Intent(this, ProjectContractXActivity.class).putExtra(FLAG_BOOLEAN_MODIFY, true));
                        break;
                    case "审核中":
                        if (isSend6) {
                            showMessage("资料已推送，无法修改");
                            return;
                        }
                        if (this.hasManageRight) {
                            CoreUtils.startActivity(new Intent(this, ProjectContractXActivity.class).putExtra(FLAG_BOOLEAN_MANAGE, this.hasManageRight));
                        } else {
                            CoreUtils.startActivity(new Intent().setClass(getActivity(), CheckStatusActivity.class)
                                    .putExtra("listPosition", 1).putExtra("progressCode", "20500"));
                        }
                        break;
                    case "审核未通过":
                        if (isSend6) {
                            showMessage("资料已推送，无法修改");
                            return;
                        }
                        if (checked) {
                            CoreUtils.startActivity(new Intent(this, ProjectContractXActivity.class).putExtra(FLAG_BOOLEAN_MODIFY, true));
                        } else {
                            intent.putExtra("position", position);
                            intent.putExtra("listPosition", 2);
                            intent.putExtra("progressCode", "20520");
                            intent.setClass(getActivity(), CheckStatusActivity.class);
                            startActivityForResult(intent, 200);
                        }
                        break;
                    case "审核通过":
                        CoreUtils.startActivity(new Intent(this, ProjectContractXActivity.class).putExtra(FLAG_BOOLEAN_SEND, isSend6));
                        break;
                }
                break;
            case PROJECT_X_RETURN:
                // The refund row opens its screen with no status check; the row is only visible
                // when the refund status is "1".
                CoreUtils.startActivity(ReturnMoneyXActivity.class);
                break;
            case PROJECT_X_PROCUREMENT:
                // Procurement opens a web container at the order URL, adding pid and a t parameter
                // that joins the token, current company id and user id with "|". Example: pid 12,
                // token abc, company 3 and user 7 give "?pid=12&t=abc|3|7". getUserInfo must
                // return a user here.
                CoreUtils.startActivity(new Intent().setClass(getActivity(), CollectPayActivity.class)
                        .putExtra("url", viewData.getSaasOrderUrl() + "?pid=" + mPresenter.getProjectId() + "&t=" + mPresenter.getUserInfo().getToken() + "|" + mPresenter.getUserInfo().getNowCompanyId() + "|" + mPresenter.getUserInfo().getId()));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request 200, the check screen, is handled. The result code is not read, so any
        // returned intent that carries a position re-routes.
        if (requestCode == 200) {
            if (intent != null) {
                int position = intent.getIntExtra("position", -1);
                // A position of -1 means the extra is absent. viewData is null if no status has
                // reached this instance yet.
                if (position != -1 && viewData != null) {
                    // With checked true the check screen is skipped, so a rejected item now opens
                    // its edit screen. If the status changed in the meantime, the branch for the
                    // current status runs instead.
                    manageRouter(position, true);
                }
            }
        }
    }

    /**
     * Sets the label to the raw status string and picks its color: red for not submitted and
     * rejected, color_un_through for under review, color_through for approved. Any other string
     * keeps the current color, and a null status throws in the switch.
     */
    private void setTextAndColor(TextView textView, String status) {
        switch (status) {
            case "未提交":
                textView.setTextColor(getResources().getColor(R.color.red_normal));
                break;
            case "审核未通过":
                textView.setTextColor(getResources().getColor(R.color.red_normal));
                break;
            case "审核中":
                textView.setTextColor(getResources().getColor(R.color.color_un_through));
                break;
            case "审核通过":
                textView.setTextColor(getResources().getColor(R.color.color_through));
                break;
        }
        textView.setText(status);
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        // Shows the shared loading dialog under the tag "loading"; hideLoading dismisses that same
        // instance.
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(), "loading");
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    /**
     * 显示信息
     *
     * @param message 消息内容
     */
    @Override
    public void showMessage(String message) {
        // Every message goes through here, including the notice that pushed material can no longer
        // be changed.
        CoreUtils.makeText(this, message);
    }

    /**
     * 获取当前Activity
     *
     * @return Activity
     */
    @Override
    public Activity getActivity() {
        // Returned as the context for the intents built in manageRouter.
        return this;
    }

}
