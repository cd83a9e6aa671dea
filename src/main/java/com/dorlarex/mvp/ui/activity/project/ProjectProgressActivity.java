/*
 * Shows the financing progress screen for one project: owner name, phone and address at the top,
 * and a list of step rows below whose status decides what a tap opens. The presenter loads the
 * project status on every resume and on pull-to-refresh, then calls setViewData, which rebuilds
 * the toolbar, builds the payment URL and fills or refreshes the adapter. Row taps go through the
 * adapter listener into skipActivity, which for most steps requires earlier rows to have status -1
 * before opening the step's screen. Results from the status page and the GPS settings screen come
 * back through onActivityResult, which re-enters skipActivity.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.project.DaggerProgressComponent;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.entity.project.FinanceServiceItemBean;
import com.dorlarex.mvp.model.entity.project.ProjectProgressBean;
import com.dorlarex.mvp.presenter.activity.ProjectPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.adapter.project.FinanceServiceAdapter;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.pop.ConfirmPopupWindow;
import com.dorlarex.react.CollectPayActivity;
import com.dorlarex.utils.IToolBarClickListener;
import com.dorlarex.utils.LocationUtil;
import com.dorlarex.utils.TextUtil;

import java.util.Arrays;

/**
 * @Description 工程进度
 */
public class ProjectProgressActivity extends NormalActivity<ProjectPresenter<ProjectContract.ProgressView>> implements ProjectContract.ProgressView {
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Stays null until the first setViewData creates it, which is why onActivityResult checks it
     * before replaying a tap.
     */
    private FinanceServiceAdapter adapter;
    /**
     * Request code for the personal-credit upload screen started from step 1.
     */
    public static final int REQUEST_CODE_SIGN_CREDIT = 100;
    /**
     * Request code for the status page opened from a failed row; its result may carry a row
     * position to replay.
     */
    public static final int SKIP_ERROR_PAGE = 200;
    /**
     * Static, so one value is shared by every instance and readable from other classes; set true
     * before opening a step for input and false before reopening a finished step.
     */
    public static Boolean isInput = true;//跳转页面是否是输入页
    /**
     * Built in setViewData from the order view URL, user token, company id and order id; empty
     * until the first load, and passed to the payment screen at step 6.
     */
    private String payUrl = "";//支付地址
    /**
     * Row index to open automatically after a load; read from the launching intent's "progress"
     * extra while empty, and set to "-1" after use so later reloads don't repeat the jump.
     */
    public String rnProgress = "";//rn页面跳转标识
    private String financeType = "0";//融资类别 ：0企业融资、1个人授信融资

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter, which every
        // load and tap below relies on.
        DaggerProgressComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_project_progress;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pads the status-bar view so content sits under the status bar, with dark status-bar
        // icons.
        ImmersionBar.with(this)
                .titleBar(R.id.v_status_bar)
                .statusBarDarkFont(true)
                .init();
        // A pull re-requests the status; endLoadMore stops the spinner afterwards.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getProjectFinanceStatus();
            }
        });
    }

    /**
     * Runs on every load; the right-side text is either the stop-service label or empty, and
     * tapping it opens CloseFinancialActivity.
     */
    private void onCreateToolbar(String title) {
        titleConfig = new TitleConfig.builder()
                .setTitle("金融服务")
                .setRightDescription(title)
                .setRightDescriptionColor(R.color.submit_button_blue)
                .setLeftClick(new TitleConfig.onRightClick() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                })
                .setRightClick(new IToolBarClickListener() {
                    @Override
                    protected void onIClick() {
                        startActivity(new Intent(ProjectProgressActivity.this, CloseFinancialActivity.class));
                    }
                })
                .build();
        // Applies the config just assigned to titleConfig to the bound toolbar.
        rebuildToolbar(toolBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up status changes made on any step screen the user
        // returns from.
        mPresenter.getProjectFinanceStatus();
        // The assurer number is requested only while the presenter holds none, so it is fetched
        // once per presenter in normal use.
        if (TextUtils.isEmpty(mPresenter.assurerNo)) {
            mPresenter.findAssurerNo();
        }
    }

    /**
     * Called once, right after setViewData creates the adapter; the listener maps each row-state
     * callback to a screen, mostly by row index.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setListener(new FinanceServiceAdapter.OnFinaceSerciceItemListener() {
            @Override
            public void onWaitUpload(int position) {
                // A row awaiting upload opens its step screen in input mode.
                isInput = true;
                skipActivity(position);
            }

            @Override
            public void onWaitCheck(int position) {
                // Row 2 opens the contract list; row 8 opens the build-check material screen in
                // manager mode with the launching engineId; any other row opens the status page
                // with listPosition 1 and that row's project code.
                if (position==2){
                    CoreUtils.startActivity(ContractListActivity.class);
                }else if (position==8){
                    isInput = false;
                    CoreUtils.startActivity(new Intent().putExtra("isManager", true)
                            .putExtra("engineId",getIntent().getStringExtra("engineId"))
                            .setClass(ProjectProgressActivity.this,BuildCheckMaterialActivity.class));
                }else {
                    CoreUtils.startActivity(new Intent().setClass(getActivity(), CheckStatusActivity.class)
                            .putExtra("listPosition",1)
                            .putExtra("progressCode",adapter.getData().get(position).getCurrentProjectCode()));
                }
            }

            @Override
            public void onSuccess(int position) {
                // Finished rows 3 and 2 open their material screens; rows 0, 1, 4, 6, 7, 8 and 9
                // reopen their step with isInput false; any other row, such as 5, opens the status
                // page with listPosition 0.
                if (position == 3) {
                    CoreUtils.startActivity(DesignMaterialActivity.class);
                }else if (position==2) {
                        CoreUtils.startActivity(ContractMaterialActivity.class);
                }else if (Arrays.asList(0, 1, 4, 6, 7, 8,9).contains(position)) {
                    isInput = false;
                    skipActivity(position);
                } else {
                    CoreUtils.startActivity(new Intent().setClass(getActivity(), CheckStatusActivity.class)
                            .putExtra("listPosition",0)
                            .putExtra("progressCode",adapter.getData().get(position).getCurrentProjectCode()));
                }
            }

            @Override
            public void onFailed(int position) {
                // The failed row's position travels to the status page with listPosition 2, so a
                // result holding it can send the user straight back into that step via
                // onActivityResult.
                isInput = true;
                Intent intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("listPosition",2)
                        .putExtra("progressCode",adapter.getData().get(position).getCurrentProjectCode());
                if (position==8){
                    intent.putExtra("isManager", true);
                }
                intent.setClass(getActivity(), CheckStatusActivity.class);
                startActivityForResult(intent, SKIP_ERROR_PAGE);
            }

            @Override
            public void onSpecialStatus(int position, int status) {
                // Only status 3 on row 9 and status 4 on row 1 react; every other status and row
                // combination does nothing.
                switch (status){
                    case 3:
                        if (position==9){
                            isInput = true;
                            skipActivity(position);
                        }
                        break;
                    case 4:
                        if (position==1){
                            showMessage("待标记结果");
                        }
                        break;
                }
            }
        });
    }

    /**
     * @Description 根据列表位置跳转不同界面
     */
    private void skipActivity(int position) {
        // Row indexes are fixed step slots, so the checks below read other rows by index; a step
        // opens only when the rows it depends on have status -1, otherwise a wait message is
        // shown.
        Intent intent = new Intent();
        switch (position) {
            case 0:
                //跳转 业主方信息设置页
                intent.setClass(getActivity(), SurveyActivity.class);
                intent.putExtra("", adapter.getData().get(position).getStatus());
                CoreUtils.startActivity(intent);
                break;
            case 1:
                // True when the finance type is not "1", or when row 0 is at -1; so for type "1"
                // the owner step must finish first, while other types pass at once.
                if (adapter.getData().get(0).getStatus() == -1 || !"1".equals(mPresenter.projectProgressBean.getFinanceType())) {
                    //跳转 融资人授信-资料填报
                    //个人征信
                    if ("1".equals(mPresenter.projectProgressBean.getFinanceType())) {
                        // Type "1" uses the X upload screen and expects a result under
                        // REQUEST_CODE_SIGN_CREDIT; other types start the plain upload screen.
                        startActivityForResult(new Intent(this, CreditMaterialUploadXActivity.class)
                                .putExtra("name", mPresenter.projectProgressBean.getOwnerName())
                                .putExtra("phone", mPresenter.projectProgressBean.getOwnerPhone()), REQUEST_CODE_SIGN_CREDIT);
                    } else {
                        CoreUtils.startActivity(new Intent(this, CreditMaterialUploadActivity.class)
                                .putExtra("name", mPresenter.projectProgressBean.getOwnerName())
                                .putExtra("phone", mPresenter.projectProgressBean.getOwnerPhone()));
                    }
                } else {
                    showMessage("请等待当前流程完成");
                }
                break;
            case 2:
                //跳转 融资人授信-合同签署
                if (adapter.getData().get(0).getStatus() == -1 && adapter.getData().get(1).getStatus() == -1) {
                    // Contract signing needs both row 0 and row 1 at -1.
                    CoreUtils.startActivity(new Intent().setClass(getActivity(), SignContractActivity.class));
                } else {
                    showMessage("请等待当前流程完成");
                }
                break;
            case 3:
                //跳转 设计材料资料输入页
                if (adapter.getData().get(2).getStatus() == -1) {
                    // Steps 3, 4 and 5 each need row 2 at -1.
                    CoreUtils.startActivity(new Intent().setClass(getActivity(), SubmitDesignActivity.class)
                            .putExtra("url", mPresenter.projectProgressBean.getSaasLoginUrl()));
                } else {
                    showMessage("请等待当前流程完成");
                }
                break;
            case 4:
                if (adapter.getData().get(2).getStatus() == -1) {
                    // For type "1" an empty repayment card stops the step with a centred popup
                    // that has no cancel or title; otherwise the form opens with the project bean,
                    // this row's status and two flags telling whether the project's code list
                    // already contains each code, e.g. codes ["100710"] give
                    // isCreateCardInfoSubmit true and isInstallmentInfoSubmit false.
                    if ("1".equals(mPresenter.projectProgressBean.getFinanceType()) && TextUtils.isEmpty(mPresenter.projectProgressBean.getRepaymentCard())) {
                        new ConfirmPopupWindow(this).setContentText("该客户未开通二类卡，请先联系客户开通二类卡。").setCancelVisible(false).setTitleVisible(false).setPopupGravity(Gravity.CENTER).showPopupWindow();
                    } else {
                        //跳转 放款人授信-资料填报
                        CoreUtils.startActivity(new Intent(this, CreditMaterialAdditionalActivity.class)
                                .putExtra("projectProgressBean", mPresenter.projectProgressBean)
                                .putExtra("status", adapter.getData().get(position).getStatus())
                                .putExtra("isCreateCardInfoSubmit", mPresenter.projectProgressBean.getProjectCodes().contains("100710"))
                                .putExtra("isInstallmentInfoSubmit", mPresenter.projectProgressBean.getProjectCodes().contains("100720")));
                    }
                } else {
                    showMessage("请等待当前流程完成");
                }
                break;
            case 5:
                if (adapter.getData().get(2).getStatus() == -1) {
                    if ("1".equals(mPresenter.projectProgressBean.getFinanceType())) {
                        // For type "1" this step only checks GPS: if it is off the settings screen
                        // opens, and onActivityResult calls skipActivity(5) again once GPS is on;
                        // when GPS is already on this branch starts nothing.
                        if (!LocationUtil.checkGpsIsOpen(this))
                            LocationUtil.openGPSSetting(this);
                    } else {
                        //人工人脸识别
                        CoreUtils.startActivity(ManualFaceSignActivity.class);
                    }
                } else {
                    showMessage("请等待当前流程完成");
                }
                break;
            case 6:
                if (adapter.getData().get(3).getStatus() == -1 && adapter.getData().get(4).getStatus() == -1 && adapter.getData().get(5).getStatus() == -1) {
                    // Payment needs rows 3, 4 and 5 all at -1 and uses payUrl from the most recent
                    // load.
                    CoreUtils.startActivity(new Intent().setClass(getActivity(), CollectPayActivity.class)
                            .putExtra("url", payUrl));
                } else {
                    showMessage("请等待当前流程完成");
                }
                break;
            case 7:
                // Here the row checked is row 7 itself; with any other status nothing opens and no
                // message is shown.
                if (adapter.getData().get(7).getStatus() == -1) {
                    CoreUtils.startActivity(DeliveryActivity.class);
                }
                break;
            case 8:
                //跳转 建管材料
                if (adapter.getData().get(6).getStatus() == -1) {
                    if (adapter.getData().get(7).getStatus() == -1) {
                        CoreUtils.startActivity(BuildCheckMaterialActivity.class);
                    } else {
                        showMessage("需等待配送送达");
                    }
                } else {
                    showMessage("请等待当前流程完成");
                }
                break;
            case 9:
                //合并网配送
                if (adapter.getData().get(6).getStatus() == -1) {
                    // Beyond row 6's status, its progress string must contain "100760"; then with
                    // row 7 at -1, row 9 status 0 opens registration and any other status opens
                    // the material upload.
                    if (adapter.getData().get(6).getProgress().contains("100760")) {
                        if (adapter.getData().get(7).getStatus() == -1) {
                            if (adapter.getData().get(9).getStatus() == 0) {
                                CoreUtils.startActivity(MergerNetRegisterActivity.class);
                            } else {
                                CoreUtils.startActivity(UploadMergerNetMaterialActivity.class);
                            }
                        } else {
                            showMessage("需等待配送送达");
                        }
                    } else {
                        showMessage("请完成授信");
                    }
                } else {
                    showMessage("请等待当前流程完成");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onActivityResult runs before onResume, so a replayed tap uses the rows loaded before the
        // user left; onResume's reload follows.
        if (requestCode == SKIP_ERROR_PAGE) {
            // A null intent or missing extra maps to -1, and -1 replays nothing.
            int position = data != null ? data.getIntExtra("position", -1) : -1;
            if (position != -1 && adapter != null) {
                isInput = true;
                skipActivity(position);
            }
        } else if (requestCode == LocationUtil.REQUEST_CODE_GPS_SETTING) {//返回自GPS设置页
            // Step 5 is retried only if the user actually turned GPS on in settings.
            if (LocationUtil.checkGpsIsOpen(this))
                skipActivity(5);
        }
    }

    @Override
    public void endLoadMore() {
        // Stops the pull-to-refresh spinner only if it is showing.
        if (refresh.isRefreshing())
            refresh.setRefreshing(false);
    }

    @Override
    public void setViewData(ProjectProgressBean bean) {
        tvAddress.setText(bean.getCompleteAddress());
        tvName.setText(bean.getOwnerName());
        tvPhone.setText(bean.getOwnerPhone());
        financeType = bean.getFinanceType();
        // e.g. view URL u, token T, company id 5 and order id 9 give "u?t=T|5&id=9".
        payUrl = bean.getOrderViewUrl() + "?t=" + mPresenter.getUserInfo().getToken() + "|" + mPresenter.getUserInfo().getNowCompanyId() +
                "&id=" + bean.getOrderId();
        // The stop-service label shows only when the bean allows closing and its istop value is
        // not "1".
        if (bean.isCloseFinance() && !"1".equals(bean.getIstop())) {
            onCreateToolbar("终止服务");
        } else {
            onCreateToolbar("");
        }
        // The first load creates the adapter and wires the list; later loads only replace its
        // rows.
        if (adapter == null) {
            adapter = new FinanceServiceAdapter(mPresenter.createFinanceServiceItemData(bean), getActivity());
            initRecyclerView();
        } else {
            adapter.setNewData(mPresenter.createFinanceServiceItemData(bean));
        }

        // The intent extra is read only while rnProgress is empty, so once set to "-1" it is never
        // read again.
        if (TextUtil.isEmpty(rnProgress))
            rnProgress = getIntent().getStringExtra("progress");
        if (!TextUtils.isEmpty(rnProgress) && !rnProgress.equals("-1")) {//rn页面进度控制
            // The jump runs 500 ms after the rows are set and then sets rnProgress to "-1" so it
            // happens once; the value must parse as an integer or Integer.valueOf throws.
            toolBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.doRnSkipActivity(Integer.valueOf(rnProgress));
                    rnProgress = "-1";
                }
            }, 500);
        }
    }

    @Override
    public void showLoading() {
        // Shows the shared loading dialog under the tag "loading"; hideLoading dismisses the same
        // instance.
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(), "loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        CoreUtils.makeText(this, message);
    }

    /**
     * 获取当前Activity
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
