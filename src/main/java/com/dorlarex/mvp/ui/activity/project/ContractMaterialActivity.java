/*
 * Lists contract documents fetched by the presenter and opens the one tapped in a web view.
 * initData sets the title, builds the list and starts the request. The presenter delivers items
 * through setViewData. A child-view click on a row looks up that row's item by position and passes
 * its load path to WebViewActivity.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.project.DaggerContractMaterialComponent;
import com.dorlarex.mvp.contract.activity.ContractContract;
import com.dorlarex.mvp.model.entity.project.ContractMaterialBean;
import com.dorlarex.mvp.presenter.activity.ContractPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.activity.h5.WebViewActivity;
import com.dorlarex.mvp.ui.adapter.project.ContractMaterialListAdapter;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;

import java.util.List;

public class ContractMaterialActivity extends NormalActivity<ContractPresenter> implements ContractContract.ContractView {

    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ContractMaterialListAdapter materialListAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This component takes the view straight from its builder, with no separate module object,
        // and inject fills mPresenter.
        DaggerContractMaterialComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleConfig = new TitleConfig.builder()
                .setTitle("合同资料")
                .build();
        onCreateBar(toolBar);
        initRecycler();
        // Called after initRecycler, so materialListAdapter exists when setViewData arrives.
        mPresenter.getContractMaterial();
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        materialListAdapter = new ContractMaterialListAdapter(this);
        recyclerView.setAdapter(materialListAdapter);
        // Fires only for child views that the adapter registers for clicks; position indexes the
        // adapter's current data list.
        materialListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("title", "合同详情");
                intent.putExtra("url",
                        materialListAdapter.getData().get(position).getLoadPath());
                intent.setClass(getActivity(), WebViewActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recycler;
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
    public void setViewData(List<ContractMaterialBean> list) {
        // Replaces the adapter's whole data set with the presenter's list.
        materialListAdapter.setNewData(list);
    }

    @Override
    public void dataRequestComplete(Object o) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
