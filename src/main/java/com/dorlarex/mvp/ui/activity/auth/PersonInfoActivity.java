/*
 * Shows a personal real-name form with name, ID card, account and phone fields. The phone is
 * prefilled read-only from user info stored as JSON in shared preferences under "userInfo". Each
 * edit in the other three fields asks the presenter whether the form is complete, and that answer
 * gates submit. When the form is complete, a tap asks the presenter for a confirmation dialog;
 * otherwise a prompt is shown. The getters, getActivity and updateButton are the view side of the
 * contract the presenter works through.
 */
package com.dorlarex.mvp.ui.activity.auth;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.example.core_framwork.utils.DataHelper;
import com.google.gson.Gson;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.auth.DaggerInfoComponent;
import com.dorlarex.mvp.contract.activity.AuthContract;
import com.dorlarex.mvp.model.entity.UserInfoBean;
import com.dorlarex.mvp.presenter.activity.AuthPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.utils.TextUtil;

public class PersonInfoActivity extends NormalActivity<AuthPresenter<AuthContract.InfoView>> implements AuthContract.InfoView {


    @BindView(R.id.toolBar)
    Toolbar toolbar;
    @BindView(R.id.cert_name)
    EditText certName;
    @BindView(R.id.cert_idcard)
    EditText certIdcard;
    @BindView(R.id.cert_account)
    EditText certAccount;
    @BindView(R.id.cert_phone)
    EditText certPhone;
    @BindView(R.id.sumbie_calify)
    Button sumbieCalify;
    /**
     * Cached result of the presenter's completeness check. It starts false and is refreshed in
     * initData and after every watched text change.
     */
    private boolean isClickable = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as its view and injects it, which supplies the
        // mPresenter used in initData and the text watcher.
        DaggerInfoComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_person_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String userInfo = DataHelper.getStringSF(this, "userInfo");
        // Gson returns null for null input, which the check below treats as a failure.
        UserInfoBean userInfoBean = new Gson().fromJson(userInfo, UserInfoBean.class);
        // Bails out when there is no stored user, the token is empty, or TextUtil rejects the
        // phone.
        if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.getToken()) || !TextUtil.checkIsPhone(userInfoBean.getPhone())) {
            showMessage("获取个人账号信息失败！");
            // Finishes after a 500 ms delay instead of closing at once.
            toolbar.postDelayed(this::finish, 500);
            return;
        }
        certPhone.setText(userInfoBean.getPhone());
        // A null key listener makes the phone field uneditable, which is why it gets no text
        // watcher.
        certPhone.setKeyListener(null);
        certIdcard.addTextChangedListener(textWatcher);
        certAccount.addTextChangedListener(textWatcher);
        certName.addTextChangedListener(textWatcher);
        titleConfig = new TitleConfig.builder().setTitle("个人实名认证").build();
        onCreateBar(toolbar).setNavigationIcon(R.mipmap.arrow_back);
        // Runs the check once before any typing so isClickable reflects the prefilled state.
        isClickable = mPresenter.onJudgeInfoCompletion();
    }


    @OnClick(R.id.sumbie_calify)
    public void onViewClicked() {
        skipNext();
    }

    private void skipNext() {
        if (isClickable) {
            // This screen does not submit anything itself; it only asks the presenter to show the
            // confirmation dialog.
            mPresenter.createNormalDialog("温馨提示", "提交后不可更改，确定提交?");
        } else {
            showMessage("请完善信息");
        }
    }

    @Override
    public void showMessage(String message) {
        CoreUtils.makeText(this, message);
    }


    @Override
    public String getName() {
        return certName.getText().toString();
    }

    @Override
    public String getPhone() {
        return certPhone.getText().toString();
    }

    @Override
    public String getIdcard() {
        return certIdcard.getText().toString();
    }

    @Override
    public String getAccount() {
        return certAccount.getText().toString();
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void updateButton(Drawable drawable) {
        sumbieCalify.setBackground(drawable);
    }


    /**
     * Only afterTextChanged does work. mPresenter is read when the callback runs, not when this
     * field is initialised, so injecting after construction is fine.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            isClickable = mPresenter.onJudgeInfoCompletion();
        }
    };

}
