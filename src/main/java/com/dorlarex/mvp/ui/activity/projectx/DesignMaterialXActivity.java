/*
 * Shows a project's design materials: the plan name, a device list parsed from JSON, and, in the
 * guang_liang_send mode, a status header filled from the operation log. initData reads the intent
 * extras, sets up the list, asks the presenter to load through one of two calls, and then builds
 * the toolbar and buttons for one of two modes: audit with reject and pass when the manage right
 * is set, or edit and push otherwise. getDataComplete renders from the presenter's
 * designMaterialBean, and the click handlers read the same bean, so they rely on a load having
 * filled it.
 */
package com.dorlarex.mvp.ui.activity.projectx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.projectx.DaggerDesignMaterialXComponent;
import com.dorlarex.mvp.contract.activity.DesignMaterialXContract;
import com.dorlarex.mvp.model.entity.project.DevicesDataBean;
import com.dorlarex.mvp.presenter.activity.DesignMaterialXPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.activity.h5.WebViewActivity;
import com.dorlarex.mvp.ui.activity.project.SubmitDesignActivity;
import com.dorlarex.mvp.ui.adapter.project.DesignMaterialAdapter;
import com.dorlarex.mvp.ui.custom.CustomGuangLiangStatusHeaderView;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.pop.SubmitInputPopupWindow;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class DesignMaterialXActivity extends NormalActivity<DesignMaterialXPresenter> implements DesignMaterialXContract.View {
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.shv_header)
    CustomGuangLiangStatusHeaderView shvHeader;
    @BindView(R.id.tv_first_title)
    TextView tvFirstTitle;
    @BindView(R.id.ll_first)
    LinearLayout llFirst;
    @BindView(R.id.v_line2)
    View vLine2;
    @BindView(R.id.tv_second_title)
    TextView tvSecondTitle;
    @BindView(R.id.recycler_view_second)
    RecyclerView recyclerViewSecond;
    @BindView(R.id.ll_second)
    LinearLayout llSecond;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.tv_design_plan)
    TextView tvDesignPlan;
    @BindView(R.id.tv_certain)
    TextView tvCertain;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_pass)
    TextView tvPass;

    private DesignMaterialAdapter materialAdapter;
    /**
     * Comes from project_x_send; when true, the toolbar's right label is blank and its click
     * handler does nothing.
     */
    private boolean hasSend;
    /**
     * Comes from project_x_manage_right and picks audit mode over edit mode in initData.
     */
    private boolean hasManageRight;
    /**
     * Reject-reason popup, created on the first reject click and reused for later ones.
     */
    private BasePopupWindow inputPopupWindow;
    /**
     * Passed on unchanged to SubmitDesignActivity when the user chooses to edit.
     */
    private String url;
    /**
     * Selects the customer load call and turns on the status header and the push button.
     */
    private boolean isGLSendType;
    /**
     * Compared only against fixed status literals, so a null or unknown value matches none of them
     * and leaves the push button hidden.
     */
    private String sendStatus;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Gives the component the app-level graph and this view, then injects mPresenter, which
        // every later call here depends on.
        DaggerDesignMaterialXComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pads the v_status_bar view under the status bar and switches the status bar to dark
        // icons.
        ImmersionBar.with(this)
                .titleBar(R.id.v_status_bar)
                .statusBarDarkFont(true)
                .init();

        hasManageRight = getIntent().getBooleanExtra("project_x_manage_right", false);
        hasSend = getIntent().getBooleanExtra("project_x_send", false);
        url = getIntent().getStringExtra("url");

        isGLSendType = getIntent().getBooleanExtra("guang_liang_send", false);
        sendStatus = getIntent().getStringExtra("send_status");

        // The adapter starts empty and is filled in getDataComplete once the load returns.
        recyclerViewSecond.setLayoutManager(new LinearLayoutManager(getActivity()));
        //添加分割线
        recyclerViewSecond.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        materialAdapter = new DesignMaterialAdapter();
        recyclerViewSecond.setAdapter(materialAdapter);

        // Starts the load before the toolbar is built; the result comes back through
        // getDataComplete.
        if (isGLSendType) {
            mPresenter.customerFindSADesign();
        } else {
            mPresenter.findSADesign();
        }

        if (hasManageRight) {
            titleConfig = new TitleConfig.builder()
                    .setTitle("设计资料")
                    .build();

            onCreateBar(toolBar);

            tvRefuse.setVisibility(View.VISIBLE);
            tvPass.setVisibility(View.VISIBLE);

            // Reject submits the typed reason with code "0", while pass at the next handler sends
            // "1" and an empty reason, both for the loaded detail id.
            tvRefuse.setOnClickListener(v -> {
                if (inputPopupWindow == null) {
                    inputPopupWindow = new SubmitInputPopupWindow(this)
                            .setSubmitListener(msg -> {
                                mPresenter.auditSADesign(mPresenter.designMaterialBean.getDetailId(), "0", msg);
                            })
                            .setPopupGravity(Gravity.CENTER);
                }
                inputPopupWindow.showPopupWindow();
            });

            tvPass.setOnClickListener(v -> {
                mPresenter.auditSADesign(mPresenter.designMaterialBean.getDetailId(), "1", "");
            });
        } else {
            titleConfig = new TitleConfig.builder()
                    .setTitle("设计资料")
                    .setRightDescription(hasSend || isGLSendType && !"已驳回".equals(sendStatus) ? "" : "编辑")
                    .setRightDescriptionColor(R.color.submit_button_blue)
                    .setRightClick(() -> {
                        // When not in the mode or not rejected, opens SubmitDesignActivity and
                        // closes this screen; in the mode with a rejected status, it only returns
                        // RESULT_OK to the caller.
                        if (!hasSend) {
                            if (!isGLSendType || !"已驳回".equals(sendStatus)) {
                                CoreUtils.startActivity(new Intent(this, SubmitDesignActivity.class)
                                        .putExtra("url", url));
                                finish();
                            } else {
                                setResult(Activity.RESULT_OK);
                                finish();
                            }
                        }
                    })
                    .build();

            onCreateBar(toolBar);
            // The right label needs its own setup after onCreateBar, and only this branch sets
            // one.
            onCreateRightDescription(toolBar);

            if (isGLSendType) {
                // Push appears only for "未推送" or "已驳回", and it reads "重新推送" in the rejected case.
                if ("未推送".equals(sendStatus) || "已驳回".equals(sendStatus)) {
                    tvCertain.setVisibility(View.VISIBLE);
                    tvCertain.setText("已驳回".equals(sendStatus) ? "重新推送" : "推送");
                    tvCertain.setOnClickListener(v -> {
                        mPresenter.pushCustomerAgency();
                    });
                }

                // In this mode the header is shown for every status, and the status is passed
                // through as given.
                shvHeader.setVisibility(View.VISIBLE);
                shvHeader.setStatus(sendStatus);
            }
        }
    }

    @Override
    public void getDataComplete() {
        tvDesignPlan.setText(mPresenter.designMaterialBean.getDesignPlanName());

        List<DevicesDataBean> list = new ArrayList<>();
        String model = mPresenter.designMaterialBean.getDevicesData();
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<DevicesDataBean>>() {
        }.getType();
        // Expects a JSON array of device entries, and the list built just above is replaced by the
        // parsed one.
        list = gson.fromJson(model, type);
        materialAdapter.setNewData(list);

        if (isGLSendType) {
            // Maps log entries onto header slots by operation code: 0 is designer and design date,
            // 1 is auditor and audit date, 3 is the push date, 4 is confirm and 5 is reject; any
            // other code is skipped.
            for (int i = 0; i < mPresenter.designMaterialBean.getProjectLogDTOList().size(); i++) {
                int operationCode = mPresenter.designMaterialBean.getProjectLogDTOList().get(i).getOperationCode();
                switch (operationCode) {
                    case 0:
                        shvHeader.setPeople1("设计经办人：" + mPresenter.designMaterialBean.getProjectLogDTOList().get(i).getName());
                        shvHeader.setDate3("设计日期：", mPresenter.designMaterialBean.getProjectLogDTOList().get(i).getGmtCreate());
                        break;
                    case 1:
                        shvHeader.setPeople2("设计审核人：" + mPresenter.designMaterialBean.getProjectLogDTOList().get(i).getName());
                        shvHeader.setDate4("审核日期：", mPresenter.designMaterialBean.getProjectLogDTOList().get(i).getGmtCreate());
                        break;
                    case 3:
                        // The push date goes to slot 1 while awaiting confirmation and to slot 2
                        // once the record is confirmed or rejected, since slot 1 is then used by
                        // the code 4 or 5 date.
                        if ("待确认".equals(sendStatus)) {
                            shvHeader.setDate1("推送日期：", mPresenter.designMaterialBean.getProjectLogDTOList().get(i).getGmtCreate());
                        } else if ("已确认".equals(sendStatus) || "已驳回".equals(sendStatus)) {
                            shvHeader.setDate2("推送日期：", mPresenter.designMaterialBean.getProjectLogDTOList().get(i).getGmtCreate());
                        }
                        break;
                    case 4:
                        shvHeader.setDate1("确认日期：", mPresenter.designMaterialBean.getProjectLogDTOList().get(i).getGmtCreate());
                        break;
                    case 5:
                        shvHeader.setDate1("驳回日期：", mPresenter.designMaterialBean.getProjectLogDTOList().get(i).getGmtCreate());
                        break;
                }
            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_design_material_x;
    }


    @Override
    public void showLoading() {
        // Uses the shared loading dialog under the tag "loading", and hideLoading dismisses that
        // same instance.
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(), "loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        CoreUtils.makeText(getActivity(), message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick(R.id.tv_design_plan)
    public void onViewClicked() {
        // Opens the plan in WebViewActivity, with the plan name as the title and the plan's URL
        // from the loaded bean.
        Intent intent1 = new Intent();
        intent1.putExtra("title", mPresenter.designMaterialBean.getDesignPlanName());
        intent1.putExtra("url", mPresenter.designMaterialBean.getDesignPlan());
        intent1.setClass(this, WebViewActivity.class);
        startActivity(intent1);
    }
}
