/*
 * Shows a contract as an image whose URL is supplied by ContractPresenter. setupActivityComponent
 * injects the presenter through DaggerGLContractComponent, with this activity as its view. That
 * injection must run before initData, because initData calls mPresenter.getContractGLUrl(). The
 * presenter answers through dataRequestComplete, which loads the URL into ivImage with Glide.
 * setViewData is left empty.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.http.imageloader.glide.GlideCore;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.project.DaggerGLContractComponent;
import com.dorlarex.mvp.contract.activity.ContractContract;
import com.dorlarex.mvp.model.entity.project.ContractMaterialBean;
import com.dorlarex.mvp.presenter.activity.ContractPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;

import java.util.List;

/**
 * 合同签署
 */
public class SignContractActivity extends NormalActivity<ContractPresenter> implements ContractContract.ContractView {

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.fl_image)
    FrameLayout flImage;
    @BindView(R.id.toolBar)
    Toolbar toolBar;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGLContractComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleConfig = new TitleConfig.builder()
                .setTitle("合同签署")
                .build();
        onCreateBar(toolBar);
        // The result comes back asynchronously through dataRequestComplete, not as a return value
        // here.
        mPresenter.getContractGLUrl();
    }

    @Override
    public void dataRequestComplete(Object data) {
        // Assumes the presenter passes a String URL; any other type throws ClassCastException.
        String url = (String) data;
        // skipMemoryCache(true) keeps Glide from reusing an in-memory bitmap for this URL, so the
        // image is decoded again each time.
        GlideCore.with(getActivity()).load(url)
                .skipMemoryCache(true)
                .into(ivImage);
    }

    @Override
    public void showMessage(@NonNull String message) {
        CoreUtils.makeText(getActivity(), message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sign_contract;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setViewData(List<ContractMaterialBean> list) {

    }
}
