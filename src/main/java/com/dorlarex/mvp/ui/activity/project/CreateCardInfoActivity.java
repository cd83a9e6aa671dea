/*
 * Collects and edits the card-opening details for one project, keeping a presenter-owned data bean
 * and this screen's views in step. initData requires a project bean with a repayment card, then
 * either fills fixed defaults from that bean or loads a saved record into mPresenter.data and
 * shows it through updateViewByData. While the user edits, the views and the region-code fields
 * are the working copy, and setInfoToData copies them back into mPresenter.data, turning display
 * labels into codes through the presenter. Going back saves and returns the bean to the caller,
 * while submitting saves, validates and then calls addCreditCard on the presenter.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.di.component.project.DaggerCreateCardInfoComponent;
import com.dorlarex.di.module.CreateCardInfoModule;
import com.dorlarex.mvp.contract.activity.CreateCardInfoContract;
import com.dorlarex.mvp.model.entity.project.CreateCardInfoBean;
import com.dorlarex.mvp.model.entity.project.CreditMaterialAdditionalBean;
import com.dorlarex.mvp.model.entity.project.ProjectProgressBean;
import com.dorlarex.mvp.presenter.activity.CreateCardInfoPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.pop.PopupSurveyHelp;
import com.dorlarex.utils.CityPickerUtils;
import com.dorlarex.utils.DateUtil;
import com.dorlarex.utils.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Implements the contract's View callbacks (loading, messages, finishing) that the presenter
 * drives.
 */
public class CreateCardInfoActivity extends NormalActivity<CreateCardInfoPresenter> implements CreateCardInfoContract.View {


    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_address_status)
    LinearLayout llAddressStatus;
    @BindView(R.id.ll_get_card)
    LinearLayout llGetCard;
    @BindView(R.id.ll_first_item)
    LinearLayout llFirstItem;
    @BindView(R.id.ll_education)
    LinearLayout llEducation;
    @BindView(R.id.ll_live_in_date)
    LinearLayout llLiveInDate;
    @BindView(R.id.ll_car_status)
    LinearLayout llCarStatus;
    @BindView(R.id.ll_second_item)
    LinearLayout llSecondItem;
    @BindView(R.id.ll_company_address)
    LinearLayout llCompanyAddress;
    @BindView(R.id.ll_company_type)
    LinearLayout llCompanyType;
    @BindView(R.id.ll_job)
    LinearLayout llJob;
    @BindView(R.id.ll_profession)
    LinearLayout llProfession;
    @BindView(R.id.ll_work_date)
    LinearLayout llWorkDate;
    @BindView(R.id.ll_third_item)
    LinearLayout llThirdItem;
    @BindView(R.id.ll_customer_sign)
    LinearLayout llCustomerSign;
    @BindView(R.id.ll_emergency_relationship_first)
    LinearLayout llEmergencyRelationshipFirst;
    @BindView(R.id.ll_emergency_relationship_second)
    LinearLayout llEmergencyRelationshipSecond;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Injected in setupActivityComponent; reads and writes the contact-person list, which the bean
     * stores as a JSON array string.
     */
    @Inject
    Gson mGson;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Home region codes from the city picker, the project bean or the saved record. setInfoToData
     * writes them into data.
     */
    private int tvAddressProvince;//户藉地址
    private int tvAddressCity;
    private int tvAddressArea;

    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.et_postal)
    EditText etPostal;
    @BindView(R.id.tv_address_status)
    TextView tvAddressStatus;
    @BindView(R.id.tv_get_card)
    TextView tvGetCard;
    @BindView(R.id.tv_live_in_date)
    TextView tvLiveInDate;
    @BindView(R.id.tv_car_status)
    TextView tvCarStatus;
    @BindView(R.id.tv_customer_sign)
    TextView tvCustomerSign;
    @BindView(R.id.et_card_number)
    EditText etCardNumber;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.et_company_address_detail)
    EditText etCompanyAddressDetail;
    @BindView(R.id.et_company_postal)
    EditText etCompanyPostal;
    @BindView(R.id.tv_company_type)
    TextView tvCompanyType;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_work_date)
    TextView tvWorkDate;
    @BindView(R.id.et_emergency_name_first)
    EditText etEmergencyNameFirst;
    @BindView(R.id.tv_emergency_relationship_first)
    TextView tvEmergencyRelationshipFirst;
    @BindView(R.id.et_emergency_phone_first)
    EditText etEmergencyPhoneFirst;
    @BindView(R.id.et_emergency_name_second)
    EditText etEmergencyNameSecond;
    @BindView(R.id.tv_emergency_relationship_second)
    TextView tvEmergencyRelationshipSecond;
    @BindView(R.id.et_emergency_phone_second)
    EditText etEmergencyPhoneSecond;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Created once with the activity, so both date pickers open on this instant's date and not on
     * the date already shown in their row.
     */
    private Calendar calendar = Calendar.getInstance(Locale.CHINA);
    /**
     * Filled by the date picker in yyyy-MM-dd form; setInfoToData reads tvLiveInDate's text rather
     * than this field.
     */
    private String liveInDate;
    /**
     * Set by the work-date picker in the same form; setInfoToData reads tvWorkDate's text.
     */
    private String workDate;
    /**
     * Company region codes. They are set by the city picker or from the saved record, since
     * setDefaultInfo has no company address.
     */
    private int tvCompanyAddressProvince;
    private int tvCompanyAddressCity;
    private int tvCompanyAddressArea;
    /**
     * One picker serves both address rows; each click sets a new listener first, so the result
     * goes to the row that opened it. initData gives it its wheel configuration.
     */
    private CustomCityPicker customCityPicker = new CustomCityPicker(this);

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCreateCardInfoComponent
                .builder()
                .appComponent(appComponent)
                .createCardInfoModule(new CreateCardInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        setInfoToData();
        setResult(RESULT_OK, new Intent().putExtra("isSaveCustomDBData", true).putExtra("createCardInfoBean", mPresenter.data));
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_create_card_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(R.id.v_status_bar)//解决状态栏和布局重叠问题，任选其一
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .init();
        titleConfig = new TitleConfig.builder()
                .setTitle("开卡信息")
                .setLeftClick(new TitleConfig.onRightClick() {

                    @Override
                    public void onClick() {
                        CreateCardInfoActivity.this.onBackPressed();
                    }
                })
                .build();
        onCreateBar(toolBar);
        // Without a project bean or a repayment card the screen cannot be filled; it shows a
        // message and the return stops the rest of setup.
        ProjectProgressBean bean = (ProjectProgressBean) getIntent().getSerializableExtra("projectProgressBean");
        if (null == bean || TextUtils.isEmpty(bean.getRepaymentCard())) {
            showMessage("数据有误");
            finish();
            return;
        }

        CreditMaterialAdditionalBean additionalBean = (CreditMaterialAdditionalBean) getIntent().getSerializableExtra("additionalBean");
        // With no saved card record the form gets project defaults; otherwise the saved DTO
        // replaces mPresenter.data and every view is filled from it.
        if (null == additionalBean || additionalBean.getCreditCardDTO() == null) {
            setDefaultInfo(bean);
        } else {
            mPresenter.data = additionalBean.getCreditCardDTO();
            updateViewByData();
        }
        // When ProjectProgressActivity.isInput is false the name field is locked and the submit
        // bar is hidden; the picker rows keep their click handlers.
        etName.setEnabled(ProjectProgressActivity.isInput);
        llBottom.setVisibility(ProjectProgressActivity.isInput ? View.VISIBLE : View.GONE);
        // Runs after both branches, so the card number always comes from the project bean, even
        // over a saved value.
        etCardNumber.setText(bean.getRepaymentCard());
        // Three linked wheels (province, city, district), none wrapping around, five rows visible,
        // with data from CityPickerUtils.
        customCityPicker.setCustomConfig(new CustomConfig.Builder()
                .setCityWheelType(CustomConfig.WheelType.PRO_CITY_DIS)
                .title("选择地址")
                .visibleItemsCount(5)
                .setCityData(CityPickerUtils.getDataBean(this))
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .build());
    }

    /**
     * Puts fixed labels into four choice rows; setInfoToData later turns these labels into codes
     * through getTypeCode, as with any user choice.
     */
    private void setDefaultInfo(ProjectProgressBean bean) {
        tvAddressStatus.setText("自有住房");
        tvGetCard.setText("寄送住宅");
        tvCustomerSign.setText("是");
        tvProfession.setText("职员");
        // Any exception here, such as a null address, is printed, and the fields already set keep
        // their values.
        try {
            etName.setText(bean.getOwnerName());
            // The address is used only when split on spaces gives three parts; "P C D" is shown as
            // "P,C,D", the same comma form the picker writes, and only then are the region codes
            // copied.
            if (bean.getAddress().split(" ").length == 3) {
                tvAddress.setText(bean.getAddress().replace(" ", ","));
                tvAddressProvince = bean.getProvince();
                tvAddressCity = bean.getCity();
                tvAddressArea = bean.getArea();
            }
            // The detail line is the complete address with the region text removed; "P C D 12
            // Road" minus "P C D" leaves " 12 Road".
            etAddressDetail.setText(bean.getCompleteAddress().replace(bean.getAddress(), ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows every field of mPresenter.data, turning stored codes into labels with getTypeString
     * and copying the region codes into the fields that setInfoToData writes back.
     */
    private void updateViewByData() {
        etName.setText(mPresenter.data.getPersonName());//姓名
        tvEducation.setText(mPresenter.getTypeString("受教育程度", mPresenter.data.getLevelEducation()));//受教育程度
        tvAddress.setText(mPresenter.data.getHomeAreaStr());//户籍地址
        tvAddressProvince = mPresenter.data.getHomeProvince();
        tvAddressCity = mPresenter.data.getHomeCity();
        tvAddressArea = mPresenter.data.getHomeArea();
        etAddressDetail.setText(mPresenter.data.getHomeAddress());//户籍地址
        etPostal.setText(mPresenter.data.getHomePostcode());//邮编
        tvAddressStatus.setText(mPresenter.getTypeString("住宅情况", mPresenter.data.getHomeType()));//住宅情况
        // A date of 0 is treated as unset and the row keeps its current text.
        if (mPresenter.data.getArrivalDate() != 0) {
            tvLiveInDate.setText(DateUtil.getDateToString(mPresenter.data.getArrivalDate()));//到本地日期
        }
        tvCarStatus.setText(mPresenter.getTypeString("自购车情况", mPresenter.data.getCarType()));//自购车情况
        tvGetCard.setText(mPresenter.getTypeString("卡片领取方式", mPresenter.data.getCardReceive()));//卡片领取方式
        tvCustomerSign.setText(mPresenter.getTypeString("亲见客户签名", mPresenter.data.getPersonAutograph()));//亲见客户签名
        etCompanyName.setText(mPresenter.data.getWorkUnit());//单位名称
        tvCompanyAddress.setText(mPresenter.data.getWorkUnitAreaStr());//单位地址
        tvCompanyAddressProvince = mPresenter.data.getWorkUnitProvince();
        tvCompanyAddressCity = mPresenter.data.getWorkUnitCity();
        tvCompanyAddressArea = mPresenter.data.getWorkUnitArea();
        etCompanyAddressDetail.setText(mPresenter.data.getWorkUnitAddress());
        etCompanyPostal.setText(mPresenter.data.getWorkUnitPostcode());
        tvCompanyType.setText(mPresenter.getTypeString("单位性质", mPresenter.data.getWorkUnitProperties()));//单位性质
        tvProfession.setText(mPresenter.getTypeString("职业", mPresenter.data.getWorkUnitVocation()));//职业
        tvJob.setText(mPresenter.getTypeString("职务", mPresenter.data.getWorkUnitPost()));//职务
        // Same rule as the arrival date: 0 leaves the row as it is.
        if (mPresenter.data.getEntryDate() != 0) {
            tvWorkDate.setText(DateUtil.getDateToString(mPresenter.data.getEntryDate()));//入职日期
        }
        // Malformed JSON is printed and treated like an empty list, so the contact rows stay
        // blank.
        ArrayList<CreateCardInfoBean.ContactPerson> contactPersons = null;
        try {
            contactPersons = mGson.fromJson(mPresenter.data.getContactPerson(), new TypeToken<ArrayList<CreateCardInfoBean.ContactPerson>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (contactPersons == null || contactPersons.isEmpty()) {
            return;
        }

        // A stored contact is shown only when name, mobile and a relation other than -1 are all
        // present.
        CreateCardInfoBean.ContactPerson contactPerson_first = contactPersons.get(0);
        //紧急联系人
        if (null != contactPerson_first && !TextUtils.isEmpty(contactPerson_first.getName()) &&
                !TextUtils.isEmpty(contactPerson_first.getMobile()) && -1 != contactPerson_first.getRelation()) {
            etEmergencyNameFirst.setText(contactPerson_first.getName());
            tvEmergencyRelationshipFirst.setText(mPresenter.getTypeString("与主卡人关系", contactPerson_first.getRelation()));
            etEmergencyPhoneFirst.setText(contactPerson_first.getMobile());
        }
        // At most two contacts are shown; entries after the second are ignored.
        if (contactPersons.size() < 2) {
            return;
        }
        CreateCardInfoBean.ContactPerson contactPerson_second = contactPersons.get(1);
        if (null != contactPerson_second && !TextUtils.isEmpty(contactPerson_second.getName()) &&
                !TextUtils.isEmpty(contactPerson_second.getMobile()) && -1 != contactPerson_second.getRelation()) {
            etEmergencyNameSecond.setText(contactPerson_second.getName());
            tvEmergencyRelationshipSecond.setText(mPresenter.getTypeString("与主卡人关系", contactPerson_second.getRelation()));
            etEmergencyPhoneSecond.setText(contactPerson_second.getMobile());
        }
    }

    @Override
    public void showLoading() {
        // Shows the shared loading dialog under the tag "loading".
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(), "loading");
    }

    @Override
    public void hideLoading() {
        // Dismisses the same shared dialog instance.
        NormalProgressLoading.getInstance().dismiss();
    }

    @Override
    public void showMessage(String message) {
        // Shows the text through CoreUtils.makeText in this activity.
        CoreUtils.makeText(getActivity(), message);
    }

    @Override
    public void killMyself() {
        // Closes the screen without setting a result, unlike onBackPressed.
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.ll_address, R.id.ll_address_status, R.id.ll_get_card, R.id.ll_education,
            R.id.ll_live_in_date, R.id.ll_car_status, R.id.ll_customer_sign, R.id.ll_company_address, R.id.ll_company_type,
            R.id.ll_profession, R.id.ll_job, R.id.ll_work_date, R.id.ll_emergency_relationship_first, R.id.ll_emergency_relationship_second, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                // The listener is replaced on every click because the picker is shared with the
                // company address row.
                customCityPicker.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {

                    @Override
                    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                        if (province != null && city != null && district != null) {
                            // Picker ids are parsed as ints; Integer.valueOf throws
                            // NumberFormatException on a non-numeric id.
                            tvAddressProvince = Integer.valueOf(province.getId());
                            tvAddressCity = Integer.valueOf(city.getId());
                            tvAddressArea = Integer.valueOf(district.getId());
                            tvAddress.setText(province.getName() + "," + city.getName() + "," + district.getName());
                        } else {
                            // If any level is null, only the error text is shown; the region codes
                            // keep their earlier values.
                            tvAddress.setText("结果出错！");
                        }
                    }
                });
                customCityPicker.showCityPicker();
                break;
            case R.id.ll_address_status:
                // The popup lists the presenter's labels for this type and is anchored on the
                // toolbar.
                showChoosePop(mPresenter.getChoosePopList("住宅情况"), (index, str) -> {
                    tvAddressStatus.setText(str);
                }).openPickerView(getActivity()).show(toolBar);
                break;
            case R.id.ll_get_card://卡片领取方式
                showChoosePop(mPresenter.getChoosePopList("卡片领取方式"), (index, str) -> {
                    tvGetCard.setText(str);
                }).openPickerView(getActivity()).show(toolBar);
                break;
            case R.id.ll_education:
                showChoosePop(mPresenter.getChoosePopList("受教育程度"), (index, str) -> {
                    tvEducation.setText(str);
                }).openPickerView(getActivity()).show(toolBar);
                break;
            case R.id.ll_live_in_date:
                // Opens on the date held by calendar, not on the date already in the row.
                new DatePickerDialog(this, (view1, year, monthOfYear, dayOfMonth) -> {
                    // The month index is zero-based, hence the +1; single digits get a leading
                    // zero, so index 0 with day 5 gives "-01-05" after the year, and index 10 with
                    // day 12 gives "-11-12".
                    liveInDate = year + (monthOfYear + 1 > 9 ? "-" : "-0") + (monthOfYear + 1) + (dayOfMonth > 9 ? "-" : "-0") + dayOfMonth;
                    tvLiveInDate.setText(liveInDate);
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.ll_car_status:
                showChoosePop(mPresenter.getChoosePopList("自购车情况"), (index, str) -> {
                    tvCarStatus.setText(str);
                }).openPickerView(getActivity()).show(toolBar);
                break;
            case R.id.ll_customer_sign:
                showChoosePop(mPresenter.getChoosePopList("亲见客户签名"), (index, str) -> {
                    tvCustomerSign.setText(str);
                }).openPickerView(getActivity()).show(toolBar);
                break;
            case R.id.ll_company_address:
                customCityPicker.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {

                    @Override
                    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                        if (province != null && city != null && district != null) {
                            // Same parsing and null handling as the home address, but it writes
                            // the company region codes.
                            tvCompanyAddressProvince = Integer.valueOf(province.getId());
                            tvCompanyAddressCity = Integer.valueOf(city.getId());
                            tvCompanyAddressArea = Integer.valueOf(district.getId());
                            tvCompanyAddress.setText(province.getName() + "," + city.getName() + "," + district.getName());
                        } else {
                            tvCompanyAddress.setText("结果出错！");
                        }
                    }
                });
                customCityPicker.showCityPicker();
                break;
            case R.id.ll_company_type:
                showChoosePop(mPresenter.getChoosePopList("单位性质"), (index, str) -> {
                    tvCompanyType.setText(str);
                }).openPickerView(getActivity()).show(toolBar);
                break;
            case R.id.ll_profession:
                showChoosePop(mPresenter.getChoosePopList("职业"), (index, str) -> {
                    tvProfession.setText(str);
                }).openPickerView(getActivity()).show(toolBar);
                break;
            case R.id.ll_job:
                showChoosePop(mPresenter.getChoosePopList("职务"), (index, str) -> {
                    tvJob.setText(str);
                }).openPickerView(getActivity()).show(toolBar);
                break;
            case R.id.ll_work_date:
                new DatePickerDialog(this, (view1, year, monthOfYear, dayOfMonth) -> {
                    // Built the same way as the arrival date, zero-padded month and day.
                    workDate = year + (monthOfYear + 1 > 9 ? "-" : "-0") + (monthOfYear + 1) + (dayOfMonth > 9 ? "-" : "-0") + dayOfMonth;
                    tvWorkDate.setText(workDate);
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.ll_emergency_relationship_first:
                // Both contact rows use the same relation list.
                showChoosePop(mPresenter.getChoosePopList("与主卡人关系"), (index, str) -> {
                    tvEmergencyRelationshipFirst.setText(str);
                }).openPickerView(getActivity()).show(toolBar);
                break;
            case R.id.ll_emergency_relationship_second:
                showChoosePop(mPresenter.getChoosePopList("与主卡人关系"), (index, str) -> {
                    tvEmergencyRelationshipSecond.setText(str);
                }).openPickerView(getActivity()).show(toolBar);
                break;
            case R.id.tv_submit:
                // Order matters: save the views, check required fields, then postcode lengths,
                // then phone numbers, and only then send through the presenter.
                setInfoToData();
                if (!checkData()) {
                    showMessage("请完成信息填写后提交！");
                    return;
                }

                // Both postcodes must be exactly 6 characters; checkData has already required them
                // to be non-empty.
                if (mPresenter.data.getHomePostcode().length() != 6 || mPresenter.data.getWorkUnitPostcode().length() != 6) {
                    showMessage("请填写正确的邮编!");
                    return;
                }

                // && binds tighter than ||, so each phone is checked only when that contact
                // exists; a missing second contact passes.
                if (null != mPresenter.data.getContactPersonFirst() && !TextUtil.checkIsPhone(mPresenter.data.getContactPersonFirst().getMobile()) ||
                        null != mPresenter.data.getContactPersonSecond() && !TextUtil.checkIsPhone(mPresenter.data.getContactPersonSecond().getMobile())) {
                    showMessage("请填写正确的手机号!");
                    return;
                }

                mPresenter.addCreditCard();
                break;
        }
    }

    /**
     * Writes every view into mPresenter.data: text fields trimmed (postcodes and card number are
     * not), labels turned into codes with getTypeCode, dates parsed by DateUtil, and region codes
     * taken from the fields.
     */
    private void setInfoToData() {
        mPresenter.data.setPersonName(etName.getText().toString().trim());
        mPresenter.data.setLevelEducation(mPresenter.getTypeCode("受教育程度", tvEducation.getText().toString()));
        mPresenter.data.setHomeProvince(tvAddressProvince);
        mPresenter.data.setHomeCity(tvAddressCity);
        mPresenter.data.setHomeArea(tvAddressArea);
        mPresenter.data.setHomeAreaStr(tvAddress.getText().toString());
        mPresenter.data.setHomeAddress(etAddressDetail.getText().toString().trim());
        mPresenter.data.setHomePostcode(etPostal.getText().toString());
        mPresenter.data.setHomeType(mPresenter.getTypeCode("住宅情况", tvAddressStatus.getText().toString()));
        // The row's text is parsed back by DateUtil.getStringToDate, whether it came from the
        // picker or from updateViewByData.
        mPresenter.data.setArrivalDate(DateUtil.getStringToDate(tvLiveInDate.getText().toString()));
        mPresenter.data.setCarType(mPresenter.getTypeCode("自购车情况", tvCarStatus.getText().toString()));
        mPresenter.data.setCardReceive(mPresenter.getTypeCode("卡片领取方式", tvGetCard.getText().toString()));
        mPresenter.data.setPersonAutograph(mPresenter.getTypeCode("亲见客户签名", tvCustomerSign.getText().toString()));
        mPresenter.data.setRepaymentCard(etCardNumber.getText().toString());
        mPresenter.data.setWorkUnit(etCompanyName.getText().toString().trim());
        mPresenter.data.setWorkUnitProvince(tvCompanyAddressProvince);
        mPresenter.data.setWorkUnitCity(tvCompanyAddressCity);
        mPresenter.data.setWorkUnitArea(tvCompanyAddressArea);
        mPresenter.data.setWorkUnitAreaStr(tvCompanyAddress.getText().toString());
        mPresenter.data.setWorkUnitAddress(etCompanyAddressDetail.getText().toString().trim());
        mPresenter.data.setWorkUnitPostcode(etCompanyPostal.getText().toString());
        mPresenter.data.setWorkUnitProperties(mPresenter.getTypeCode("单位性质", tvCompanyType.getText().toString()));
        mPresenter.data.setWorkUnitVocation(mPresenter.getTypeCode("职业", tvProfession.getText().toString()));
        mPresenter.data.setWorkUnitPost(mPresenter.getTypeCode("职务", tvJob.getText().toString()));
        mPresenter.data.setEntryDate(DateUtil.getStringToDate(tvWorkDate.getText().toString()));
        // Both contacts are cleared first so that a row emptied by the user does not keep its old
        // contact.
        mPresenter.data.setContactPersonFirst(null);
        mPresenter.data.setContactPersonSecond(null);
        // A contact is built only when name, relation and phone are all non-empty; a partly filled
        // row is dropped.
        if (!TextUtils.isEmpty(etEmergencyNameFirst.getText().toString()) &&
                !TextUtils.isEmpty(tvEmergencyRelationshipFirst.getText().toString()) &&
                !TextUtils.isEmpty(etEmergencyPhoneFirst.getText().toString())) {
            CreateCardInfoBean.ContactPerson contactPerson = new CreateCardInfoBean.ContactPerson();
            contactPerson.setName(etEmergencyNameFirst.getText().toString().trim());
            contactPerson.setRelation(mPresenter.getTypeCode("与主卡人关系", tvEmergencyRelationshipFirst.getText().toString()));
            contactPerson.setMobile(etEmergencyPhoneFirst.getText().toString().trim());
            mPresenter.data.setContactPersonFirst(contactPerson);
        }
        if (!TextUtils.isEmpty(etEmergencyNameSecond.getText().toString()) &&
                !TextUtils.isEmpty(tvEmergencyRelationshipSecond.getText().toString()) &&
                !TextUtils.isEmpty(etEmergencyPhoneSecond.getText().toString())) {
            CreateCardInfoBean.ContactPerson contactPerson = new CreateCardInfoBean.ContactPerson();
            contactPerson.setName(etEmergencyNameSecond.getText().toString().trim());
            contactPerson.setRelation(mPresenter.getTypeCode("与主卡人关系", tvEmergencyRelationshipSecond.getText().toString()));
            contactPerson.setMobile(etEmergencyPhoneSecond.getText().toString().trim());
            mPresenter.data.setContactPersonSecond(contactPerson);
        }
        // The second contact enters the list only when there is a first, so a second row filled
        // alone stays in contactPersonSecond but is left out of the JSON.
        List<CreateCardInfoBean.ContactPerson> contactPersons = new ArrayList<>();
        if (null != mPresenter.data.getContactPersonFirst()) {
            contactPersons.add(mPresenter.data.getContactPersonFirst());
            if (null != mPresenter.data.getContactPersonSecond()) {
                contactPersons.add(mPresenter.data.getContactPersonSecond());
            }
        }
        // No contacts give an empty string rather than "[]", so checkData rejects a form with no
        // contact.
        mPresenter.data.setContactPerson(contactPersons.size() > 0 ? mGson.toJson(contactPersons) : "");
    }

    /**
     * Returns false at the first missing field: strings must be non-empty, and code, region and
     * date fields must not be -1. Region codes that were never set hold 0, not -1, so that check
     * lets them through. At least one contact is required, through the JSON string.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(mPresenter.data.getPersonName()))
            return false;
        else if (-1 == mPresenter.data.getLevelEducation())
            return false;
        else if (-1 == mPresenter.data.getHomeProvince())
            return false;
        else if (-1 == mPresenter.data.getHomeCity())
            return false;
        else if (-1 == mPresenter.data.getHomeArea())
            return false;
        else if (TextUtils.isEmpty(mPresenter.data.getHomeAreaStr()))
            return false;
        else if (TextUtils.isEmpty(mPresenter.data.getHomeAddress()))
            return false;
        else if (TextUtils.isEmpty(mPresenter.data.getHomePostcode()))
            return false;
        else if (-1 == mPresenter.data.getHomeType())
            return false;
        else if (-1 == mPresenter.data.getArrivalDate())
            return false;
        else if (-1 == mPresenter.data.getCarType())
            return false;
        else if (-1 == mPresenter.data.getCardReceive())
            return false;
        else if (-1 == mPresenter.data.getPersonAutograph())
            return false;
        else if (TextUtils.isEmpty(mPresenter.data.getWorkUnit()))
            return false;
        else if (-1 == mPresenter.data.getWorkUnitProvince())
            return false;
        else if (-1 == mPresenter.data.getWorkUnitCity())
            return false;
        else if (-1 == mPresenter.data.getWorkUnitArea())
            return false;
        else if (TextUtils.isEmpty(mPresenter.data.getWorkUnitAreaStr()))
            return false;
        else if (TextUtils.isEmpty(mPresenter.data.getWorkUnitAddress()))
            return false;
        else if (TextUtils.isEmpty(mPresenter.data.getWorkUnitPostcode()))
            return false;
        else if (-1 == mPresenter.data.getWorkUnitProperties())
            return false;
        else if (-1 == mPresenter.data.getWorkUnitVocation())
            return false;
        else if (-1 == mPresenter.data.getWorkUnitPost())
            return false;
        else if (-1 == mPresenter.data.getEntryDate())
            return false;
        else if (TextUtils.isEmpty(mPresenter.data.getContactPerson()))
            return false;
        // Reached only when every required field is present.
        return true;
    }

    /**
     * Wraps the list in a PopupSurveyHelp whose click passes the index and item to listener;
     * callers then open it with openPickerView and show.
     */
    public PopupSurveyHelp showChoosePop(List<String> data, PopupSurveyHelp.OnItemClickListener<String> listener) {
        return new PopupSurveyHelp<String>() {
            @Override
            public List<String> getData() {
                return data;
            }

            @Override
            public void onClick(View view, int position) {
                listener.onItemClick(position, data.get(position));
            }
        };
    }
}
