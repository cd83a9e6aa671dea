/*
 * Shows a project's design material: the design plan name, which opens in a web view when tapped,
 * and a vertical list of devices. initData sets up the empty list and asks the presenter for data.
 * The presenter keeps the result in its designMaterialBean and calls getDataComplete, which fills
 * the views from that bean. The click handler reads the same bean for the web page's title and
 * url.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.project.DaggerDesignComponent;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.entity.project.DevicesDataBean;
import com.dorlarex.mvp.presenter.activity.DesignMaterialPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.activity.h5.WebViewActivity;
import com.dorlarex.mvp.ui.adapter.project.DesignMaterialAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @类说明：设计资料
 */
public class DesignMaterialActivity extends NormalActivity<DesignMaterialPresenter> implements ProjectContract.DesignView {
    @BindView(R.id.toolBar)
    Toolbar toolBar;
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

    private DesignMaterialAdapter materialAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Hands this activity to the component as its view before injecting the presenter into it.
        DaggerDesignComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_design_material;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleConfig = new TitleConfig.builder().setTitle("设计资料").build();
        onCreateBar(toolBar);

        recyclerViewSecond.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Orientation 1 is vertical, matching the layout manager, so dividers are drawn between
        // rows.
        recyclerViewSecond.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        // The adapter is attached empty before the request, so getDataComplete only has to swap in
        // the data.
        materialAdapter = new DesignMaterialAdapter();
        recyclerViewSecond.setAdapter(materialAdapter);

        mPresenter.getDesignMaterialData();
    }

    /**
     * 请求数据完成
     */
    @Override
    public void getDataComplete() {
        tvDesignPlan.setText(mPresenter.designMaterialBean.getDesignPlanName());
        // The device list arrives as a JSON string inside the bean and is parsed here, not by the
        // presenter.
        String jsonString = mPresenter.designMaterialBean.getDevicesData();
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
        // DevicesDataBean objects rather than maps; Gson returns null for a null or empty string.
        List<DevicesDataBean> list = gson.fromJson(jsonString, new TypeToken<ArrayList<DevicesDataBean>>() {
        }.getType());
        materialAdapter.setNewData(list);
    }

    @Override
    public void showMessage(String message) {
        CoreUtils.makeText(getActivity(), message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick(R.id.tv_design_plan)
    public void onViewClicked() {
        // An explicit intent to WebViewActivity carries "title" and "url" extras, both read from
        // the bean the presenter filled for getDataComplete.
        Intent intent = new Intent();
        intent.putExtra("title", mPresenter.designMaterialBean.getDesignPlanName());
        intent.putExtra("url", mPresenter.designMaterialBean.getDesignPlan());
        intent.setClass(DesignMaterialActivity.this, WebViewActivity.class);
        startActivity(intent);
    }
}
