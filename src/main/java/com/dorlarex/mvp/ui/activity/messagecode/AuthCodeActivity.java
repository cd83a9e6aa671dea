/*
 * Auth-code screen that passes MessageCodePresenter.AUTH_FLAG to every get and submit call and
 * shows the phone number from the "phone" intent extra. On success it notifies the React Native
 * side before the base class closes the screen.
 */
package com.dorlarex.mvp.ui.activity.messagecode;

import android.os.Bundle;

import com.dorlarex.mvp.presenter.activity.MessageCodePresenter;
import com.dorlarex.react.nativeModule.NativeToRNEvent;

/**
 * 认证验证码界面
 *
 * @see {@link com.dorlarex.mvp.presenter.activity.MessageCodePresenter}
 */
public class AuthCodeActivity extends MessageCodeActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        String phoneNum = getIntent().getStringExtra("phone");
        phone.setText(phoneNum);
    }

    @Override
    protected void submitCode() {
        submitCode(MessageCodePresenter.AUTH_FLAG);
    }

    @Override
    public void progressComplete() {
        // The event goes out with no payload map, and it is sent before super.progressComplete()
        // finishes the activity.
        new NativeToRNEvent().sendEventWithMap("onAuthenticationSuccess", null);
        super.progressComplete();
    }

    @Override
    protected void getCode() {
        getCode(MessageCodePresenter.AUTH_FLAG);
    }
}
