/*
 * Contract-signing code screen that sends MessageCodePresenter.SIGN_CONTRACT for both calls and
 * starts the countdown and requests a code as soon as it opens, without waiting for a tap on the
 * time view.
 */
package com.dorlarex.mvp.ui.activity.messagecode;

import android.os.Bundle;

import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.mvp.presenter.activity.MessageCodePresenter;
import com.dorlarex.mvp.ui.activity.project.ProjectProgressActivity;

/**
 * 签署合同验证码界面
 *
 * @see {@link com.dorlarex.mvp.presenter.activity.MessageCodePresenter }
 */
public class SignContractCodeActivity extends MessageCodeActivity {
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        startCountTime();
        getCode();
    }

    @Override
    public void progressComplete() {
        // After a successful submission it opens ProjectProgressActivity and then closes itself.
        CoreUtils.startActivity(ProjectProgressActivity.class);
        finish();
    }

    @Override
    protected void submitCode() {
        submitCode(MessageCodePresenter.SIGN_CONTRACT);
    }

    @Override
    protected void getCode() {
        getCode(MessageCodePresenter.SIGN_CONTRACT);
    }
}
