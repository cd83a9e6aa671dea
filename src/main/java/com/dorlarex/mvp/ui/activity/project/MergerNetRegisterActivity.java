/*
 * Runs a registration screen whose confirm button calls the presenter's mergerNetRegister, and
 * handles the presenter's result through the mergerNetRegister(boolean) callback. On success it
 * opens UploadMergerNetMaterialActivity and finishes itself. On failure it stays open: it changes
 * the title config, shows failure reasons, relabels confirm as a retry and shows a skip button
 * that leads to the same upload screen. Loading, messages and closing are passed to a shared
 * progress dialog, CoreUtils and finish().
 */
package com.dorlarex.mvp.ui.activity.project;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.project.DaggerMergerNetRegisterComponent;
import com.dorlarex.di.module.MergerNetRegisterModule;
import com.dorlarex.mvp.contract.activity.MergerNetRegisterContract;
import com.dorlarex.mvp.presenter.activity.MergerNetRegisterPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;

/**
 * 并网注册界面
 */
public class MergerNetRegisterActivity extends NormalActivity<MergerNetRegisterPresenter> implements MergerNetRegisterContract.View {

    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.tv_text2)
    TextView tvText2;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    /**
     * Keeps the toolbar right-hand item from being built twice. It turns true on the first failure
     * and never goes back to false, so repeated failures only rewrite the texts.
     */
    private boolean createRightDescription = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMergerNetRegisterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mergerNetRegisterModule(new MergerNetRegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_merger_net_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(R.id.v_status_bar).statusBarDarkFont(true).init();
        // titleConfig has to hold the title before onCreateBar reads it for the toolbar.
        titleConfig=new TitleConfig.builder()
                .setTitle("并网注册")
                .build();
        onCreateBar(toolBar);
        // Each tap starts a new request. The confirm button keeps this listener after a failure,
        // so the relabelled retry button calls the same presenter method.
        tvConfirm.setOnClickListener(v->mPresenter.mergerNetRegister());
    }

    @Override
    public void mergerNetRegister(boolean isSuccess) {
        if (isSuccess){
            CoreUtils.startActivity(UploadMergerNetMaterialActivity.class);
            finish();
        }else {
            if (!createRightDescription){
                createRightDescription=true;
                // The config is rebuilt with the title plus a right-hand description, colour and
                // click handler, and only that right-hand item is then added to the existing
                // toolbar.
                titleConfig=new TitleConfig.builder()
                        .setTitle("并网注册")
                        .setRightDescription("联系客服")
                        .setRightDescriptionColor(R.color.submit_button_blue)
                        .setRightClick(()->{

                        })
                        .build();
                onCreateRightDescription(toolBar);
            }
            tvText1.setText("注册失败可能原因");
            tvText1.setTextColor(getResources().getColor(R.color.red_normal));
            tvText2.setText("1.采集器未绑定，需要实际并网；\n2.客户手动注册，需要自行解绑，再次发起；\n3.若无以上问题，请联系客服。");
            tvConfirm.setText("重新并网注册");
            // The skip button is only made visible and given its listener on failure, and setting
            // it again on a later failure just replaces the same listener.
            tvSkip.setVisibility(View.VISIBLE);
            tvSkip.setOnClickListener(v -> {
                CoreUtils.startActivity(UploadMergerNetMaterialActivity.class);
                finish();
            });

        }
    }

    @Override
    public void showLoading() {
        // Uses one shared progress dialog instance, tagged "loading", shown in this activity's
        // fragment manager. hideLoading dismisses that same instance.
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(),"loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        CoreUtils.makeText(getActivity(),message);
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
