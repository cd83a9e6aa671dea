/*
 * Shows one customer's member page: it reads the customer's id, name and phone from the intent,
 * asks the presenter for that customer's projects, and picks a current project. The current
 * project is the one last chosen for this user, company and customer, as saved in shared
 * preferences, or else the first in the list. Choosing a project saves it and requests its status.
 * The presenter answers through setProjectStatusBean, which fills the design, build and contract
 * rows, the special-matter list of up to five items, and the appraisal row. onResume requests the
 * status again, and results from the material screens open the progress list.
 */
package com.dorlarex.mvp.ui.activity.guangliang;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.integration.AppManager;
import com.example.core_framwork.utils.CoreUtils;
import com.example.core_framwork.utils.DataHelper;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.guangliang.DaggerGuangLiangMemberComponent;
import com.dorlarex.mvp.contract.activity.GuangLiangMemberContract;
import com.dorlarex.mvp.model.entity.UserInfoBean;
import com.dorlarex.mvp.model.entity.guangliang.ProjectBean;
import com.dorlarex.mvp.model.entity.guangliang.ProjectStatusBean;
import com.dorlarex.mvp.model.entity.guangliang.SpecialBean;
import com.dorlarex.mvp.presenter.activity.GuangLiangMemberPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.activity.projectx.BuildCheckMaterialXActivity;
import com.dorlarex.mvp.ui.activity.projectx.DesignMaterialXActivity;
import com.dorlarex.mvp.ui.activity.projectx.ProjectContractXActivity;
import com.dorlarex.mvp.ui.activity.projectx.ProjectXProgressActivity;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.pop.ConfirmPopupWindow;
import com.dorlarex.mvp.ui.pop.PopupSurveyHelp;
import com.dorlarex.react.nativeModule.NativeToRNEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>光良会员主页</p>
 */
public class GuangLiangMemberActivity extends NormalActivity<GuangLiangMemberPresenter> implements GuangLiangMemberContract.View {

    /**
     * Request codes passed to startActivityForResult in manageRouter; onActivityResult maps them
     * back to forwardIndex 0, 1 and 2 in the same order.
     */
    public static final int REQUEST_CODE_DESIGN = 10000;
    public static final int REQUEST_CODE_BUILD = 10001;
    public static final int REQUEST_CODE_CONTRACT = 10002;
    /**
     * Intent extra key, put as true on every material screen that manageRouter launches.
     */
    public static final String FLAG_BOOLEAN_GL_SEND = "guang_liang_send";

    /**
     * Its height is set to the status bar height in initData so the page content starts below the
     * status bar.
     */
    @BindView(R.id.v_header)
    View vHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;

    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.v_arrow_project)
    View vArrowProject;
    @BindView(R.id.ll_project)
    LinearLayout llProject;

    @BindView(R.id.tv_design)
    TextView tvDesign;
    @BindView(R.id.ll_design)
    LinearLayout llDesign;

    @BindView(R.id.tv_build)
    TextView tvBuild;
    @BindView(R.id.ll_build)
    LinearLayout llBuild;

    @BindView(R.id.tv_contract)
    TextView tvContract;
    @BindView(R.id.ll_contract)
    LinearLayout llContract;

    @BindView(R.id.ll_project_info)
    LinearLayout llProjectInfo;

    @BindView(R.id.tv_special)
    TextView tvSpecial;
    @BindView(R.id.iv_special_add)
    ImageView ivSpecialAdd;
    @BindView(R.id.ll_special)
    LinearLayout llSpecial;
    @BindView(R.id.v_line_special)
    View vLineSpecial;
    @BindView(R.id.rv_special)
    RecyclerView rvSpecial;
    @BindView(R.id.ll_project_special)
    LinearLayout llProjectSpecial;

    @BindView(R.id.tv_appraise)
    TextView tvAppraise;
    @BindView(R.id.ll_project_appraise)
    LinearLayout llProjectAppraise;

    @BindView(R.id.nsv_root)
    NestedScrollView nsvRoot;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.v_title_background)
    View vTitleBackground;

    @BindView(R.id.ll_project_empty)
    LinearLayout llProjectEmpty;
    @BindView(R.id.btn_create_project)
    Button btnCreateProject;

    /**
     * Parsed from the "userInfo" preference in initData; its id and nowCompanyId form part of the
     * saved-project key, so initData must run before setProjectList.
     */
    private UserInfoBean userInfoBean;
    /**
     * Stays null until the presenter calls setProjectList; the picker and onResume check it before
     * doing anything.
     */
    private List<ProjectBean> projectList;
    /**
     * Set only through setCurrentProjectBean; the appraisal invite and the evaluate screen read
     * its id, name and number.
     */
    private ProjectBean currentProjectBean;
    /**
     * Taken from the intent extra; it is part of the saved-project key and is passed to the
     * presenter and to the special-matter screen.
     */
    private String customerId = "";

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_guang_liang_member;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection supplies mPresenter, which initData uses at once to request the project list.
        DaggerGuangLiangMemberComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        vHeader.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
        ImmersionBar.with(this).titleBar(R.id.v_status_bar).init();

        titleConfig = new TitleConfig.builder()
                .setTitle("光良会员")
                .setDarkTheme(true)
                .build();
        onCreateBar(toolBar);
        // The title background fades in as the page scrolls: at scrollY 50 the alpha is 0.5, and
        // it reaches 1.0 at 100 pixels.
        nsvRoot.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> vTitleBackground.setAlpha(scrollY / 100.f));

        // Read through the activity currently tracked by AppManager rather than through this
        // instance.
        String userInfo = DataHelper.getStringSF(AppManager.getAppManager().getCurrentActivity(), "userInfo");
        userInfoBean = new Gson().fromJson(userInfo, UserInfoBean.class);

        // The picker opens only when at least one project is loaded; picking one goes through
        // setCurrentProjectBean, which saves the choice and requests its status.
        llProject.setOnClickListener(v -> {
            if (projectList != null && projectList.size() > 0) {
                showChoosePop(projectList, (index, bean) -> setCurrentProjectBean(bean)).openPickerView(this).show(toolBar);
            }
        });

        // customerId must be set before myProjectList runs, because setProjectList later builds
        // the saved-project key from it.
        customerId = getIntent().getStringExtra("customerId");
        mPresenter.myProjectList(customerId);
        tvName.setText(getIntent().getStringExtra("customerName"));
        String customerPhone = getIntent().getStringExtra("customerPhone");
        tvPhone.setText(customerPhone);
        // The phone text and the phone icon share this listener. ACTION_DIAL opens the dialer with
        // the number filled in but does not place the call.
        View.OnClickListener listener = v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + customerPhone);
            intent.setData(data);
            startActivity(intent);
        };
        tvPhone.setOnClickListener(listener);
        ivPhone.setOnClickListener(listener);

    }

    @Override
    public void setProjectList(List<ProjectBean> list) {

        // The list is stored even when it is null or empty, so the picker and onResume can check
        // it.
        projectList = list;
        if (list != null && list.size() > 0) {

            // Falls back to the first project when no saved id matches.
            ProjectBean projectBean = list.get(0);
            String lastProjectId = getLastProjectId();
            // The saved id is the decimal string written by setCurrentProjectBean. The loop does
            // not break, so if several ids match, the last one wins.
            if (!TextUtils.isEmpty(lastProjectId)) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == Long.valueOf(lastProjectId)) {
                        projectBean = list.get(i);
                    }
                }
            }
            // This also requests the project status; whether llProjectInfo is shown is then
            // decided by setProjectStatusBean.
            setCurrentProjectBean(projectBean);

            llProjectEmpty.setVisibility(View.GONE);
            llProjectSpecial.setVisibility(View.VISIBLE);
            llProjectAppraise.setVisibility(View.VISIBLE);
            vArrowProject.setVisibility(View.VISIBLE);

        } else {

            // Empty state: only the create prompt stays, and the project label reads "无项目".
            llProjectEmpty.setVisibility(View.VISIBLE);
            llProjectInfo.setVisibility(View.GONE);
            llProjectSpecial.setVisibility(View.GONE);
            llProjectAppraise.setVisibility(View.GONE);
            vArrowProject.setVisibility(View.GONE);
            tvProject.setText("无项目");

            // Sends the "onProjectEmpty" event with a null map through NativeToRNEvent, then
            // closes this page.
            btnCreateProject.setOnClickListener(v -> {
                NativeToRNEvent event = new NativeToRNEvent();
                event.sendEventWithMap("onProjectEmpty", null);
                finish();
            });
        }

    }

    /**
     * Created once, on the first status callback, and reused on later refreshes; only its data is
     * replaced.
     */
    private BaseQuickAdapter<SpecialBean, BaseViewHolder> adapter;
    /**
     * The item click listener is created only once, so it reads this field to get the latest
     * project id instead of the statusBean it first captured.
     */
    private ProjectStatusBean currentStatusBean;

    @Override
    public void setProjectStatusBean(ProjectStatusBean statusBean) {
        currentStatusBean = statusBean;

        // A financeType above 0 hides the three material rows and shows the appraisal row only
        // when its status is "已评价". Otherwise every row is shown and routed.
        if (statusBean.getFinanceType() > 0) {
            llProjectInfo.setVisibility(View.GONE);
            llProjectAppraise.setVisibility("已评价".equals(statusBean.getAppriseStatus()) ? View.VISIBLE : View.GONE);
        } else {
            llProjectInfo.setVisibility(View.VISIBLE);
            llProjectAppraise.setVisibility(View.VISIBLE);

            //设计
            setTextAndTextColor(tvDesign, statusBean.getDesignStatus());
            //施工方案
            setTextAndTextColor(tvBuild, statusBean.getBuildStatus());
            //施工合同
            setTextAndTextColor(tvContract, statusBean.getContractStatus());

            // The last argument picks the target screen and request code: 0 design, 1 build, 2
            // contract.
            manageRouter(llDesign, statusBean.getDesignClick(), statusBean.getDesignStatus(), 0);
            manageRouter(llBuild, statusBean.getBuildClick(), statusBean.getBuildStatus(), 1);
            manageRouter(llContract, statusBean.getContractClick(), statusBean.getContractStatus(), 2);
        }

        //特殊事项
        int specialCount = statusBean.getSpecialMatterList().size();
        // INVISIBLE rather than GONE keeps the layout space when there are no special matters.
        vLineSpecial.setVisibility(0 >= specialCount ? View.INVISIBLE : View.VISIBLE);
        // For example, three matters give "特殊事项（3/5）".
        tvSpecial.setText(String.format("特殊事项（%s/5）", specialCount));
        // The add icon shows only while there are fewer than five matters; at five it turns
        // INVISIBLE.
        ivSpecialAdd.setVisibility(5 > specialCount ? View.VISIBLE : View.INVISIBLE);
        // Opens the special-matter screen without a detailId, unlike an item click.
        ivSpecialAdd.setOnClickListener(v -> CoreUtils.startActivity(new Intent(this, ProjectSpecialActivity.class)
                .putExtra("projectId", statusBean.getProjectId())
                .putExtra("customerId", customerId)));

        if (adapter == null) {
            rvSpecial.setLayoutManager(new LinearLayoutManager(this));
            // Each row shows the title and a status label. A divider is drawn on every row except
            // the last.
            adapter = new BaseQuickAdapter<SpecialBean, BaseViewHolder>(R.layout.item_guang_liang_special) {
                @Override
                protected void convert(BaseViewHolder helper, SpecialBean item) {
                    helper.setText(R.id.tv_special, item.getTitle());
                    setTextAndTextColor(helper.getView(R.id.tv_special_status),
                            item.getOperateStatus() == 1 ? "已确认" : (item.getOperateStatus() == 2 ? "已驳回" : "待确认"));
                    // Compares against the adapter's current item count, so the divider is hidden
                    // on the final row.
                    helper.setVisible(R.id.v_line, helper.getLayoutPosition() != adapter.getItemCount() - 1);
                }
            };
            // The detailId is passed as a Long extra, converted with Long.valueOf.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                CoreUtils.startActivity(new Intent(this, ProjectSpecialActivity.class)
                        .putExtra("projectId", currentStatusBean.getProjectId())
                        .putExtra("customerId", customerId)
                        .putExtra("detailId", Long.valueOf(((SpecialBean) adapter.getItem(position)).getDetailId())));
            });
            rvSpecial.setAdapter(adapter);
        }
        // Replaces the whole list on each status refresh.
        adapter.setNewData(statusBean.getSpecialMatterList());

        setTextAndTextColor(tvAppraise, statusBean.getAppriseStatus());
        // The listener is replaced on every refresh, so it always reads the latest appriseClick.
        llProjectAppraise.setOnClickListener(v -> {
            // appriseClick -1 asks for confirmation and then calls addAppraise; 0 or 1 opens
            // EvaluateActivity and passes the value on; any other value makes a click do nothing.
            if (statusBean.getAppriseClick() == -1) {// 邀请评价
                new ConfirmPopupWindow(this)
                        .setTitleText("邀请评价")
                        .setContentText("是否邀请客户进行评价？")
                        .setContentTextGravity(Gravity.START)
                        .setSubmitListener(v1 -> mPresenter.addAppraise(currentProjectBean.getId()))
                        .setPopupGravity(Gravity.CENTER)
                        .showPopupWindow();
            } else if (statusBean.getAppriseClick() == 0 || statusBean.getAppriseClick() == 1) {// 评价
                CoreUtils.startActivity(new Intent(this, EvaluateActivity.class)
                        .putExtra("projectName", currentProjectBean.getProjectName())
                        .putExtra("projectNo", currentProjectBean.getProjectNo())
                        .putExtra("appriseClick", statusBean.getAppriseClick()));
            }
        });
    }

    /**
     * When opStatus is 3, the row opens its material screen for a result. Any other opStatus shows
     * a popup that sends the user to the project progress list. If opStatus is 3 and type is not
     * 0, 1 or 2, no listener is set, so any earlier one stays.
     */
    private void manageRouter(LinearLayout ll, int opStatus, String status, int type) {
        if (opStatus == 3) {
            switch (type) {
                case 0:
                    ll.setOnClickListener(v -> startActivityForResult(new Intent(this, DesignMaterialXActivity.class)
                            .putExtra(FLAG_BOOLEAN_GL_SEND, true)
                            .putExtra("send_status", status), REQUEST_CODE_DESIGN));
                    break;
                case 1:
                    ll.setOnClickListener(v -> startActivityForResult(new Intent(this, BuildCheckMaterialXActivity.class)
                            .putExtra(FLAG_BOOLEAN_GL_SEND, true)
                            .putExtra("send_status", status), REQUEST_CODE_BUILD));
                    break;
                case 2:
                    ll.setOnClickListener(v -> startActivityForResult(new Intent(this, ProjectContractXActivity.class)
                            .putExtra(FLAG_BOOLEAN_GL_SEND, true)
                            .putExtra("send_status", status), REQUEST_CODE_CONTRACT));
                    break;
            }
        } else {
            // 通知立即前往处理
            ll.setOnClickListener(v -> new ConfirmPopupWindow(this)
                    .setTitleText("提示")
                    .setContentText("此资料未通过审核，请先前往项目资料列表处理。")
                    .setContentTextGravity(Gravity.START)
                    .setSubmitText("立即前往")
                    .setSubmitListener(v1 -> CoreUtils.startActivity(new Intent(this, ProjectXProgressActivity.class)
                            .putExtra("companyId", getIntent().getIntExtra("companyId", 0))
                            .putExtra("companyManagerUserId", getIntent().getIntExtra("companyManagerUserId", 0))))
                    .setPopupGravity(Gravity.CENTER)
                    .showPopupWindow());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the status when the user comes back, for example after adding a special
        // matter. It is skipped until setProjectList has stored a non-empty list and a current
        // project exists.
        if (projectList != null && projectList.size() > 0) {
            if (currentProjectBean != null) {
                mPresenter.findProjectStatus(currentProjectBean.getId());
            }
        }
    }

    /**
     * The status strings map to three colours: "未推送", "未邀请" and "已驳回" are red; "待确认" and "待评价" use
     * color_un_through; "已确认" and "已评价" use color_through. Any other string keeps the view's
     * current colour, but the text is always set.
     */
    private void setTextAndTextColor(TextView tv, String content) {
        switch (content) {
            case "未推送":
            case "未邀请":
            case "已驳回":
                tv.setTextColor(getResources().getColor(R.color.red_normal));
                break;
            case "待确认":
            case "待评价":
                tv.setTextColor(getResources().getColor(R.color.color_un_through));
                break;
            case "已确认":
            case "已评价":
                tv.setTextColor(getResources().getColor(R.color.color_through));
                break;
        }
        tv.setText(content);
    }

    private void setCurrentProjectBean(ProjectBean bean) {

        currentProjectBean = bean;
        // The key has the form userId_nowCompanyId_customerId; user 12, company 3 and customer
        // "45" give "12_3_45". getLastProjectId reads this same key.
        DataHelper.setStringSF(this, userInfoBean.getId() + "_" + userInfoBean.getNowCompanyId() + "_" + customerId,
                String.valueOf(currentProjectBean.getId()));
        // Also saves the id under the global "PROJECT_ID" key, which other screens may read.
        DataHelper.setStringSF(this, "PROJECT_ID", String.valueOf(currentProjectBean.getId()));
        tvProject.setText(currentProjectBean.getProjectName());

        // Each project change triggers a status request, and the status arrives in
        // setProjectStatusBean.
        mPresenter.findProjectStatus(currentProjectBean.getId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so nothing is opened.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Stays -1 when the request code is not one of the three above; the progress list still
        // opens in that case.
        int type = -1;
        switch (requestCode) {
            case REQUEST_CODE_DESIGN:
                type = 0;
                break;
            case REQUEST_CODE_BUILD:
                type = 1;
                break;
            case REQUEST_CODE_CONTRACT:
                type = 2;
                break;
        }
        // Opens the progress list using the same company extras as manageRouter's popup, plus
        // forwardIndex for the row that was just handled.
        CoreUtils.startActivity(new Intent(this, ProjectXProgressActivity.class)
                .putExtra("companyId", getIntent().getIntExtra("companyId", 0))
                .putExtra("companyManagerUserId", getIntent().getIntExtra("companyManagerUserId", 0))
                .putExtra("forwardIndex", type));
    }

    /**
     * 读取上次选中的项目ID
     */
    private String getLastProjectId() {
        // Uses the same key that setCurrentProjectBean writes; the caller treats a null or empty
        // result as meaning no saved choice.
        return DataHelper.getStringSF(this, userInfoBean.getId() + "_" + userInfoBean.getNowCompanyId() + "_" + customerId);
    }

    /**
     * Shows project names in list order, so a clicked position maps straight back to the same
     * ProjectBean in data.
     */
    private PopupSurveyHelp<ProjectBean> showChoosePop(List<ProjectBean> data, PopupSurveyHelp.OnItemClickListener<ProjectBean> listener) {
        return new PopupSurveyHelp<ProjectBean>() {
            @Override
            public List<String> getData() {
                List<String> list = new ArrayList<>();
                for (ProjectBean bean : data) {
                    list.add(bean.getProjectName());
                }
                return list;
            }

            @Override
            public void onClick(View v, int position) {
                listener.onItemClick(position, data.get(position));
            }
        };
    }


    @Override
    public void showLoading() {
        // Uses a shared loading dialog shown under the tag "loading"; hideLoading dismisses that
        // same instance.
        NormalProgressLoading.getInstance().show(this.getSupportFragmentManager(), "loading");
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
