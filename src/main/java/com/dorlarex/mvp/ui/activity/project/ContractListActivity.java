/*
 * Shows the user's contracts in a list and lets them open each one or go on to sign. initData sets
 * up the toolbar and the list, then asks the presenter for data. The presenter answers through
 * setContractListData, which fills the adapter. Tapping a row opens a web page at that contract's
 * load path. The submit button opens the code-entry screen and closes this one.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.project.DaggerContractListComponent;
import com.dorlarex.di.module.ContractListModule;
import com.dorlarex.mvp.contract.activity.ContractListContract;
import com.dorlarex.mvp.model.entity.project.ContractListBean;
import com.dorlarex.mvp.presenter.activity.ContractListPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.activity.h5.WebViewActivity;
import com.dorlarex.mvp.ui.activity.messagecode.SignContractCodeActivity;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;

import java.util.ArrayList;

public class ContractListActivity extends NormalActivity<ContractListPresenter> implements ContractListContract.View {

    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.submit_iv)
    TextView submitIv;

    /**
     * Created when the field is initialised, before initData attaches it. convert runs on every
     * bind, so a reused row gets a new click listener for its current item each time.
     */
    private BaseQuickAdapter<ContractListBean,BaseViewHolder> adapter = new BaseQuickAdapter<ContractListBean, BaseViewHolder>(R.layout.item_contract_list) {
        @Override
        protected void convert(BaseViewHolder helper, ContractListBean item) {
            helper.setText(R.id.tv_name,item.getContractName());
            helper.itemView.setOnClickListener(v -> {
                // Passes a fixed title and the item's load path as the "title" and "url" extras.
                startActivity(new Intent(ContractListActivity.this,WebViewActivity.class)
                .putExtra("title","合同详情")
                        .putExtra("url",item.getLoadPath()));
            });
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerContractListComponent.builder()
                .appComponent(appComponent)
                .contractListModule(new ContractListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(R.id.v_status_bar)
                .statusBarDarkFont(true)
                .init();
        titleConfig = new TitleConfig.builder()
                .setTitle("签署合同")
                .build();
        onCreateBar(toolBar);
        // A vertical LinearLayoutManager is set before the adapter so the list can lay out once
        // data arrives.
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
        // Requested only after the adapter is attached, so setContractListData always has an
        // adapter to fill.
        mPresenter.contractList();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_contract_list;
    }

    @Override
    public void setContractListData(ArrayList<ContractListBean> contractList) {
        // Replaces the whole list rather than appending; a second load shows only the new results.
        adapter.setNewData(contractList);
    }

    @Override
    public void showLoading() {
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

    /**
     * Wired by the view binding through a debouncing listener, so fast repeated taps do not start
     * the screen twice.
     */
    @OnClick(R.id.submit_iv)
    public void onViewClicked() {
        // finish() right after the start removes this screen from the back stack, so Back from the
        // signing screen skips it.
        CoreUtils.startActivity(SignContractCodeActivity.class);
        finish();
    }
}
