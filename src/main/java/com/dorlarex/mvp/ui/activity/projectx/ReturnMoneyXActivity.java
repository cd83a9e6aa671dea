/*
 * Lists the returned payments of a contract, shows the contract's name and money totals above the
 * list, and reloads everything through the presenter in onResume and on pull-to-refresh. The
 * presenter answers through setData and ends the spinner through endRefresh. The toolbar's add
 * icon opens ReturnMoneyAddXActivity with modify right, while tapping a row opens it with only
 * that row's detailId, so the record opens read-only and is queried there.
 */
package com.dorlarex.mvp.ui.activity.projectx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.projectx.DaggerReturnMoneyXComponent;
import com.dorlarex.mvp.contract.activity.ReturnMoneyXContract;
import com.dorlarex.mvp.model.entity.projectx.ReturnMoneyBean;
import com.dorlarex.mvp.presenter.activity.ReturnMoneyXPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.utils.DateUtil;

import java.text.DecimalFormat;

public class ReturnMoneyXActivity extends NormalActivity<ReturnMoneyXPresenter> implements ReturnMoneyXContract.View {

    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_arrearage)
    TextView tvArrearage;
    @BindView(R.id.tv_contract_money)
    TextView tvContractMoney;
    @BindView(R.id.tv_return_money)
    TextView tvReturnMoney;
    @BindView(R.id.rv_return_money)
    RecyclerView rvReturnMoney;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    /**
     * Row adapter whose data is replaced in full by every setData call.
     */
    private BaseQuickAdapter<ReturnMoneyBean.ReturnedListBean, BaseViewHolder> adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerReturnMoneyXComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(R.id.v_status_bar).statusBarDarkFont(true).init();

        // The add icon passes only the modify-right flag, so the form opens empty and editable.
        titleConfig = new TitleConfig.builder()
                .setTitle("回款记录")
                .setRightIcon(R.mipmap.iv_add)
                .setRightClick(() -> CoreUtils.startActivity(new Intent(this, ReturnMoneyAddXActivity.class).putExtra("project_x_modify_right", true)))
                .build();
        onCreateBar(toolBar);
        onCreateRightButton(toolBar);

        // A pull triggers the same reload as onResume, and endRefresh stops the spinner.
        srlRefresh.setOnRefreshListener(() -> mPresenter.findSAReturnedList());

        rvReturnMoney.setLayoutManager(new LinearLayoutManager(this));
        (adapter = new BaseQuickAdapter<ReturnMoneyBean.ReturnedListBean, BaseViewHolder>(R.layout.item_return_money) {
            @Override
            protected void convert(BaseViewHolder helper, ReturnMoneyBean.ReturnedListBean item) {
                helper.setText(R.id.tv_account, item.getReturnAccount());
                helper.setText(R.id.tv_amount, formatMoney(item.getReturnMoney()));
                helper.setText(R.id.tv_date, DateUtil.getDateToString(item.getReturnDate()));
            }
        }).setOnItemClickListener((adapter1, view, position) -> CoreUtils.startActivity(new Intent(this, ReturnMoneyAddXActivity.class).putExtra("detailId", ((ReturnMoneyBean.ReturnedListBean) adapter1.getItem(position)).getDetailId())));
        rvReturnMoney.setAdapter(adapter);
    }

    @Override
    public void setData(ReturnMoneyBean bean) {
        // All amounts from the contract are in cents and go through formatMoney.
        tvName.setText(bean.getContract().getContractName());
        tvArrearage.setText(formatMoney(bean.getContract().getArrearage()));
        tvContractMoney.setText(formatMoney(bean.getContract().getContractMoney()));
        tvReturnMoney.setText(formatMoney(bean.getContract().getReturnTotalMoney()));
        adapter.setNewData(bean.getReturnedList());
    }

    private String formatMoney(long money) {
        // Uses grouping separators for display, so 123456789 cents is shown as "1,234,567.89".
        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
        return decimalFormat.format(money / 100.0);
    }

    @Override
    public void endRefresh() {
        // Stops the spinner only if a pull started it, so loads from onResume leave it alone.
        if (srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the list after returning from an add, edit or
        // delete.
        mPresenter.findSAReturnedList();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_return_money_x;
    }

    @Override
    public void showLoading() {
        NormalProgressLoading
                .getInstance()
                .show(getSupportFragmentManager(), "loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    @Override
    public void showMessage(String message) {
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
}
