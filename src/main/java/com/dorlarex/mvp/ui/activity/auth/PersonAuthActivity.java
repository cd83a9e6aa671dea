/*
 * Lets an individual user pick a verification method and start it. Tapping the face or bank-card
 * card sets selectedAuth to 1 or 2 and swaps the select and unselect icons. Submit passes that
 * code to the presenter's startAuthenticate. The toolbar is built through NormalActivity after a
 * titleConfig holding only a title is assigned. The presenter's loading calls show and hide a
 * shared NormalProgressLoading dialog.
 */
package com.dorlarex.mvp.ui.activity.auth;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.auth.DaggerAuthComponent;
import com.dorlarex.mvp.contract.activity.AuthContract;
import com.dorlarex.mvp.presenter.activity.AuthPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.utils.DrawableUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

/**
 * 个人用户  选择验证方式 展示
 */
public class PersonAuthActivity extends NormalActivity<AuthPresenter<AuthContract.AuthView>> implements AuthContract.AuthView {
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.iv_verity_face_state)
    ImageView ivVerityFaceState;
    @BindView(R.id.iv_verity_bank_state)
    ImageView ivVerityBankState;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.card_face_verify)
    CardView cardFaceVerify;
    @BindView(R.id.card_bank_verify)
    CardView cardBankVerify;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @Inject
    RxPermissions mRxPermissions;
    /**
     * Starts at 1, so face verification is preselected when the page opens.
     */
    private int selectedAuth = 1; //1人脸识别 2银行卡

    /**
     * Only 1 and 2 are handled; any other value leaves both icons as they were.
     */
    private void setSelectedView(){
        switch (selectedAuth){
            case 1:
                ivVerityFaceState.setImageResource(R.mipmap.verify_select);
                ivVerityBankState.setImageResource(R.mipmap.verify_unselect);
                break;
            case 2:
                ivVerityBankState.setImageResource(R.mipmap.verify_select);
                ivVerityFaceState.setImageResource(R.mipmap.verify_unselect);
                break;
                default:break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter and mRxPermissions, with this activity as the view.
        DaggerAuthComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_person_auth;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Draws the initial selection before any click.
        setSelectedView();
        // Must be assigned before onCreateBar, which reads the title, theme and left click handler
        // from it.
        titleConfig = new TitleConfig.builder().setTitle("实名认证").build();
        // Replaces the theme-based arrow chosen in onCreateBar with the dark arrow.
        onCreateBar(toolBar).setNavigationIcon(R.mipmap.arrow_back);
        // Both gradient colours are the same submit_button_blue, so the button background shows no
        // visible colour change.
        tvSubmit.setBackground(DrawableUtils.buildGradientDrawable(ContextCompat.getColor(this,R.color.submit_button_blue),
                ContextCompat.getColor(this,R.color.submit_button_blue),4,1));
    }

    @OnClick({R.id.card_face_verify, R.id.card_bank_verify, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card_face_verify:
                selectedAuth = 1;
                setSelectedView();
                break;
            case R.id.card_bank_verify:
                selectedAuth = 2;
                setSelectedView();
                break;
            case R.id.tv_submit:
                // Submits whichever method was selected last, or 1 if the user never changed it.
                mPresenter.startAuthenticate(selectedAuth);
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        CoreUtils.makeText(this,message);
    }

    @Override
    public void showLoading() {
        // Shown under the tag loading on this activity's fragment manager; hideLoading dismisses
        // the same shared instance.
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(),"loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void getDataEnd() {

    }
}
