/*
 * Edits three amounts that are prefilled from an optional serialized "additionalBean" extra.
 * Whether the fields can be edited and whether submit shows both follow the static
 * ProjectProgressActivity.isInput. Submit needs all three trimmed fields non-empty and passes them
 * to the presenter's addCreditRepayment. Back instead returns them as RESULT_OK extras with
 * isSaveCustomDBData true and finishes, so the caller can keep them. The presenter is injected by
 * Dagger, through a module built with this activity as its view.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.project.DaggerInstallmentInfoComponent;
import com.dorlarex.di.module.InstallmentInfoModule;
import com.dorlarex.mvp.contract.activity.InstallmentInfoContract;
import com.dorlarex.mvp.model.entity.project.CreditMaterialAdditionalBean;
import com.dorlarex.mvp.presenter.activity.InstallmentInfoPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;

/**
 * 分期信息: monthly income, other liabilities and other monthly spending of the project's
 * customer. Has no ViewBinding, so the views are looked up in initData.
 */
public class InstallmentInfoActivity extends NormalActivity<InstallmentInfoPresenter> implements InstallmentInfoContract.View {

    /**
     * These three fields are assigned in initData, and both text() and onBackPressed depend on
     * them afterwards.
     */
    private EditText etMonthIn;
    private EditText etOtherLiabilities;
    private EditText etOtherMonthOut;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter, which the submit click calls, so this must run before any submit.
        DaggerInstallmentInfoComponent
                .builder()
                .appComponent(appComponent)
                .installmentInfoModule(new InstallmentInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_installment_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Back (title or key) keeps what was typed as a draft, as CreateCardInfoActivity does.
        titleConfig = new TitleConfig.builder()
                .setTitle("分期信息")
                .setLeftClick(this::onBackPressed)
                .build();
        onCreateBar(findViewById(R.id.toolBar));
        etMonthIn = findViewById(R.id.et_month_in);
        etOtherLiabilities = findViewById(R.id.et_other_liabilities);
        etOtherMonthOut = findViewById(R.id.et_other_month_out);
        // This is null when the extra is absent, and the fields then start empty.
        CreditMaterialAdditionalBean bean = (CreditMaterialAdditionalBean) getIntent().getSerializableExtra("additionalBean");
        if (bean != null) {
            etMonthIn.setText(bean.getMonthIn());
            etOtherLiabilities.setText(bean.getOtherLiabilities());
            etOtherMonthOut.setText(bean.getOtherMonthOut());
        }
        // isInput is read once here. In read-only mode the fields are disabled and submit is
        // hidden, so back is the only way out and it still returns the shown values.
        etMonthIn.setEnabled(ProjectProgressActivity.isInput);
        etOtherLiabilities.setEnabled(ProjectProgressActivity.isInput);
        etOtherMonthOut.setEnabled(ProjectProgressActivity.isInput);
        View tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setVisibility(ProjectProgressActivity.isInput ? View.VISIBLE : View.GONE);
        tvSubmit.setOnClickListener(v -> {
            // The check uses trimmed text, so a field holding only spaces counts as empty: the
            // prompt shows and the presenter is not called.
            if (TextUtils.isEmpty(text(etMonthIn)) || TextUtils.isEmpty(text(etOtherLiabilities)) || TextUtils.isEmpty(text(etOtherMonthOut))) {
                showMessage("请完成信息填写后提交！");
                return;
            }
            mPresenter.addCreditRepayment(text(etMonthIn), text(etOtherLiabilities), text(etOtherMonthOut));
        });
    }

    /**
     * Returns the trimmed content. Both the check and the values sent or returned use it, so
     * leading and trailing spaces never leave this screen.
     */
    private String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_OK, even in read-only mode or with empty fields, and passes
        // the three trimmed values under fixed keys.
        setResult(RESULT_OK, new Intent().putExtra("isSaveCustomDBData", true)
                .putExtra("monthIn", text(etMonthIn))
                .putExtra("otherLiabilities", text(etOtherLiabilities))
                .putExtra("otherMonthOut", text(etOtherMonthOut)));
        finish();
    }

    @Override
    public void showMessage(String message) {
        CoreUtils.makeText(this, message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
