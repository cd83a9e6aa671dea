/*
 * Shows and collects the extra credit material for a project: four emergency-contact text fields,
 * a list of image rows, and, for finance type "1", two sub-forms for card-opening and installment
 * details that are filled in separate activities. The presenter loads the data and then calls back
 * into initViewData, which fills the fields and builds the image adapter. onActivityResult merges
 * results from the image picker and the two sub-forms into presenter state. The two submit flags
 * gate the submit button and drive the status labels. When the "status" extra is 0, leaving the
 * screen offers to save the entered data as a local draft keyed by project id, and initViewData
 * later reloads that draft.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.di.component.project.DaggerAdditionalCreditComponent;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.db.CreditMaterialAdditionalBeanDaoOpe;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.project.CreateCardInfoBean;
import com.dorlarex.mvp.model.entity.project.CreditMaterialAdditionalBean;
import com.dorlarex.mvp.presenter.activity.CreditMaterialAdditionalPresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.adapter.project.CreditMaterialAdditionalAdapter;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.pop.ConfirmPopupWindow;

import java.util.ArrayList;

public class CreditMaterialAdditionalActivity extends NormalActivity<CreditMaterialAdditionalPresenter> implements ProjectContract.CreditMaterialAdditionalView, CreditMaterialAdditionalAdapter.onItemClickListener {


    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.et_family_name)
    EditText etFamilyName;
    @BindView(R.id.et_family_link)
    EditText etFamilyLink;
    @BindView(R.id.et_friend_name)
    EditText etFriendName;
    @BindView(R.id.et_friend_link)
    EditText etFriendLink;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_create_card_status)
    TextView tvCreateCardStatus;
    @BindView(R.id.ll_create_card)
    LinearLayout llCreateCard;
    @BindView(R.id.tv_installment_status)
    TextView tvInstallmentStatus;
    @BindView(R.id.ll_installment)
    LinearLayout llInstallment;
    @BindView(R.id.ll_new_item)
    LinearLayout llNewItem;
    @BindView(R.id.ll_old_item)
    LinearLayout llOldItem;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Request codes for the two sub-form activities. 100 is also the request code the image picker
     * result uses; the two are told apart by result code, because picker results arrive as 1004 or
     * 1005 and sub-form results as RESULT_OK (-1).
     */
    public static final int REQUEST_CODE_CREATE_CARD = 100;
    public static final int REQUEST_CODE_INSTALLMENT = 200;

    /**
     * True once the card-opening (or installment) sub-form has returned a result that was not only
     * saved as a local draft. Once a flag is true, later results for that sub-form are ignored,
     * and submit is blocked for finance type "1" until both flags are true.
     */
    private boolean isCreateCardInfoSubmit;
    private boolean isInstallmentInfoSubmit;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_credit_material_additional;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAdditionalCreditComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }


    private void initRecycle() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    /**
     * Built only after data has loaded, so the adapter gets the presenter's initial rows. The tag
     * "basicAdditionalAdapter" must match the first case in setAdapterData(String), because the
     * listener stores it as the presenter's current tag.
     */
    private void initAdapter() {
        //基本信息图片
        mPresenter.additionalAdapter = new CreditMaterialAdditionalAdapter(mPresenter.getInitAdapterData(), ProjectProgressActivity.isInput, getActivity());
        mPresenter.additionalAdapter.setListener(this);
        mPresenter.additionalAdapter.setTag("basicAdditionalAdapter");
        recyclerView.setAdapter(mPresenter.additionalAdapter);
    }

    /**
     * Writes picker results into the row the adapter marks as currentPosition. Request 101
     * replaces that row's image list, and request 100 appends to it. For example, a row holding 2
     * images that receives 3 picks ends up with 3 images under 101 and 5 under 100.
     */
    private void setAdapterData(ArrayList<ImageItem> uri, int requestCode) {
        if (requestCode == 101) {
            mPresenter.additionalAdapter.getData().get(mPresenter.additionalAdapter.currentPosition).setImageUrl(mPresenter.getFileBeans(uri));
        } else if (requestCode == 100) {
            mPresenter.additionalAdapter.getData().get(mPresenter.additionalAdapter.currentPosition).getImageUrl().addAll(mPresenter.getFileBeans(uri));
        }
        mPresenter.additionalAdapter.notifyDataSetChanged();
    }

    /**
     * Chooses which of the presenter's three adapters to edit from currentTag, the tag last
     * reported through onItemClickListener. An empty uri removes the image at currentItemPosition
     * from the current row; any other uri appends a new UploadFileBean. An unknown tag changes
     * nothing.
     */
    private void setAdapterData(String uri) {
        switch (mPresenter.currentTag) {
            case "basicAdditionalAdapter":
                if (TextUtils.isEmpty(uri)) {
                    mPresenter.additionalAdapter.getData().get(mPresenter.additionalAdapter.currentPosition).getImageUrl().remove(mPresenter.additionalAdapter.currentItemPosition);
                } else {
                    mPresenter.additionalAdapter.getData().get(mPresenter.additionalAdapter.currentPosition).getImageUrl().add(new UploadFileBean(uri));
                }
                mPresenter.additionalAdapter.notifyDataSetChanged();
                break;
            case "materialAdditionalAdapter":
                if (TextUtils.isEmpty(uri)) {
                    mPresenter.materialAdditionalAdapter.getData().get(mPresenter.materialAdditionalAdapter.currentPosition).getImageUrl().remove(mPresenter.materialAdditionalAdapter.currentItemPosition);
                } else {
                    mPresenter.materialAdditionalAdapter.getData().get(mPresenter.materialAdditionalAdapter.currentPosition).getImageUrl().add(new UploadFileBean(uri));
                }
                mPresenter.materialAdditionalAdapter.notifyDataSetChanged();
                break;
            case "tanwinAdditionalAdapter":
                if (TextUtils.isEmpty(uri)) {
                    mPresenter.tanwinAdditionalAdapter.getData().get(mPresenter.tanwinAdditionalAdapter.currentPosition).getImageUrl().remove(mPresenter.tanwinAdditionalAdapter.currentItemPosition);
                } else {
                    mPresenter.tanwinAdditionalAdapter.getData().get(mPresenter.tanwinAdditionalAdapter.currentPosition).getImageUrl().add(new UploadFileBean(uri));
                }
                mPresenter.tanwinAdditionalAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker branches only act when the request code also matches, so a 1004 result for
        // request 101 is dropped.
        if (resultCode == 1004) {
            if (data != null && 100 == requestCode) {
                ArrayList<ImageItem> listExtra = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                setAdapterData(listExtra, requestCode);
            }
        } else if (resultCode == 1005) {
            if (data != null && 101 == requestCode) {
                ArrayList<ImageItem> listExtra = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                setAdapterData(listExtra, requestCode);
            }
        } else if (resultCode == RESULT_OK) {
            // Sub-form results only update the status labels through updateItemStatus at the end
            // of this branch. The early returns skip that call, because the label already shows
            // the submitted state.
            if (requestCode == REQUEST_CODE_CREATE_CARD) {
                if (isCreateCardInfoSubmit) {
                    return;
                }
                // A null intent counts as submitted. An intent with isSaveCustomDBData true leaves
                // the flag false, so the section still shows as unfilled, while its data is still
                // copied into the bean below.
                isCreateCardInfoSubmit = data == null || !data.getBooleanExtra("isSaveCustomDBData", false);
                // The copy is guarded and wrapped in a try block, so a missing bean or a failed
                // cast leaves the bean unchanged and the flag as computed above.
                if (data != null && mPresenter != null && mPresenter.additionalBean != null) {
                    try {
                        mPresenter.additionalBean.setCreditCardDTO((CreateCardInfoBean) data.getSerializableExtra("createCardInfoBean"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == REQUEST_CODE_INSTALLMENT) {
                if (isInstallmentInfoSubmit) {
                    return;
                }
                isInstallmentInfoSubmit = data == null || !data.getBooleanExtra("isSaveCustomDBData", false);
                if (data != null && mPresenter != null && mPresenter.additionalBean != null) {
                    try {
                        CreditMaterialAdditionalBean additionalBean = mPresenter.additionalBean;
                        additionalBean.setMonthIn(data.getStringExtra("monthIn"));
                        additionalBean.setOtherLiabilities(data.getStringExtra("otherLiabilities"));
                        additionalBean.setOtherMonthOut(data.getStringExtra("otherMonthOut"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            updateItemStatus();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(R.id.v_status_bar)
                .statusBarDarkFont(true)
                .init();

        titleConfig = new TitleConfig.builder().setTitle("补充征信资料").setLeftClick(new TitleConfig.onRightClick() {
            @Override
            public void onClick() {
                onBackPressed();
            }
        }).build();
        onCreateBar(toolBar);

        initRecycle();

        // Finance type "1" uses the new layout with the two sub-form entries and a different
        // presenter load call. Its submit flags start from the caller's intent extras so that
        // earlier progress is shown at once. Any other type shows the old layout only.
        if ("1".equals(mPresenter.getFinanceType())) {
            mPresenter.findCreditAddInfo();
            llNewItem.setVisibility(View.VISIBLE);
            llOldItem.setVisibility(View.GONE);
            isCreateCardInfoSubmit = getIntent().getBooleanExtra("isCreateCardInfoSubmit", false);
            isInstallmentInfoSubmit = getIntent().getBooleanExtra("isInstallmentInfoSubmit", false);
            updateItemStatus();
            llCreateCard.setOnClickListener(view -> {
                // The current presenter bean is passed to each sub-form so it can show values
                // entered earlier. The result comes back through onActivityResult under the
                // matching request code.
                startActivityForResult(new Intent(this, CreateCardInfoActivity.class)
                        .putExtra("projectProgressBean", getIntent().getSerializableExtra("projectProgressBean"))
                        .putExtra("additionalBean", mPresenter.additionalBean), REQUEST_CODE_CREATE_CARD);
            });
            llInstallment.setOnClickListener(view -> {
                startActivityForResult(new Intent(this, InstallmentInfoActivity.class)
                        .putExtra("additionalBean", mPresenter.additionalBean), REQUEST_CODE_INSTALLMENT);
            });
        } else {
            mPresenter.getCreditMaterialAdditionalData();
            llNewItem.setVisibility(View.GONE);
            llOldItem.setVisibility(View.VISIBLE);
        }

        // The static ProjectProgressActivity.isInput switches the whole screen between editable
        // and read-only, including the bottom bar that holds the submit button.
        etFriendLink.setEnabled(ProjectProgressActivity.isInput);
        etFriendName.setEnabled(ProjectProgressActivity.isInput);
        etFamilyLink.setEnabled(ProjectProgressActivity.isInput);
        etFamilyName.setEnabled(ProjectProgressActivity.isInput);
        llBottom.setVisibility(ProjectProgressActivity.isInput ? View.VISIBLE : View.GONE);
        tvSubmit.setOnClickListener(view -> {
            // Both sub-forms must be submitted for finance type "1". The images are then posted
            // only if toAdditionalData returns true.
            if ("1".equals(mPresenter.getFinanceType()) && (!isCreateCardInfoSubmit || !isInstallmentInfoSubmit)) {
                showMessage("请先填写开卡信息、分期信息！");
                return;
            }
            if (mPresenter.toAdditionalData()) {
                mPresenter.postImageUrl();
            }
        });
    }

    /**
     * Labels and colours follow the two flags: red_normal when submitted, color_through when not.
     */
    private void updateItemStatus() {
        tvCreateCardStatus.setText(isCreateCardInfoSubmit ? "已填写" : "未填写");
        tvInstallmentStatus.setText(isInstallmentInfoSubmit ? "已填写" : "未填写");
        tvCreateCardStatus.setTextColor(isCreateCardInfoSubmit ? getResources().getColor(R.color.red_normal) : getResources().getColor(R.color.color_through));
        tvInstallmentStatus.setTextColor(isInstallmentInfoSubmit ? getResources().getColor(R.color.red_normal) : getResources().getColor(R.color.color_through));
    }

    @Override
    public void showLoading() {
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(), "loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    @Override
    public void initViewData() {
        // Status 0 means a locally saved draft may exist. The draft replaces the loaded bean, but
        // card and installment fields already submitted in this session are first copied onto it
        // from the current bean, so a reload does not undo them.
        if (getIntent().getIntExtra("status", -1) == 0) {
            CreditMaterialAdditionalBean creditBeanDBData = CreditMaterialAdditionalBeanDaoOpe.queryByProjectId(getActivity(), mPresenter.getProjectId());
            if (creditBeanDBData != null) {
                if (isCreateCardInfoSubmit) {
                    creditBeanDBData.setCreditCardDTO(mPresenter.additionalBean.getCreditCardDTO());
                }
                if (isInstallmentInfoSubmit) {
                    creditBeanDBData.setFirstPayment(mPresenter.additionalBean.getFirstPayment());
                    creditBeanDBData.setLoanFee(mPresenter.additionalBean.getLoanFee());
                    creditBeanDBData.setLoanMonth(mPresenter.additionalBean.getLoanMonth());
                    creditBeanDBData.setMonthIn(mPresenter.additionalBean.getMonthIn());
                    creditBeanDBData.setOtherLiabilities(mPresenter.additionalBean.getOtherLiabilities());
                    creditBeanDBData.setOtherMonthOut(mPresenter.additionalBean.getOtherMonthOut());
                }
                mPresenter.additionalBean = creditBeanDBData;
            }
        }
        // With no bean, the text fields keep their current contents, but the adapter is still
        // created.
        if (mPresenter.additionalBean != null) {
            etFamilyName.setText(mPresenter.additionalBean.getUrgentFamilyName());
            etFamilyLink.setText(mPresenter.additionalBean.getUrgentFamilyTel());
            etFriendName.setText(mPresenter.additionalBean.getUrgentRelativesName());
            etFriendLink.setText(mPresenter.additionalBean.getUrgentRelativesTel());
        }
        initAdapter();
    }

    @Override
    public void onBackPressed() {
        //status为0时先询问是否将已填写信息保存到本地数据库
        if (getIntent().getIntExtra("status", -1) == 0) {
            new ConfirmPopupWindow(getActivity())
                    .setTitleText("保存信息")
                    .setContentText("是否保存已填写的信息？")
                    .setContentTextGravity(Gravity.CENTER)
                    .setSubmitText("保存")
                    .setCancelListener(view -> {
                        CreditMaterialAdditionalBeanDaoOpe.deleteByProjectId(this, mPresenter.getProjectId());
                        super.onBackPressed();
                    })
                    .setSubmitListener(view -> {
                        mPresenter.toAdditionalData();
                        CreditMaterialAdditionalBean additionalBeanDBData = CreditMaterialAdditionalBeanDaoOpe.queryByProjectId(this, mPresenter.getProjectId());
                        if (additionalBeanDBData == null) {
                            CreditMaterialAdditionalBeanDaoOpe.insertData(this, mPresenter.additionalBean);
                        } else {
                            mPresenter.additionalBean.setId(additionalBeanDBData.getId());
                            CreditMaterialAdditionalBeanDaoOpe.updateData(this, mPresenter.additionalBean);
                        }
                        super.onBackPressed();
                    })
                    .setPopupGravity(Gravity.CENTER)
                    .showPopupWindow();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * These getters return the raw text of the contact fields, which the presenter reads through
     * the view contract.
     */
    @Override
    public String getFamilyName() {
        return etFamilyName.getText().toString();
    }

    @Override
    public String getFamilyLink() {
        return etFamilyLink.getText().toString();
    }

    @Override
    public String getFriendName() {
        return etFriendName.getText().toString();
    }

    @Override
    public String getFriendLink() {
        return etFriendLink.getText().toString();
    }

    @Override
    public void showMessage(String msg) {
        CoreUtils.makeText(getActivity(), msg);
    }

    /**
     * Records which adapter raised the click, so that setAdapterData(String) edits the right list.
     */
    @Override
    public void onItemClickListener(String tag) {
        mPresenter.currentTag = tag;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
