/*
 * Shared SMS verification screen: it injects a MessageCodePresenter, lets the user request a code
 * and type it in, and forwards both actions to the presenter with a flag that each subclass picks
 * through the abstract getCode() and submitCode(). The presenter receives the time view for its
 * countdown and reads the typed code back through getMsgCode(). progressComplete() is the hook a
 * subclass overrides to decide what follows success; by default it closes the screen.
 */
package com.dorlarex.mvp.ui.activity.messagecode;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.customview.VerifyEditText;
import com.dorlarex.di.component.messagecode.DaggerCodeComponent;
import com.dorlarex.mvp.contract.activity.MessageCodeContract;
import com.dorlarex.mvp.presenter.activity.MessageCodePresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;

/**
 * 验证码界面
 *
 * @see {@link com.dorlarex.mvp.presenter.activity.MessageCodePresenter}
 */
public abstract class MessageCodeActivity extends NormalActivity<MessageCodePresenter>
        implements MessageCodeContract.View {
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.verify_et)
    VerifyEditText verifyEt;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message_code;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // initData and both click actions dereference mPresenter, which this injection supplies.
        DaggerCodeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleConfig = new TitleConfig.builder().setTitle("短信验证").build();
        onCreateBar(toolBar).setNavigationIcon(R.mipmap.arrow_back);
        initButtonSytle();
        // The button style is set once at startup and then recomputed only when the verify field
        // reports complete input.
        verifyEt.setInputCompleteListener(new VerifyEditText.inputCompleteListener() {
            @Override
            public void inputComplete(VerifyEditText text, String content) {
                initButtonSytle();
            }
        });
        // Subclasses that start the countdown in their own initData call super.initData first, so
        // the time view is already handed to the presenter when timeStart() runs.
        mPresenter.initTimeCount(time);
        time.setText("发送验证码");
    }

    /**
     * 初始化按钮背景
     */
    private void initButtonSytle() {
        // Non-empty code gives the active blue; null or empty both give the inactive blue, since
        // TextUtils.isEmpty treats them alike.
        if (!TextUtils.isEmpty(getMsgCode()))
            submit.setBackground(mPresenter.setBackgroundDrawable(R.color.submit_button_blue));
        else
            submit.setBackground(mPresenter.setBackgroundDrawable(R.color.unsubmit_button_blue));
    }

    /**
     * Tapping the time view starts the presenter countdown and requests a code through getCode(),
     * which subclasses supply.
     */
    @OnClick({R.id.submit, R.id.time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit://提交验证码
                // Both branches delegate to abstract methods, so the flag the presenter receives
                // is whatever the concrete subclass chooses.
                submitCode();
                break;
            case R.id.time://获取验证码
                // The countdown is started before the code request is issued.
                startCountTime();
                getCode();
                break;

        }
    }

    protected abstract void submitCode();

    /**
     * Only the flag is passed; the typed code reaches the presenter through the contract method
     * getMsgCode().
     */
    protected void submitCode(int flag) {
        mPresenter.submitCode(flag);
    }

    protected abstract void getCode();

    protected void getCode(int flag) {
        mPresenter.getCode(flag);
    }

    @Override
    public void progressComplete() {
        // Default completion only closes the screen; subclasses override it to send events or
        // navigate first.
        finish();
    }

    public void startCountTime() {
        mPresenter.timeStart();
    }

    @Override
    public void showLoading() {
        // Shows the shared NormalProgressLoading instance under the tag "loading"; hideLoading
        // dismisses that same instance.
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(), "loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    @Override
    public void showMessage(String message) {
        CoreUtils.makeText(this, message);
    }

    @Override
    public String getMsgCode() {
        return verifyEt.getContent();
    }

    @Override
    public void setPhone(String phoneNumber) {
        phone.setText(phoneNumber);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
