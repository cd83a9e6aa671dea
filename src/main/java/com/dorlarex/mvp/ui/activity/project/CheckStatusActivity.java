/*
 * Review-status screen: the listPosition launch extra picks an image, label and colour from three
 * parallel arrays (passed, in review, not passed). The progressCode extra can replace the label
 * and is passed to the presenter's getProjectOne request; once the log is loaded,
 * getDataComplete() shows its remarks and creation time. The title's left click, the back key and
 * the resubmit row all end the activity with result code 200, and only the resubmit row adds a
 * "position" extra, which lets the caller tell a resubmit apart.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.http.imageloader.glide.GlideCore;
import com.example.core_framwork.utils.CoreUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.project.DaggerCheckStatusComponent;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.presenter.activity.CheckStatusPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;

public class CheckStatusActivity extends NormalActivity<CheckStatusPresenter> implements ProjectContract.CheckStatusView {
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ll_unthrough)
    LinearLayout llUnthrough;
    @BindView(R.id.ll_resubmit)
    LinearLayout llResubmit;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * 审核状态图片集合
     */
    protected Integer[] image = {R.mipmap.project_through,
            R.mipmap.project_wiat, R.mipmap.project_unthrough};
    /**
     * 审核状态文字集合
     */
    protected String[] text = {"审核成功", "审核中", "审核未通过"};
    /**
     * 审核状态文字颜色
     */
    protected Integer[] textColor = {R.color.green2,
            R.color.submit_button_blue, R.color.tsign_red};

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_check_status;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCheckStatusComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(R.id.v_status_bar)
                .statusBarDarkFont(true)
                .init();
        // The left navigation click is wired through the onRightClick callback type and returns
        // result 200 with an empty intent, the same as the back key.
        titleConfig = new TitleConfig
                .builder()
                .setTitle("审核状态")
                .setLeftClick(new TitleConfig.onRightClick() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent();
                        setResult(200, intent);
                        finish();
                    }
                }).build();
        onCreateBar(toolBar);
        // listPosition defaults to 0 and must be 0, 1 or 2; any other value throws
        // ArrayIndexOutOfBoundsException on the array lookups below.
        int position = getIntent().getIntExtra("listPosition", 0);
        boolean manager = getIntent().getBooleanExtra("isManager", false);
        tvText.setTextColor(ContextCompat.getColor(this, textColor[position]));
        GlideCore.with(this).load(image[position]).skipMemoryCache(true).into(ivImage);
        // Example: listPosition 2 with isManager false shows both the rejection block and the
        // resubmit row; with isManager true only the rejection block shows.
        if (position == 2) {
            llUnthrough.setVisibility(View.VISIBLE);
            llResubmit.setVisibility(manager ? View.GONE : View.VISIBLE);
        } else {
            llUnthrough.setVisibility(View.GONE);
            llResubmit.setVisibility(View.GONE);
        }
        String progressCode = getIntent().getStringExtra("progressCode");

        // The progressCode extra must be present, because a switch on a null String throws
        // NullPointerException. For "101000" or "101300" a fixed label replaces the array text,
        // but the image and colour still follow listPosition.
        switch (progressCode) {
            case "101000":
                tvText.setText("支付成功");
                break;
            case "101300":
                tvText.setText("已放款");
                break;
            default:
                tvText.setText(text[position]);
                break;
        }
        mPresenter.getProjectOne(progressCode);
    }


    @OnClick(R.id.ll_resubmit)
    public void onViewClicked() {//重新提交
        // Falls back to -1 when the launching intent carried no "position" extra, and that value
        // is still returned to the caller.
        int position = getIntent().getIntExtra("position", -1);
        Intent intent = new Intent();
        intent.putExtra("position", position);
        setResult(200, intent);
        finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handling back on key release and returning true stops the default back handling from
        // also running.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            setResult(200, new Intent());
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void getDataComplete() {
        // Reads the presenter's projectOneLogBean, so this must run only after that field is
        // filled; the creation time is placed into the "完成时间：%s" pattern.
        tvReason.setText(mPresenter.projectOneLogBean.getRemarks());
        tvTime.setText(String.format("完成时间：%s", mPresenter.projectOneLogBean.getGmtCreate()));
    }

    @Override
    public void showMessage(String message) {
        CoreUtils.makeText(getActivity(), message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
