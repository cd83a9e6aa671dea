/*
 * Collects credit-check material for two people: a main repayer (plain fields) and a co-repayer
 * (the "Extra" fields). On start it builds the presenter with Dagger and unlocks the bank, phone
 * and bottom-bar controls only when ProjectProgressActivity.isInput is true. It then asks the
 * presenter for saved data, which comes back through findCreditBaseInfo to fill the form and the
 * four ID photo slots. Tapping a photo slot records its position 1–4 and either opens the image
 * picker or previews the saved image. A picked image goes through onActivityResult into setIDInfo,
 * whose OCR result fills one side of one person's card. Submit validates with checkNull, copies
 * the form into the presenter's two beans, and compares the main repayer's name and phone with the
 * intent extras before calling addCreditList.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.bumptech.glide.Glide;
import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.di.component.project.DaggerCreditMaterialUploadXComponent;
import com.dorlarex.di.module.CreditMaterialUploadXModule;
import com.dorlarex.mvp.contract.activity.CreditMaterialUploadXContract;
import com.dorlarex.mvp.model.entity.project.CreditMaterialGuysXBean;
import com.dorlarex.mvp.presenter.activity.CreditMaterialUploadXPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.pop.ConfirmPopupWindow;
import com.dorlarex.mvp.ui.pop.PopupOpenImagePickerHelp;
import com.dorlarex.mvp.ui.pop.PopupSurveyHelp;
import com.dorlarex.utils.OCRUtil;
import com.dorlarex.utils.TextUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * The presenter owns the two CreditMaterialGuysXBean objects (getPeopleMain and getPeopleExtra).
 * This activity reads their photo URLs in checkNull and writes both the photo URLs and the form
 * text into them.
 */
public class CreditMaterialUploadXActivity extends NormalActivity<CreditMaterialUploadXPresenter> implements CreditMaterialUploadXContract.View {

    @BindView(R.id.iv_back_extra)
    ImageView ivBackExtra;
    @BindView(R.id.iv_front_extra)
    ImageView ivFrontExtra;
    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_name_extra)
    EditText etNameExtra;
    @BindView(R.id.et_card_number)
    EditText etCardNumber;
    @BindView(R.id.et_card_number_extra)
    EditText etCardNumberExtra;
    @BindView(R.id.et_gov)
    EditText etGov;
    @BindView(R.id.et_gov_extra)
    EditText etGovExtra;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_address_extra)
    EditText etAddressExtra;
    @BindView(R.id.et_card_limit_start)
    TextView etCardLimitStart;
    @BindView(R.id.et_card_limit_start_extra)
    TextView etCardLimitStartExtra;
    @BindView(R.id.et_card_limit_end)
    TextView etCardLimitEnd;
    @BindView(R.id.et_card_limit_end_extra)
    TextView etCardLimitEndExtra;
    @BindView(R.id.et_bank_number)
    EditText etBankNumber;
    @BindView(R.id.et_bank_number_extra)
    EditText etBankNumberExtra;
    @BindView(R.id.tv_relationship)
    TextView tvRelationship;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_phone_extra)
    EditText etPhoneExtra;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.rl_relationship)
    RelativeLayout rlRelationship;

    /**
     * Slot code: 1 is main front, 2 is main back, 3 is co-repayer front, 4 is co-repayer back. The
     * OCR callback reads this field when the result arrives, not when the request was made, so the
     * latest tapped slot decides which fields are filled.
     */
    private int selectedPhotoPosition;
    /**
     * The picker helper is created on the first photo tap and reused for later taps.
     */
    private PopupOpenImagePickerHelp help;
    /**
     * One-based index into relationshipString, sent as the co-repayer's relationship. It stays 0
     * until the user picks one or the server supplies a value.
     */
    private int relationshipCode;
    /**
     * Read only for the picker's initial date, so every date dialog opens on the date this
     * activity was created.
     */
    private Calendar calendar = Calendar.getInstance(Locale.CHINA);
    /**
     * Server image URLs in slot order, so slot n is at index n-1. They are filled only by
     * findCreditBaseInfo and used only for read-only previews; an empty or null entry means there
     * is nothing to preview.
     */
    private String[] imageUri = new String[]{"", "", "", ""};
    /**
     * Relationship labels shown in the picker; a label's list position plus one is its
     * relationshipCode.
     */
    private String[] relationshipString = new String[]{"配偶", "父母", "子女", "兄弟姐妹", "表亲", "嫡亲", "朋友", "其他"};

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter, which initData and every handler below use.
        DaggerCreditMaterialUploadXComponent
                .builder()
                .appComponent(appComponent)
                .creditMaterialUploadXModule(new CreditMaterialUploadXModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_credit_material_upload_x;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the v_status_bar view under the status bar and switches the status bar to dark
        // icons for the light title bar.
        ImmersionBar.with(this)
                .titleBar(R.id.v_status_bar)
                .statusBarDarkFont(true)
                .init();

        titleConfig = new TitleConfig.builder()
                .setTitle("上传征信资料")
                .build();
        onCreateBar(toolBar);

        //更改状态的时候,这些东西可以输入
        etBankNumber.setEnabled(ProjectProgressActivity.isInput);
        etBankNumberExtra.setEnabled(ProjectProgressActivity.isInput);
        etPhone.setEnabled(ProjectProgressActivity.isInput);
        etPhoneExtra.setEnabled(ProjectProgressActivity.isInput);
        llBottom.setVisibility(ProjectProgressActivity.isInput ? View.VISIBLE : View.GONE);

        //获取信息
        mPresenter.findCreditBaseInfo();
    }

    @OnClick({R.id.et_card_limit_start_extra, R.id.et_card_limit_end_extra, R.id.et_card_limit_start, R.id.et_card_limit_end, R.id.iv_back, R.id.iv_back_extra, R.id.iv_front, R.id.iv_front_extra, R.id.rl_relationship, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The four photo views map to slot codes 1–4, which setIDInfo later turns into a side
            // and a person.
            case R.id.iv_back:
                selectedPhotoPosition = 2;
                openPhotoSelectHelper();
                break;
            case R.id.iv_front:
                selectedPhotoPosition = 1;
                openPhotoSelectHelper();
                break;
            case R.id.iv_back_extra:
                selectedPhotoPosition = 4;
                openPhotoSelectHelper();
                break;
            case R.id.iv_front_extra:
                selectedPhotoPosition = 3;
                openPhotoSelectHelper();
                break;
            // Each validity-date view opens a date picker that writes its result back into that
            // same view.
            case R.id.et_card_limit_end:
                openDatePickerDialog(etCardLimitEnd);
                break;
            case R.id.et_card_limit_start:
                openDatePickerDialog(etCardLimitStart);
                break;
            case R.id.et_card_limit_end_extra:
                openDatePickerDialog(etCardLimitEndExtra);
                break;
            case R.id.et_card_limit_start_extra:
                openDatePickerDialog(etCardLimitStartExtra);
                break;
            case R.id.rl_relationship:
                // options1 is the zero-based picker index, so picking the second label ("父母")
                // gives relationshipCode 2.
                PopupSurveyHelp.showChoosePop(Arrays.asList(relationshipString), (options1, text) -> {
                            tvRelationship.setText(text);
                            relationshipCode = options1 + 1;
                        }
                )
                        .openPickerView(getActivity())
                        .show(toolBar);
                break;
            case R.id.tv_submit:
                // checkNull returns true after showing a message for the first failed rule, so
                // nothing is saved or sent in that case.
                if (!checkNull()) {
                    // Photo URLs were already set on this bean by setIDInfo; only text is copied
                    // here. Relationship is set only on the co-repayer.
                    CreditMaterialGuysXBean peopleMain = mPresenter.getPeopleMain();
                    peopleMain.setPersonName(etName.getText().toString().trim());
                    peopleMain.setIdNumber(etCardNumber.getText().toString().trim());
                    peopleMain.setSignOffice(etGov.getText().toString().trim());
                    peopleMain.setAddress(etAddress.getText().toString().trim());
                    peopleMain.setIdValidityStart(etCardLimitStart.getText().toString().trim());
                    peopleMain.setIdValidity(etCardLimitEnd.getText().toString().trim());
                    peopleMain.setBankCardNo(etBankNumber.getText().toString().trim());
                    peopleMain.setPersonPhone(etPhone.getText().toString().trim());

                    CreditMaterialGuysXBean peopleExtra = mPresenter.getPeopleExtra();
                    peopleExtra.setPersonName(etNameExtra.getText().toString().trim());
                    peopleExtra.setIdNumber(etCardNumberExtra.getText().toString().trim());
                    peopleExtra.setSignOffice(etGovExtra.getText().toString().trim());
                    peopleExtra.setAddress(etAddressExtra.getText().toString().trim());
                    peopleExtra.setIdValidityStart(etCardLimitStartExtra.getText().toString().trim());
                    peopleExtra.setIdValidity(etCardLimitEndExtra.getText().toString().trim());
                    peopleExtra.setBankCardNo(etBankNumberExtra.getText().toString().trim());
                    peopleExtra.setPersonPhone(etPhoneExtra.getText().toString().trim());
                    peopleExtra.setRelationship(relationshipCode);

                    // These extras carry the project customer's name and phone; without them the
                    // comparison below cannot run, so submission stops.
                    String name = getIntent().getStringExtra("name");
                    String phone = getIntent().getStringExtra("phone");
                    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
                        showMessage("项目信息缺失，请退出重试");
                        return;
                    }

                    // A mismatch opens a confirm popup listing the customer and main repayer
                    // details. Only the popup's submit button ("更新客户信息") calls addCreditList here.
                    if (!name.equals(peopleMain.getPersonName()) || !phone.equals(peopleMain.getPersonPhone())) {
                        new ConfirmPopupWindow(this)
                                .setTitleText("信息不一致")
                                .setContentText("客户信息：" + name + " " + phone + "\n"
                                        + "主还人信息：" + peopleMain.getPersonName() + " " + peopleMain.getPersonPhone())
                                .setContentTextColor(getResources().getColor(R.color.hint_grey))
                                .setContentTextSize(13)
                                .setContentText2Visibility(View.VISIBLE)
                                .setSubmitText("更新客户信息")
                                .setSubmitListener(view1 -> {
                                    mPresenter.addCreditList();
                                })
                                .setPopupGravity(Gravity.CENTER)
                                .showPopupWindow();
                        return;
                    }

                    // Name and phone match the project customer, so the data is sent without
                    // asking.
                    mPresenter.addCreditList();
                }
                break;
        }
    }

    /**
     * The picker's month is zero-based, so one is added before padding. Month index 2 becomes "03"
     * and day 5 becomes "05", giving the year followed by "0305", with no separators.
     */
    private void openDatePickerDialog(TextView textView) {
        DatePickerDialog dialog = new DatePickerDialog(this, (v, y, m, d) -> {
            // The first operand is an int, but the second is a String, so the year is concatenated
            // rather than added.
            String s = y + (m + 1 > 9 ? "" : "0") + (m + 1) + (d > 9 ? "" : "0") + d;
            textView.setText(s);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }


    /**
     * 所有都不空才能上传
     */
    private boolean checkNull() {
        if (TextUtils.isEmpty(mPresenter.getPeopleMain().getIdFrontUrl()) || TextUtils.isEmpty(mPresenter.getPeopleMain().getIdBackUrl())) {
            showMessage("请上传主还款人身份证照片");
            return true;
        }

        if (TextUtils.isEmpty(mPresenter.getPeopleExtra().getIdFrontUrl()) || TextUtils.isEmpty(mPresenter.getPeopleExtra().getIdBackUrl())) {
            showMessage("请上传共同还款人身份证照片");
            return true;
        }


        // Bank card and phone are checked separately below, and the relationship choice is not
        // checked in this method.
        if (TextUtils.isEmpty(etName.getText().toString().trim()) ||
                TextUtils.isEmpty(etNameExtra.getText().toString().trim()) ||
                TextUtils.isEmpty(etCardNumber.getText().toString().trim()) ||
                TextUtils.isEmpty(etCardNumberExtra.getText().toString().trim()) ||
                TextUtils.isEmpty(etGov.getText().toString().trim()) ||
                TextUtils.isEmpty(etGovExtra.getText().toString().trim()) ||
                TextUtils.isEmpty(etAddress.getText().toString().trim()) ||
                TextUtils.isEmpty(etAddressExtra.getText().toString().trim()) ||
                TextUtils.isEmpty(etCardLimitStart.getText().toString().trim()) ||
                TextUtils.isEmpty(etCardLimitStartExtra.getText().toString().trim()) ||
                TextUtils.isEmpty(etCardLimitEnd.getText().toString().trim()) ||
                TextUtils.isEmpty(etCardLimitEndExtra.getText().toString().trim())
        ) {
            showMessage("请将信息填写完整!");
            return true;
        }

        // Only the trimmed length is tested; an ID number must have exactly 18 characters for both
        // people.
        if (etCardNumber.getText().toString().trim().length() != 18
                || etCardNumberExtra.getText().toString().trim().length() != 18) {
            showMessage("请填写正确的身份证号!");
            return true;
        }

        if (!TextUtil.checkIsPhone(etPhone.getText().toString().trim()) ||
                !TextUtil.checkIsPhone(etPhoneExtra.getText().toString().trim())) {
            showMessage("请填写正确的手机号!");
            return true;
        }

        // 共同还款人银行卡号可不填，填了则需校验
        if (!TextUtil.checkIsBankCard(etBankNumber.getText().toString().trim()) ||
                (!TextUtils.isEmpty(etBankNumberExtra.getText().toString().trim()) &&
                        !TextUtil.checkIsBankCard(etBankNumberExtra.getText().toString().trim()))) {
            showMessage("请填写正确的银行卡号!");
            return true;
        }
        return false;
    }

    private void openPhotoSelectHelper() {
        if (help == null) {
            help = new PopupOpenImagePickerHelp();
        }

        // In edit mode the picker opens for a single image, anchored to the toolbar. Otherwise the
        // saved server image for the slot is previewed; an empty slot does nothing.
        if (ProjectProgressActivity.isInput) {
            help.openPickerView(getActivity(), 1)
                    .show(toolBar);
        } else {
            if (!TextUtils.isEmpty(imageUri[selectedPhotoPosition - 1])) {
                help.openPreView(imageUri[selectedPhotoPosition - 1], 0, false, getActivity());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1004 with data from the picker's request code is handled. The
        // first returned image is used, which matches the one-image limit set in
        // openPhotoSelectHelper.
        if (resultCode == 1004 && data != null) {
            if (requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                setIDInfo(images.get(0).path);
            }
        }
    }

    /**
     * 身份证识别
     */
    private void setIDInfo(String path) {
        // Odd slots (1, 3) are card fronts, sent to OCR as the front side; even slots are backs.
        // The loading dialog stays until a callback hides it.
        boolean frontSide = selectedPhotoPosition == 1 || selectedPhotoPosition == 3;
        showLoading();
        OCRUtil.getInstance().getIDInfo(path, frontSide, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult IDCardResult) {
                hideLoading();
                // Slots 1 and 2 belong to the main repayer. For example, slot 4 gives frontSide
                // false and isMain false, so the co-repayer's validity and authority fields,
                // ivBackExtra and setIdBackUrl are used.
                boolean isMain = selectedPhotoPosition == 1 || selectedPhotoPosition == 2;
                if (frontSide) {
                    // A front result needs a name, number and address that are present and
                    // non-empty. Otherwise the user is asked to re-upload, and neither the fields
                    // nor the photo URL change, so checkNull keeps blocking submission.
                    if (IDCardResult == null || IDCardResult.getName() == null || IDCardResult.getIdNumber() == null || IDCardResult.getAddress() == null || TextUtil.isEmpty(IDCardResult.getName().toString()) || TextUtil.isEmpty(IDCardResult.getIdNumber().toString()) || TextUtils.isEmpty(IDCardResult.getAddress().toString())) {
                        showMessage("身份证照片不够清晰，需重新上传");
                        return;
                    }
                    (isMain ? etName : etNameExtra).setText(IDCardResult.getName().toString());
                    (isMain ? etCardNumber : etCardNumberExtra).setText(IDCardResult.getIdNumber().toString());
                    (isMain ? etAddress : etAddressExtra).setText(IDCardResult.getAddress().toString());
                    // The bean receives the local file path, not a server URL. imageUri is not
                    // updated, so read-only previews still show the server image.
                    Glide.with(CreditMaterialUploadXActivity.this).load(path).into((isMain ? ivFront : ivFrontExtra));

                    (isMain ? mPresenter.getPeopleMain() : mPresenter.getPeopleExtra()).setIdFrontUrl(path);
                } else {
                    // A back result needs a sign date, an expiry date and an issuing authority;
                    // the same re-upload rule as for the front applies.
                    if (IDCardResult == null || IDCardResult.getSignDate() == null || IDCardResult.getExpiryDate() == null || IDCardResult.getIssueAuthority() == null
                            || TextUtil.isEmpty(IDCardResult.getSignDate().toString())
                            || TextUtil.isEmpty(IDCardResult.getExpiryDate().toString())
                            || TextUtil.isEmpty(IDCardResult.getIssueAuthority().toString())) {
                        showMessage("身份证照片不够清晰，需重新上传");
                        return;
                    }
                    (isMain ? etCardLimitStart : etCardLimitStartExtra).setText(IDCardResult.getSignDate().toString());
                    (isMain ? etCardLimitEnd : etCardLimitEndExtra).setText(IDCardResult.getExpiryDate().toString());
                    (isMain ? etGov : etGovExtra).setText(IDCardResult.getIssueAuthority().toString());
                    Glide.with(CreditMaterialUploadXActivity.this).load(path).into((isMain ? ivBack : ivBackExtra));

                    (isMain ? mPresenter.getPeopleMain() : mPresenter.getPeopleExtra()).setIdBackUrl(path);
                }
            }

            @Override
            public void onError(OCRError ocrError) {
                // On failure the loading dialog is hidden and the OCR error message is shown and
                // logged; no field or URL changes.
                hideLoading();
                showMessage(ocrError.getMessage());
                Log.e(TAG, "onError: ", ocrError);
            }
        });
    }

    @Override
    public void findCreditBaseInfo(CreditMaterialGuysXBean people, CreditMaterialGuysXBean peopleExtra) {
        if (people != null) {
            imageUri[0] = people.getIdFrontUrl();
            imageUri[1] = people.getIdBackUrl();
            Glide.with(this).load(people.getIdFrontUrl()).into(ivFront);
            Glide.with(this).load(people.getIdBackUrl()).into(ivBack);
            etName.setText(people.getPersonName());
            etCardNumber.setText(people.getIdNumber());
            etGov.setText(people.getSignOffice());
            etAddress.setText(people.getAddress());
            etCardLimitStart.setText(people.getIdValidityStart());
            etCardLimitEnd.setText(people.getIdValidity());
            etBankNumber.setText(people.getBankCardNo());
            etPhone.setText(people.getPersonPhone());
        }

        if (peopleExtra != null) {
            imageUri[2] = peopleExtra.getIdFrontUrl();
            imageUri[3] = peopleExtra.getIdBackUrl();
            Glide.with(this).load(peopleExtra.getIdFrontUrl()).into(ivFrontExtra);
            Glide.with(this).load(peopleExtra.getIdBackUrl()).into(ivBackExtra);
            etNameExtra.setText(peopleExtra.getPersonName());
            etCardNumberExtra.setText(peopleExtra.getIdNumber());
            etGovExtra.setText(peopleExtra.getSignOffice());
            etAddressExtra.setText(peopleExtra.getAddress());
            etCardLimitStartExtra.setText(peopleExtra.getIdValidityStart());
            etCardLimitEndExtra.setText(peopleExtra.getIdValidity());
            etBankNumberExtra.setText(peopleExtra.getBankCardNo());
            etPhoneExtra.setText(peopleExtra.getPersonPhone());
            relationshipCode = peopleExtra.getRelationship();
            // Codes outside 1–8 are kept in relationshipCode, but the label text is left as it
            // was.
            if (relationshipCode > 0 && relationshipCode <= 8) {
                tvRelationship.setText(relationshipString[relationshipCode - 1]);
            }
        }
    }

    @Override
    public void showLoading() {
        // Shows the shared progress dialog under the tag "loading"; hideLoading dismisses that
        // same instance.
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(), "loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    @Override
    public void showMessage(String msg) {
        // Every validation and OCR message reaches the user through this toast helper.
        CoreUtils.makeText(getActivity(), msg);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        // Gives the helpers and popups the Activity they need for pickers and dialogs.
        return this;
    }
}
