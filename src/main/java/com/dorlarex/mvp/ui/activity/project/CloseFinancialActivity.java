/*
 * Shows a list of eight reasons and an optional text box, and sends the chosen or typed reason to
 * the presenter to end the service. The views are bound into the fields, and initData gathers them
 * into three arrays indexed 0–7. Click listeners keep checkedIndex, the check icons, the text box
 * and the submit button in step. Submit passes the presenter a title, a prompt, and either the
 * typed text (index 7) or the label of the chosen row. The presenter reports back through the
 * loading, message and close methods.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dorlarex.di.component.project.DaggerCloseFinancialComponent;
import com.dorlarex.di.module.CloseFinancialModule;
import com.dorlarex.mvp.contract.activity.CloseFinancialContract;
import com.dorlarex.mvp.presenter.activity.CloseFinancialPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;

public class CloseFinancialActivity extends NormalActivity<CloseFinancialPresenter> implements CloseFinancialContract.View {

    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.iv_reason1)
    ImageView ivReason1;
    @BindView(R.id.ll_reason1)
    LinearLayout llReason1;
    @BindView(R.id.iv_reason2)
    ImageView ivReason2;
    @BindView(R.id.ll_reason2)
    LinearLayout llReason2;
    @BindView(R.id.iv_reason3)
    ImageView ivReason3;
    @BindView(R.id.ll_reason3)
    LinearLayout llReason3;
    @BindView(R.id.iv_reason4)
    ImageView ivReason4;
    @BindView(R.id.ll_reason4)
    LinearLayout llReason4;
    @BindView(R.id.iv_reason5)
    ImageView ivReason5;
    @BindView(R.id.ll_reason5)
    LinearLayout llReason5;
    @BindView(R.id.iv_reason6)
    ImageView ivReason6;
    @BindView(R.id.ll_reason6)
    LinearLayout llReason6;
    @BindView(R.id.iv_reason7)
    ImageView ivReason7;
    @BindView(R.id.ll_reason7)
    LinearLayout llReason7;
    @BindView(R.id.iv_reason8)
    ImageView ivReason8;
    @BindView(R.id.ll_reason8)
    LinearLayout llReason8;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Index of the selected reason row into the three arrays: -1 means nothing is picked yet, 0–7
     * is a row, and 7 is the row that uses the free-text box.
     */
    private int checkedIndex = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Dagger component gets the app component and a module built around this view, and
        // inject fills mPresenter, which the submit listener later calls.
        DaggerCloseFinancialComponent.builder()
                .appComponent(appComponent)
                .closeFinancialModule(new CloseFinancialModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(R.id.v_status_bar)
                .statusBarDarkFont(true)
                .init();
        titleConfig = new TitleConfig.builder()
                .setTitle("终止服务")
                .build();
        onCreateBar(toolBar);
        // Must run before the loop below, which indexes linearLayouts and imageViews; it copies
        // the bound view fields, so the views must already be bound.
        initArray();
        for (int i = 0; i < 8; i++) {
            // A per-iteration copy of i, since the lambda can only capture an effectively final
            // value.
            int finalI = i;
            linearLayouts[i].setOnClickListener(v -> {
                if (checkedIndex == finalI) {//避免重复点击
                    return;
                }
                // Clears the icon of the row picked before; e.g. going from index 2 to index 5
                // unchecks row 2's icon, checks row 5's and sets checkedIndex to 5, so at most one
                // row shows as checked.
                if (checkedIndex != -1) {
                    imageViews[checkedIndex].setImageResource(R.mipmap.ic_unchecked2);
                }
                checkedIndex = finalI;
                imageViews[finalI].setImageResource(R.mipmap.ic_checked2);
                // Only index 7 shows the text box; GONE also removes its space from the layout for
                // every other row.
                etReason.setVisibility(checkedIndex == 7 ? View.VISIBLE : View.GONE);
                // Submit is disabled only for index 7 with empty text: index 7 with "" gives
                // false, and index 3 gives true whatever the box holds.
                tvSubmit.setEnabled(!(checkedIndex == 7 && TextUtils.isEmpty(etReason.getText().toString())));
            });
        }
        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checked after every edit: enabled exactly when the text is non-empty. The box
                // is visible only for index 7, so this keeps the free-text case from being
                // submitted blank.
                tvSubmit.setEnabled(!TextUtils.isEmpty(s.toString()));
            }
        });
        // The reason sent is the typed text for index 7, or otherwise the label of the chosen row;
        // e.g. index 2 sends tvReason3's text.
        tvSubmit.setOnClickListener(v -> {
            mPresenter.closeDialog(
                    "终止服务",
                    "是否确定终止服务？",
                    checkedIndex == 7 ? etReason.getText().toString() : textViews[checkedIndex].getText().toString()
            );
        });
    }

    /**
     * Parallel arrays: position i holds row i+1's container, label and check icon, so one index
     * addresses all three.
     */
    private LinearLayout[] linearLayouts;
    private TextView[] textViews;
    private ImageView[] imageViews;

    /**
     * The order of entries must match across the three arrays, or a click would check one row's
     * icon and submit another row's label.
     */
    private void initArray() {
        linearLayouts = new LinearLayout[]
                {llReason1, llReason2, llReason3, llReason4, llReason5, llReason6, llReason7, llReason8};
        textViews = new TextView[]
                {tvReason1, tvReason2, tvReason3, tvReason4, tvReason5, tvReason6, tvReason7, tvReason8};
        imageViews = new ImageView[]
                {ivReason1, ivReason2, ivReason3, ivReason4, ivReason5, ivReason6, ivReason7, ivReason8};
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id handed to the base class; it must contain every id bound on this activity.
        return R.layout.activity_close_financial;
    }

    @Override
    public void showLoading() {
        // Shows one shared loading dialog under the tag "loading"; hideLoading dismisses that same
        // instance.
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(), "loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        CoreUtils.makeText(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private ViewTreeObserver.OnGlobalLayoutListener listener;

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Row labels, read into textViews by initArray and read again on submit as the reason text.
     */
    @BindView(R.id.tv_reason1)
    TextView tvReason1;
    @BindView(R.id.tv_reason2)
    TextView tvReason2;
    @BindView(R.id.tv_reason3)
    TextView tvReason3;
    @BindView(R.id.tv_reason4)
    TextView tvReason4;
    @BindView(R.id.tv_reason5)
    TextView tvReason5;
    @BindView(R.id.tv_reason6)
    TextView tvReason6;
    @BindView(R.id.tv_reason7)
    TextView tvReason7;
    @BindView(R.id.tv_reason8)
    TextView tvReason8;
}
