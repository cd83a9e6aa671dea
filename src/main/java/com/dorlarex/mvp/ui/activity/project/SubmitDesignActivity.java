/*
 * Displays the address passed in the intent extra "url" and copies it to the clipboard when
 * tv_copy is tapped. No dependency injection is done, so setupActivityComponent is empty and there
 * is no presenter. initData sets up the status bar, the title and the address text.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.example.core_framwork.view.base.IView;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.mvp.ui.activity.NormalActivity;

/**
 * 提交设计
 */
public class SubmitDesignActivity extends NormalActivity implements IView {

    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The status bar gets dark icons, and the v_status_bar view is used as the title-bar
        // spacer below the status bar.
        ImmersionBar.with(this).titleBar(R.id.v_status_bar).statusBarDarkFont(true).init();
        titleConfig = new TitleConfig.builder()
                .setTitle("设计稿提交")
                .build();
        onCreateBar(toolBar);
        // When the extra is absent this is null, and setText(null) leaves the field empty.
        String url = getIntent().getStringExtra("url");
        tvAddress.setText(url);
    }

    @Override
    public void showMessage(@NonNull String message) {
        CoreUtils.makeText(getActivity(), message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_submit_design;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick(R.id.tv_copy)
    public void onViewClicked() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the text currently shown rather than re-reading the extra, so the clipboard
        // matches what the user sees.
        cmb.setText(tvAddress.getText().toString());
        showMessage("已复制");
    }
}
