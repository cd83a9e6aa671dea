/*
 * Screen for creating, viewing, editing, auditing or pushing one contract record, whose data lives
 * in the presenter's dataBean, companyMemberList and pickerAdapter. initData reads permission and
 * status flags from the launching intent, builds the toolbar and buttons through
 * initToolBarAndView, builds the image grid, then asks the presenter to load company members.
 * setViewData copies dataBean into the form. judgeComplete validates the form and writes it back
 * into dataBean before any submit. Image picker and preview results come back through
 * onActivityResult into the shared adapter.
 */
package com.dorlarex.mvp.ui.activity.projectx;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.projectx.DaggerProjectContractXComponent;
import com.dorlarex.mvp.contract.activity.ProjectContractXContract;
import com.dorlarex.mvp.model.entity.CompanyMemberBean;
import com.dorlarex.mvp.model.entity.guangliang.ProjectLogDTOBean;
import com.dorlarex.mvp.model.entity.projectx.ContractXBean;
import com.dorlarex.mvp.presenter.activity.ProjectContractXPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.adapter.projectx.ImagePickerWithDeleteXAdapter;
import com.dorlarex.mvp.ui.custom.CustomGuangLiangStatusHeaderView;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.pop.SubmitInputPopupWindow;
import com.dorlarex.mvp.ui.pop.PopupOpenImagePickerHelp;
import com.dorlarex.utils.DateUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import razerdp.basepopup.BasePopupWindow;

public class ProjectContractXActivity extends NormalActivity<ProjectContractXPresenter> implements ProjectContractXContract.View {
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_certain)
    TextView tvCertain;
    @BindView(R.id.shv_header)
    CustomGuangLiangStatusHeaderView shvHeader;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_arrow3)
    ImageView ivArrow3;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.iv_arrow4)
    ImageView ivArrow4;
    @BindView(R.id.rl_people)
    RelativeLayout rlPeople;
    @BindView(R.id.tv_operator)
    TextView tvOperator;
    @BindView(R.id.tv_operate_date)
    TextView tvOperateDate;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.rl_amount)
    RelativeLayout rlAmount;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_arrow1)
    TextView tvArrow1;
    @BindView(R.id.tv_arrow2)
    TextView tvArrow2;
    @BindView(R.id.ll_certain)
    LinearLayout llCertain;
    /**
     * Decides whether the form is editable; it starts from the intent and is switched to true by
     * the edit action, so click handlers read it at click time rather than once.
     */
    private boolean hasModifyRight;
    private boolean hasManageRight;
    private boolean hasSend;
    private boolean isGLSendType;
    /**
     * Compared against fixed Chinese status strings; a null value matches none of them.
     */
    private String sendStatus;

    /**
     * Selected signer; null counts as an incomplete form in judgeComplete.
     */
    private CompanyMemberBean.MemberBean memberBean;
    /**
     * Snapshot of the time the activity was built; used only as the date picker's initial day, not
     * the previously chosen date.
     */
    private Calendar calendar = Calendar.getInstance(Locale.CHINA);
    /**
     * Date as "year-month-day" without zero padding, or "" when unset; judgeComplete parses it
     * with DateUtil.getStringToDate.
     */
    private String chooseDate;
    private PopupOpenImagePickerHelp help;
    /**
     * Created on the first refuse tap and reused afterwards, so its submit listener is bound once.
     */
    private BasePopupWindow inputPopupWindow;
    private CustomCityPicker customCityPicker = new CustomCityPicker(this);

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerProjectContractXComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_project_contract_x;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(R.id.v_status_bar)
                .statusBarDarkFont(true)
                .init();
        // Each flag defaults to false when the extra is absent, and sendStatus to null.
        hasModifyRight = getIntent().getBooleanExtra("project_x_modify_right", false);
        hasManageRight = getIntent().getBooleanExtra("project_x_manage_right", false);
        hasSend = getIntent().getBooleanExtra("project_x_send", false);
        isGLSendType = getIntent().getBooleanExtra("guang_liang_send", false);
        sendStatus = getIntent().getStringExtra("send_status");

        // false means the normal entry mode; true is passed only after the user taps edit.
        initToolBarAndView(false);
        initRecyclerView();
        // The member list must be loaded before the signer field does anything, because its click
        // handler ignores taps while the list is null or empty.
        mPresenter.listByCompany(mPresenter.getUserInfo().getNowCompanyId(), isGLSendType);
    }

    /**
     * May run more than once (again after edit), so each call builds a new adapter and copies the
     * old adapter's images into it, keeping any selection.
     */
    private void initRecyclerView() {
        rvPhoto.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        ImagePickerWithDeleteXAdapter oldAdapter = mPresenter.pickerAdapter;
        mPresenter.pickerAdapter = new ImagePickerWithDeleteXAdapter(getActivity(), new ArrayList<>(), 0);
        if (oldAdapter != null) {
            mPresenter.pickerAdapter.setImages(oldAdapter.getImages());
        }
        rvPhoto.setAdapter(mPresenter.pickerAdapter);
        // The listener receives hasModifyRight as it is now, which is why the edit action sets the
        // flag first and then calls this method again.
        mPresenter.pickerAdapter.setOnItemClickListener(new ImagePickerWithDeleteXAdapter.OnDisableRecyclerViewItemClickListener(hasModifyRight) {
            @Override
            public void onItemClickEnable(View view, int position) {
                if (help == null) {
                    help = new PopupOpenImagePickerHelp();
                }
                // Position -1 is the add slot: it opens the picker; any other position previews
                // the current images.
                if (position != -1) {
                    help.openPreView(mPresenter.pickerAdapter.getImages(), position,getActivity());
                } else {
                    help.openPickerView(getActivity(), -1).show(llRoot);
                }
            }

            @Override
            public void onDisable(View view, int position) {
                super.onDisable(view, position);
                if (help == null) {
                    help = new PopupOpenImagePickerHelp();
                }
                if (position != -1) {
                    // The false argument opens the preview without editing; tapping the add slot
                    // only shows a message.
                    help.openPreView(mPresenter.pickerAdapter.getImages(), position, false,getActivity());
                } else {
                    showMessage("回显状态下，无法添加图片");
                }
            }
        });
    }

    /**
     * All five inputs are required, including at least one image; a false result leaves dataBean
     * unchanged.
     */
    private boolean judgeComplete() {
        if (TextUtils.isEmpty(etName.getText()) || TextUtils.isEmpty(etAmount.getText()) || TextUtils.isEmpty(chooseDate) || memberBean == null || mPresenter.pickerAdapter.getImages().size() == 0) {
            return false;
        }
        long timeStamp = DateUtil.getStringToDate(chooseDate);
        // -1 is how DateUtil.getStringToDate reports an unparseable date.
        if (timeStamp == -1){
            return false;
        }
        double amount;
        try {
            amount = Double.valueOf(etAmount.getText().toString());
        } catch (NumberFormatException e) {
            return false;
        }
        mPresenter.dataBean.setProjectId(mPresenter.getProjectId());
        mPresenter.dataBean.setContractName(etName.getText().toString());
        // Money is stored as whole cents: an input of 12.345 becomes 1234.5, rounds to 1235 and is
        // saved as "1235".
        mPresenter.dataBean.setContractMoney(String.valueOf(Math.round(amount * 100)));
        mPresenter.dataBean.setSignDate(String.valueOf(timeStamp));
        mPresenter.dataBean.setSignUserId(String.valueOf(memberBean.getId()));
        // Stored as "name#phone"; setViewData splits on '#' to rebuild the signer.
        mPresenter.dataBean.setSignUserInfo(memberBean.getRealName() + "#" + memberBean.getPhone());
        return true;
    }

    @Override
    public void setViewData(ContractXBean contractXBean) {
        //设置显示
        etName.setText(TextUtils.isEmpty(mPresenter.dataBean.getContractName()) ? "" : mPresenter.dataBean.getContractName());
        // The stored cent value is shown with two decimals through formatMoney.
        if (TextUtils.isEmpty(mPresenter.dataBean.getContractMoney())){
            etAmount.setText("");
        }else {
            etAmount.setText(formatMoney(Long.valueOf(mPresenter.dataBean.getContractMoney())));
        }

        if (TextUtils.isEmpty(mPresenter.dataBean.getSignDate())) {
            chooseDate = "";
            tvDate.setText("");
        } else {
            // The stored timestamp is turned back into chooseDate, so judgeComplete can parse it
            // again unchanged.
            chooseDate = DateUtil.getDateToString(Long.valueOf(mPresenter.dataBean.getSignDate()));
            tvDate.setText(chooseDate);
        }
        String signUserInfo = mPresenter.dataBean.getSignUserInfo();
        if (!TextUtils.isEmpty(signUserInfo) && signUserInfo.contains("#")) {
            String[] split = signUserInfo.split("#");
            tvPeople.setText(split[0]);
            // Rebuilding memberBean from the stored id, name and phone lets an existing record
            // pass judgeComplete without choosing the signer again.
            memberBean = new CompanyMemberBean.MemberBean();
            memberBean.setId(Integer.valueOf(mPresenter.dataBean.getSignUserId()));
            memberBean.setRealName(split[0]);
            memberBean.setPhone(split[1]);
            shvHeader.setPeople1("合同经办人：" + split[0]);
        } else {
            tvPeople.setText("");
        }
        // Replaces the grid's images with the presenter's stored images, dropping anything
        // previously shown.
        mPresenter.pickerAdapter.setImages(mPresenter.getOtherImage());
        if (isGLSendType) {
            // Each operation code fills one header slot; when several entries share a code, the
            // later one in the list overwrites the earlier.
            for (ProjectLogDTOBean projectLogDTOBean : mPresenter.dataBean.getProjectLogDTOList()) {
                switch (projectLogDTOBean.getOperationCode()) {
                    case 0:
                        shvHeader.setDate3("创建日期：", projectLogDTOBean.getGmtCreate());
                        break;
                    case 1:
                        shvHeader.setPeople2("合同审核人：" + projectLogDTOBean.getName());
                        shvHeader.setDate4("审核日期：", projectLogDTOBean.getGmtCreate());
                        break;
                    case 3:
                        // Codes 4 and 5 also write date1, so once the status is confirmed or
                        // rejected the push date moves to date2 to leave date1 for the confirm or
                        // reject date.
                        if (("待确认").equals(sendStatus)) {
                            shvHeader.setDate1("推送日期：", projectLogDTOBean.getGmtCreate());
                        } else if (("已确认").equals(sendStatus) || ("已驳回").equals(sendStatus)) {
                            shvHeader.setDate2("推送日期：", projectLogDTOBean.getGmtCreate());
                        }
                        break;
                    case 4:
                        shvHeader.setDate1("确认日期：", projectLogDTOBean.getGmtCreate());
                        break;
                    case 5:
                        shvHeader.setDate1("驳回日期：", projectLogDTOBean.getGmtCreate());
                        break;
                    default:
                        break;
                }

            }
        }
    }

    /**
     * Hides all three action buttons first, so a second call after edit starts from a clean state
     * before the chosen branch shows its own.
     */
    private void initToolBarAndView(boolean canTypeModify) {
        TitleConfig.builder builder = new TitleConfig.builder();
        tvCertain.setVisibility(View.GONE);
        tvRefuse.setVisibility(View.GONE);
        tvPass.setVisibility(View.GONE);
        if (hasModifyRight) {
            // Reached only from the edit action: the title stays as details and a save button is
            // added to the toolbar.
            if (canTypeModify) {
                titleConfig = builder.setTitle("合同详情")
                        .setRightDescription("保存")
                        .setRightDescriptionColor(R.color.submit_button_blue)
                        .setRightClick(() -> {
                            if (judgeComplete()) {
                                mPresenter.submitSAContract();
                            } else showMessage("请填写完整信息");
                        }).build();
                onCreateBar(toolBar);
                onCreateRightDescription(toolBar);
            } else {
                // Create mode: the bottom confirm button does the same validation and submit as
                // save.
                titleConfig = builder.setTitle("创建合同").build();
                tvCertain.setVisibility(View.VISIBLE);
                tvCertain.setOnClickListener(view -> {
                    if (judgeComplete()) {
                        mPresenter.submitSAContract();
                    } else showMessage("请填写完整信息");
                });
                onCreateBar(toolBar);
            }

        } else if (hasManageRight) {
            titleConfig = builder.setTitle("合同详情").build();
            onCreateBar(toolBar);
            tvRefuse.setVisibility(View.VISIBLE);
            tvPass.setVisibility(View.VISIBLE);
            // Refuse asks for a reason in a popup and audits with "0" plus that text; pass audits
            // with "1" and an empty reason.
            tvRefuse.setOnClickListener(view -> {
                if (inputPopupWindow == null) {
                    inputPopupWindow = new SubmitInputPopupWindow(this).setSubmitListener((text) -> {
                        mPresenter.auditSAContract(mPresenter.dataBean.getDetailId(), "0", text);
                    }).setPopupGravity(Gravity.CENTER);
                }
                inputPopupWindow.showPopupWindow();
            });
            tvPass.setOnClickListener(view -> {
                mPresenter.auditSAContract(mPresenter.dataBean.getDetailId(), "1", "");
            });
        } else {
            // The edit label is blank when the record was already sent, or when it is a push type
            // that has not been rejected.
            titleConfig = builder.setTitle("合同详情")
                    .setRightDescription(hasSend || (isGLSendType && !("已驳回").equals(sendStatus)) ? "" : "编辑")
                    .setRightDescriptionColor(R.color.submit_button_blue)
                    .setRightClick(() -> {
                        if (hasSend) {
                            return;
                        }
                        // A rejected push record is not edited here; the screen returns RESULT_OK
                        // to its caller and closes.
                        if (isGLSendType && ("已驳回").equals(sendStatus)) {
                            setResult(RESULT_OK);
                            finish();
                            return;
                        }
                        hasModifyRight = true;
                        // Existing toolbar views are removed because onCreateBar adds them again,
                        // then the form, image grid and member list are rebuilt in edit mode.
                        toolBar.removeAllViews();
                        initToolBarAndView(true);
                        initRecyclerView();
                        mPresenter.listByCompany(mPresenter.getUserInfo().getNowCompanyId(), isGLSendType);
                    }).build();
            onCreateBar(toolBar);
            onCreateRightDescription(toolBar);
            if (isGLSendType) {
                // The push button appears only for a not-pushed or rejected status, and is
                // labelled as a re-push when rejected.
                if (("未推送").equals(sendStatus) || ("已驳回").equals(sendStatus)) {
                    tvCertain.setVisibility(View.VISIBLE);
                    tvCertain.setText(("已驳回").equals(sendStatus) ? "重新推送" : "推送");
                    tvCertain.setOnClickListener(view -> {
                        mPresenter.pushCustomerAgency();
                    });
                }
                shvHeader.setVisibility(View.VISIBLE);
                shvHeader.setStatus(sendStatus);
            }
        }
        etName.setEnabled(hasModifyRight);
        etAmount.setEnabled(hasModifyRight);
        tvDate.setOnClickListener(v -> {
            if (!hasModifyRight) {
                return;
            }
            // DatePicker months are zero-based, hence month + 1: month index 2, day 5 in year Y
            // gives "Y-3-5".
            DatePickerDialog dialog = new DatePickerDialog(this, (datePicker, year, month, day) -> {
                chooseDate = year + "-" + (month + 1) + "-" + day;
                tvDate.setText(chooseDate);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        });
        tvPeople.setOnClickListener(v -> {
            if (!hasModifyRight) {
                return;
            }
            if (mPresenter.companyMemberList != null && mPresenter.companyMemberList.size() > 0) {
                showPicker();
            }
        });
    }

    private void showPicker() {
        // A single-column wheel (PRO type) with one row per company member.
        CustomConfig customConfig = new CustomConfig.Builder()
                .title("请选择经办人")
                .titleTextSize(16)
                .titleTextColor("#333333")
                .cancelTextColor("#575CF1")
                .confirmText("确认")
                .confirTextColor("#575CF1")
                .visibleItemsCount(5)
                .setCityWheelType(CustomConfig.WheelType.PRO)
                .setCityData(getWheelList(mPresenter.companyMemberList))
                .provinceCyclic(false)
                .drawShadows(true)
                .build();
        customCityPicker.setCustomConfig(customConfig);
        customCityPicker.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
            @Override
            public void onSelected(CustomCityData province, CustomCityData city, CustomCityData area) {
                // A missing or empty id means no usable row was chosen.
                if (province == null || TextUtils.isEmpty(province.getId())) {
                    showMessage("无法选择该经办人");
                } else {
                    // The row id is the member's index from getWheelList, so companyMemberList
                    // must keep the same order between building the wheel and this callback; the
                    // local variable shadows the field, which is set through the outer this.
                    CompanyMemberBean.MemberBean memberBean = mPresenter.companyMemberList.get(Integer.valueOf(province.getId()));
                    tvPeople.setText(memberBean.getRealName());
                    ProjectContractXActivity.this.memberBean = memberBean;
                }
            }
        });
        customCityPicker.showCityPicker();
    }

    /**
     * Row ids are list positions as strings (0, 1, 2…) and labels are "name phone", which lets
     * onSelected map a row straight back to its member.
     */
    public List<CustomCityData> getWheelList(List<CompanyMemberBean.MemberBean> list) {
        List<CustomCityData> provinceList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            provinceList.add(new CustomCityData(String.valueOf(i), list.get(i).getRealName() + " " + list.get(i).getPhone()));
        }
        return provinceList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004 comes back from the picker and appends the chosen images; 1005 comes back from the
        // preview and replaces the whole list, so images removed there are removed here too.
        if (resultCode == 1004) {
            if (data == null) {
                return;
            }
            if (requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_SELECT) {
                // A null extra under this key is passed straight to addAllImages.
                ArrayList addAttachments = (ArrayList) data.getSerializableExtra("extra_result_items");
                mPresenter.pickerAdapter.addAllImages(addAttachments);
            }
        } else if (resultCode == 1005) {
            if (data == null) {
                return;
            }
            if (requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_PREVIEW) {
                ArrayList addAttachments = (ArrayList) data.getSerializableExtra("extra_image_items");
                mPresenter.pickerAdapter.setImages(addAttachments);
            }
        }
    }

    /**
     * Converts cents to a two-decimal string: 1235 gives "12.35" and 5 gives "0.05".
     */
    private String formatMoney(long money){
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(money / 100.00);
    }
    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        // Uses a single shared loading dialog shown under the tag "loading", so hideLoading
        // dismisses that same instance.
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(),"loading");
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    /**
     * 显示信息
     *
     * @param message
     */
    @Override
    public void showMessage(String message) {
        // Shows the message through CoreUtils with this activity as the context.
        CoreUtils.makeText(getActivity(), message);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close the screen when it is done.
        finish();
    }

    /**
     * 获取当前view
     *
     * @return
     */
    @Override
    public Activity getActivity() {
        // Returns this activity; the image grid, preview and picker use it as their context.
        return this;
    }

}
