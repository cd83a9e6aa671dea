/*
 * Auth-code screen that fixes MessageCodePresenter.AUTH_FLAG once in the constructor and reuses
 * that flag for both requesting and submitting a code, showing the phone number passed in the
 * "phone" launch extra.
 */
package com.dorlarex.mvp.ui.activity.messagecode;

import android.os.Bundle;

import com.dorlarex.mvp.presenter.activity.MessageCodePresenter;

/**
 * 认证验证码界面
 *
 * @see {@link com.dorlarex.mvp.presenter.activity.MessageCodePresenter}
 */
public class AuthCodeAcitivty extends MessageCodeActivity {
    private final int flag;

    public AuthCodeAcitivty() {
        flag = MessageCodePresenter.AUTH_FLAG;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        String phoneNum = getIntent().getStringExtra("phone");
        phone.setText(phoneNum);
    }

    @Override
    protected void submitCode() {
        submitCode(flag);
    }

    @Override
    protected void getCode() {
        getCode(flag);
    }
}
