/*
 * Shows one returned-payment record (amount, date, account and photos), either as a read-only view
 * or as an editable form, depending on the "project_x_modify_right" intent extra. In read-only
 * mode initData asks the presenter to query the record by detailId, and the contract callback
 * setData fills the fields and the photo grid. The presenter owns pickerAdapter and dataBean. This
 * activity creates the adapter, and on confirm it copies validated field values into dataBean
 * before calling addSAReturned. A "manage" popup on the toolbar can switch a loaded record into
 * edit mode by rebuilding the toolbar and grid, or can ask for confirmation and delete the record.
 */
package com.dorlarex.mvp.ui.activity.projectx;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.projectx.DaggerReturnMoneyAddXComponent;
import com.dorlarex.mvp.contract.activity.ReturnMoneyAddXContract;
import com.dorlarex.mvp.model.entity.projectx.ReturnMoneyBean;
import com.dorlarex.mvp.presenter.activity.ReturnMoneyAddXPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.adapter.projectx.ImagePickerWithDeleteXAdapter;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.pop.ConfirmPopupWindow;
import com.dorlarex.mvp.ui.pop.PopupOpenImagePickerHelp;
import com.dorlarex.utils.DateUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class ReturnMoneyAddXActivity extends NormalActivity<ReturnMoneyAddXPresenter> implements ReturnMoneyAddXContract.View {

    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.tv_arrow1)
    TextView tvArrow1;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.iv_arrow2)
    ImageView ivArrow2;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_arrow3)
    TextView tvArrow3;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_certain)
    TextView tvCertain;
    /**
     * Created once with the activity, so the date picker always opens at the day the screen was
     * created, whatever date was chosen or loaded.
     */
    private Calendar calendar = Calendar.getInstance(Locale.CHINA);
    /**
     * Date text that judgeComplete parses. It comes either from DateUtil in setData or from the
     * picker as year-month-day without zero padding.
     */
    private String chooseDate;

    /**
     * Read from the intent, defaulting to false, and set to true by the manage popup's edit
     * action. It decides whether fields are enabled, whether the confirm button shows, and which
     * click path the photo grid uses.
     */
    private boolean hasModifyRight;
    /**
     * Replaced in initData by the "detailId" extra, which is null when the caller passes none, as
     * the list screen's add button does.
     */
    private String detailId = "";

    /**
     * Record last delivered through setData. It stays null until the query answers, and the edit
     * action does nothing while it is null.
     */
    private ReturnMoneyBean.ReturnedListBean data;

    /**
     * Created lazily on the first photo click and reused after that.
     */
    private PopupOpenImagePickerHelp help;

    /**
     * Assigned only in the read-only toolbar branch, where it is the anchor for the manage popup.
     */
    private TextView rightButton;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection supplies mPresenter, which every later method relies on.
        DaggerReturnMoneyAddXComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(R.id.v_status_bar).statusBarDarkFont(true).init();

        hasModifyRight = getIntent().getBooleanExtra("project_x_modify_right", false);

        detailId = getIntent().getStringExtra("detailId");

        // The adapter must exist before setData or judgeComplete touch mPresenter.pickerAdapter.
        initRecyclerView();

        initToolBarAndView(false);

        // Only read-only mode loads an existing record; editable mode starts with empty fields.
        if (!hasModifyRight) {
            mPresenter.querySAReturned(detailId);
        }
    }

    @Override
    public void setData(ReturnMoneyBean.ReturnedListBean bean) {
        this.data = bean;
        // Money is kept in cents, so a stored value of 12345 is shown as "123.45".
        etAmount.setText(formatMoney(bean.getReturnMoney()));
        // Setting chooseDate here lets judgeComplete accept the loaded date if the user never
        // reopens the picker.
        chooseDate = DateUtil.getDateToString(bean.getReturnDate());
        tvDate.setText(chooseDate);
        etAccount.setText(TextUtils.isEmpty(bean.getReturnAccount()) ? "" : bean.getReturnAccount());
        mPresenter.pickerAdapter.setImages(mPresenter.getOtherImage());
    }

    private void initRecyclerView() {
        rvPhoto.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // A fresh, empty adapter replaces any earlier one held by the presenter, so images are
        // shown again only once setData reloads them.
        mPresenter.pickerAdapter = new ImagePickerWithDeleteXAdapter(getActivity(), new ArrayList<>(), 0);
        rvPhoto.setAdapter(mPresenter.pickerAdapter);
        // hasModifyRight is passed when the listener is built, so its mode stays fixed until
        // initRecyclerView runs again.
        mPresenter.pickerAdapter.setOnItemClickListener(new ImagePickerWithDeleteXAdapter.OnDisableRecyclerViewItemClickListener(hasModifyRight) {
            @Override
            public void onItemClickEnable(View view, int position) {
                if (help == null) {
                    help = new PopupOpenImagePickerHelp();
                }
                // Position -1 is handled as the add cell and opens the picker anchored to the
                // toolbar. Any other position previews the images starting at that index.
                if (position != -1) {
                    help.openPreView(mPresenter.pickerAdapter.getImages(), position, getActivity());
                } else {
                    help.openPickerView(getActivity(), -1).show(toolBar);
                }
            }

            @Override
            public void onDisable(View view, int position) {
                super.onDisable(view, position);
                if (help == null) {
                    help = new PopupOpenImagePickerHelp();
                }
                if (position != -1) {
                    help.openPreView(mPresenter.pickerAdapter.getImages(), position, false, getActivity());
                } else {
                    // In read-only mode the add cell only shows a message.
                    showMessage("回显状态下，无法添加图片");
                }
            }
        });
    }

    /**
     * edit only chooses between the edit and add titles, and only when hasModifyRight is set.
     */
    private void initToolBarAndView(boolean edit) {
        TitleConfig.builder titleConfigBuilder = new TitleConfig.builder();

        // Hidden first so that a rebuild which ends in read-only mode never leaves the confirm
        // button showing.
        tvCertain.setVisibility(View.GONE);

        if (hasModifyRight) {
            titleConfig = titleConfigBuilder.setTitle(edit ? "编辑回款" : "新增回款").build();
            tvCertain.setVisibility(View.VISIBLE);
            tvCertain.setOnClickListener(view -> {
                // judgeComplete also fills mPresenter.dataBean, so addSAReturned sees the form
                // values only after a successful check.
                if (judgeComplete()) {
                    mPresenter.addSAReturned();
                } else {
                    showMessage("请填写完整信息");
                }
            });
            onCreateBar(toolBar);
        } else {
            titleConfig = titleConfigBuilder
                    .setTitle("新增回款")
                    .setRightDescription("管理")
                    .setRightDescriptionColor(R.color.submit_button_blue)
                    .setRightClick(() -> {
                        // The click can come before onCreateRightDescription has returned the
                        // button, so a null anchor is skipped.
                        if (rightButton != null) {
                            showPopupWindow(rightButton);
                        }
                    })
                    .build();

            onCreateBar(toolBar);
            rightButton = onCreateRightDescription(toolBar, 15);
        }

        etAmount.setEnabled(hasModifyRight);

        tvDate.setOnClickListener(view -> {
            // The listener is attached in both modes, so read-only mode is enforced here rather
            // than by disabling the view.
            if (!hasModifyRight) {
                return;
            }
            new DatePickerDialog(this, (timePicker, i, i1, i2) -> {
                // The picker's month is zero-based, so index 2 with day 5 produces a text ending
                // in "-3-5".
                chooseDate = i + "-" + (i1 + 1) + "-" + i2;
                tvDate.setText(chooseDate);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        etAccount.setEnabled(hasModifyRight);
    }

    /**
     * Shows the manage menu under the toolbar's right text and dims the window until the menu is
     * dismissed.
     */
    private void showPopupWindow(View view) {

        // 加载弹出框的布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_return_money_add, null);

        // 宽高均为wrap_content
        final PopupWindow mPopWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopWindow.setContentView(contentView);

        // 设置PopupWindow背景为黑色
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.BLACK));

        // 点击PopupWindow外部可关闭
        mPopWindow.setOutsideTouchable(true);

        // 限制PopupWindow在屏幕范围内
        mPopWindow.setClippingEnabled(true);

        // 当PopupWindow消失时，背景颜色恢复
        mPopWindow.setOnDismissListener(() -> backgroundAlpha(1f));

        // 在锚点下方弹出
        mPopWindow.showAsDropDown(view);

        // 当PopupWindow弹出时，使背景颜色变暗
        backgroundAlpha(0.4f);

        // Switching to edit needs a loaded record, because setData replays it into the rebuilt
        // form.
        contentView.findViewById(R.id.v_edit).setOnClickListener(view1 -> {
            if (data == null) {
                mPopWindow.dismiss();
                return;
            }
            // The flag must change before both rebuilds, since each reads it. removeAllViews stops
            // onCreateBar from stacking a second set of views on the toolbar.
            hasModifyRight = true;
            toolBar.removeAllViews();
            initToolBarAndView(true);
            initRecyclerView();
            setData(data);

            mPopWindow.dismiss();
        });

        contentView.findViewById(R.id.v_delete).setOnClickListener(view1 -> {

            // The record is deleted only when the confirmation is submitted. The manage menu
            // closes right away, independently of that choice.
            new ConfirmPopupWindow(this)
                    .setSubmitListener(view2 -> mPresenter.deleteSAReturned(detailId))
                    .setSubmitText("删除")
                    .setPopupGravity(Gravity.CENTER)
                    .showPopupWindow();

            mPopWindow.dismiss();
        });
    }

    /**
     * 设置窗口的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window: 0.4f dims it while the popup is shown, and
        // the dismiss listener restores 1f.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private boolean judgeComplete() {
        // All three text inputs and at least one image are required.
        if (TextUtils.isEmpty(etAmount.getText())
                || TextUtils.isEmpty(chooseDate)
                || TextUtils.isEmpty(etAccount.getText())
                || mPresenter.pickerAdapter.getImages().size() == 0
        ) {
            return false;
        }

        long chooseDateTime = DateUtil.getStringToDate(chooseDate);
        // -1 from getStringToDate marks a date text it could not parse.
        if (chooseDateTime == -1) {
            return false;
        }

        double amount;
        try {
            // Input such as "1.2.3" throws, and the form is then reported as incomplete.
            amount = Double.valueOf(etAmount.getText().toString());
        } catch (NumberFormatException e) {
            return false;
        }

        // Reached only after every check passes. The amount is stored in cents with rounding:
        // input 0.1 gives 10.000000000000002, which Math.round turns into 10.
        mPresenter.dataBean.setDetailId(detailId);
        mPresenter.dataBean.setProjectId(mPresenter.getProjectId());
        // 金额以分为单位保存
        mPresenter.dataBean.setReturnMoney(Math.round(amount * 100));
        mPresenter.dataBean.setReturnDate(chooseDateTime);
        mPresenter.dataBean.setReturnAccount(etAccount.getText().toString());

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A selection result appends the picked images. A preview result replaces the whole list,
        // because images may have been removed during preview.
        if (resultCode == 1004) {
            if (data != null && requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_SELECT) {
                mPresenter.pickerAdapter.addAllImages((ArrayList) data.getSerializableExtra("extra_result_items"));
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_PREVIEW) {
                mPresenter.pickerAdapter.setImages((ArrayList) data.getSerializableExtra("extra_image_items"));
            }
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_return_money_add_x;
    }

    /**
     * The pattern has no grouping separator, so the text put into etAmount can be parsed again by
     * Double.valueOf. For example, 123456 becomes "1234.56".
     */
    private String formatMoney(long money) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(money / 100.0);
    }

    @Override
    public void showLoading() {
        // The same loading dialog instance is shown here and dismissed in hideLoading.
        NormalProgressLoading
                .getInstance()
                .show(getSupportFragmentManager(), "loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    @Override
    public void showMessage(String message) {
        CoreUtils.makeText(getActivity(), message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
