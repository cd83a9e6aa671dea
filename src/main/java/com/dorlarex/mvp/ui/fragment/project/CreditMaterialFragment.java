/*
 * Collects one person's credit materials: photo slots for identity-card, card and authorization
 * images in a grid, plus name, ID number, phone, ID validity and relationship fields. setData
 * stores saved values and builds the slot list, and initData then sets up the grids by
 * CreditMaterialUploadActivity.CURRENT_RENT and copies the stored values into the views. Each tap
 * records pickMode before opening the picker or preview, so onActivityResult knows which grid a
 * returned image belongs to. Images for slots 0 and 1 pass through OCR, which fills the text
 * fields. getRequestGuysBean reads slots and fields back into a request bean by slot index.
 */
package com.dorlarex.mvp.ui.fragment.project;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.di.component.project.DaggerCreditMaterialFragmentComponent;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.entity.project.CreditMaterialGuysBean;
import com.dorlarex.mvp.model.entity.project.CreditMaterialRequestBean;
import com.dorlarex.mvp.model.entity.project.MaterialsItemBean;
import com.dorlarex.mvp.presenter.fragment.CreditMaterialPresenter;
import com.dorlarex.mvp.ui.activity.project.CreditMaterialUploadActivity;
import com.dorlarex.mvp.ui.activity.project.ProjectProgressActivity;
import com.dorlarex.mvp.ui.adapter.common.ImagePickerWithDeleteAdapter;
import com.dorlarex.mvp.ui.adapter.project.PayersMaterialsAdapter;
import com.dorlarex.mvp.ui.dialog.CreditShowHintDialog;
import com.dorlarex.mvp.ui.fragment.NormalFragment;
import com.dorlarex.mvp.ui.pop.PopupOpenImagePickerHelp;
import com.dorlarex.mvp.ui.pop.PopupSurveyHelp;
import com.dorlarex.utils.OCRUtil;
import com.dorlarex.utils.TextUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as the view side of the credit-material contract; its presenter is injected in
 * setupFragmentComponent.
 */
public class CreditMaterialFragment extends NormalFragment<CreditMaterialPresenter<ProjectContract.CreditMaterialFragmentView>> implements ProjectContract.CreditMaterialFragmentView {

    @BindView(R.id.et_card_number)
    EditText etCardNumber;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_card_limit)
    EditText etCardLimit;
    @BindView(R.id.ll_result)
    ConstraintLayout llResult;
    @BindView(R.id.rl_relationship)
    RelativeLayout rlRelationship;
    @BindView(R.id.tv_relationship)
    TextView tvRelationship;

    /**
     * These hold values from setData until initData copies them into the EditTexts;
     * getRequestGuysBean reads the views, not these fields.
     */
    private String personPhone;
    private String personName;
    private String cardLimit;
    private String cardNumber;
    /**
     * Set from a Boolean passed to setData; true hides the relationship row in initData.
     */
    private boolean isMainPeople;

    private CreditShowHintDialog showHintDialog;
    /**
     * Says which grid opened the picker or preview: 1 for the upload grid, 2 for the result grid,
     * -1 before any tap. onActivityResult does nothing for -1.
     */
    private int pickMode = -1;
    /**
     * help2 serves the result grid and help the upload grid; both are created on first tap.
     */
    private PopupOpenImagePickerHelp help2;
    private PopupOpenImagePickerHelp help;
    /**
     * One-based index into relationshipString; 0 means nothing chosen and no label is shown.
     */
    private int relationshipCode;
    /**
     * True in mode 1, where the default slot list stops after three slots.
     */
    private boolean isMarineMode = false;


    @BindView(R.id.recycler_upload)
    RecyclerView recyclerUpload;
    @BindView(R.id.recycler_result)
    RecyclerView recyclerResult;


    private PayersMaterialsAdapter materialsAdapter;
    /**
     * Slot list for the upload grid; positions matter, since getRequestGuysBean and the OCR branch
     * address slots by index.
     */
    private ArrayList<MaterialsItemBean> materialsAdapterdata = new ArrayList<>();
    /**
     * Images for the result grid, filled from saved data in mode 1.
     */
    private ArrayList<ImageItem> pickData = new ArrayList<>();
    private ImagePickerWithDeleteAdapter pickerAdapter;

    /**
     * uploadContent, uploadImage and uploadDialogImage are parallel: index i gives slot i its
     * label, placeholder image and hint-dialog image.
     */
    private String[] uploadContent = {"身份证人像页", "身份证国徽页", "工农中建交邮储银行卡照片", "个人信用信息查询授权书", "签署时业主手持身份证"};
    private Integer[] uploadImage = {R.mipmap.credit_viewpager_background4, R.mipmap.credit_viewpager_background3, R.mipmap.credit_viewpager_background6, R.mipmap.credit_viewpager_background1, R.mipmap.credit_viewpager_background2};
    private Integer[] uploadDialogImage = {R.mipmap.showhint_background4, R.mipmap.showhint_background3, R.mipmap.showhint_background5, R.mipmap.showhint_background1, R.mipmap.showhint_background2};

    //配偶、父母、子女、兄弟姐妹、表亲、嫡亲、朋友、其他
    private String[] relationshipString = {"配偶", "父母", "子女", "兄弟姐妹", "表亲", "嫡亲", "朋友", "其他"};
    /**
     * The phone field is editable only while ProjectProgressActivity.isInput is true.
     */
    private void setViewStatus() {
        etPhone.setEnabled(ProjectProgressActivity.isInput);
    }

    private void choseMode() {
        // Mode 1 shows the result area and builds both grids; mode 0 hides it and builds only the
        // upload grid. Any other value builds neither.
        switch (CreditMaterialUploadActivity.CURRENT_RENT) {
            case 1:
                llResult.setVisibility(View.VISIBLE);
                isMarineMode = true;
                initRecycleUpload();
                initRecycleResult();
                break;
            case 0:
                isMarineMode = false;
                llResult.setVisibility(View.GONE);
                initRecycleUpload();
                break;
        }
    }

    private void initRecycleUpload() {
        materialsAdapter = new PayersMaterialsAdapter(getActivity());
        // The isInput flag passed here decides whether taps reach onClickEnable or onDisable.
        materialsAdapter.setListener(new PayersMaterialsAdapter.OnDisableClickListener(ProjectProgressActivity.isInput) {

            @Override
            public void onClickEnable(int position) {
                if (help == null) {
                    help = new PopupOpenImagePickerHelp();
                    help.setDefaultProcessListener(new PopupOpenImagePickerHelp.OnDefaultProcessListener() {
                        @Override
                        public void onCurrentProcess(int process) {
                            // ID card pages are locked until OCR finishes
                            if (materialsAdapter.clickPotion == 1 || materialsAdapter.clickPotion == 0) {
                                materialsAdapter.isClickAble = false;
                            }
                        }
                    });
                }

                String uri = materialsAdapter.getData().get(position).getImageUri();
                String local = materialsAdapter.getData().get(position).getImageLocal();

                // Marks the next activity result as belonging to the upload grid.
                pickMode = 1;
                // An empty slot opens a picker; a filled one opens a preview.
                if (TextUtils.isEmpty(uri) && TextUtils.isEmpty(local)) {
                    // Slot 2 opens the picker at once with a limit of one image; other slots first
                    // show a hint dialog with their sample image, whose click then opens the
                    // picker.
                    if (position == 2) {
                        help.openPickerView(getActivity(), 1).show(root);
                    } else {
                        // Skipping an already added dialog keeps a second tap from showing it
                        // twice.
                        if (!showHintDialog.isAdded()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("resourceId", materialsAdapter.getData().get(position).getDialogImage());
                            showHintDialog.setArguments(bundle);
                            showHintDialog.show(getActivity().getFragmentManager(), "");
                        }
                    }

                } else {
                    // A local path is previewed in preview of the remote URI, matching
                    // setPhotoIntoAdapter, which clears the URI when it stores a path.
                    if (TextUtils.isEmpty(local)) {
                        help.openPreView(uri, 0, getActivity());
                    } else {
                        help.openPreView(local, 0, getActivity());
                    }
                }
            }

            @Override
            public void onDisable(int position) {
                super.onDisable(position);
                if (help == null) {
                    help = new PopupOpenImagePickerHelp();
                }
                pickMode = 1;
                String uri = materialsAdapter.getData().get(position).getImageUri();
                String local = materialsAdapter.getData().get(position).getImageLocal();
                if (TextUtils.isEmpty(uri) && TextUtils.isEmpty(local)) {
                    // In read-only mode an empty slot only shows a message, while a filled slot
                    // opens a preview with the false flag.
                    showMessage("回显状态下，无法添加图片");
                } else {
                    if (TextUtils.isEmpty(local)) {
                        help.openPreView(uri, 0, false, getActivity());
                    } else {
                        help.openPreView(local, 0, false, getActivity());
                    }
                }
            }

            @Override
            public void onCancelEnable(int position) {
                // Clearing both the URI and the local path returns the slot to its empty state, so
                // the next tap opens the picker again.
                materialsAdapter.getData().get(position).setImageUri(null);
                materialsAdapter.getData().get(position).setImageLocal(null);
                materialsAdapter.notifyDataSetChanged();
            }
        });
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSmoothScrollbarEnabled(true);
        recyclerUpload.setLayoutManager(manager);
        recyclerUpload.setAdapter(materialsAdapter);


        // Default slots are built only when setData has not already filled the list, so saved
        // images are kept.
        if (materialsAdapterdata == null || materialsAdapterdata.size() == 0) {
            getMaterialsDefaultValue();
        }
        // The same list object is handed to the adapter, so both address slots by the same
        // indices.
        materialsAdapter.setNewData(materialsAdapterdata);
    }

    private void setShowHintDialog() {
        if (showHintDialog == null) {
            showHintDialog = CreditShowHintDialog.newInstance();
        }

        showHintDialog.setShowHintDialogListener(new CreditShowHintDialog.ShowHintDialogListener() {

            @Override
            public void onClick(int position) {
                // The picker opens 450 ms after the dialog click, anchored on root; help was
                // created by the tap that opened the dialog.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (help != null) {
                            help.openPickerView(getActivity(), 1).show(root);
                        }
                    }
                }, 450);

            }
        });
    }

    /**
     * In mode 1 the loop adds slots 0 to 2 and breaks at i == 3, giving three slots; in mode 0 all
     * five are added.
     */
    private void getMaterialsDefaultValue() {
        for (int i = 0; i < uploadContent.length; i++) {
            if (isMarineMode && i == 3) {
                break;
            }
            MaterialsItemBean bean = new MaterialsItemBean(uploadImage[i], uploadContent[i], uploadDialogImage[i]);
            materialsAdapterdata.add(bean);
        }
    }

    private void initRecycleResult() {
        // Starts empty and is filled from pickData by setImages below.
        pickerAdapter = new ImagePickerWithDeleteAdapter(getActivity(), new ArrayList<>(), 0);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        recyclerResult.setLayoutManager(manager);
        recyclerResult.setAdapter(pickerAdapter);
        pickerAdapter.setOnItemClickListener(new ImagePickerWithDeleteAdapter.OnDisableRecyclerViewItemClickListener(ProjectProgressActivity.isInput) {
            @Override
            public void onItemClickEnable(View view, int position) {
                if (help2 == null) {
                    help2 = new PopupOpenImagePickerHelp();
                }
                pickMode = 2;
                // Position -1 is the add cell and opens a picker with -1 as its limit; any other
                // position previews the grid's images from that index.
                if (position != -1) {
                    help2.openPreView(pickerAdapter.getImages(), position, getActivity());
                } else {
                    help2.openPickerView(getActivity(), -1).show(root);
                }
            }

            @Override
            public void onDisable(View view, int position) {
                super.onDisable(view, position);
                if (help2 == null) {
                    help2 = new PopupOpenImagePickerHelp();
                }
                pickMode = 2;
                if (position != -1) {
                    help2.openPreView(pickerAdapter.getImages(), position, ProjectProgressActivity.isInput, getActivity());
                } else {
                    showMessage("回显状态下，无法添加图片");
                }
            }
        });
        pickerAdapter.setImages(pickData);
    }

    /**
     * Items are appended without clearing, so slots 0 to 4 line up only when the list starts
     * empty. Slot 2 takes the hand-held file URL, and null files leave a slot empty.
     */
    private void setAdapter(CreditMaterialGuysBean creditGuysBean) {
        if (creditGuysBean != null) {
            MaterialsItemBean backBean = new MaterialsItemBean(uploadImage[0], uploadContent[0], uploadDialogImage[0]);
            if (creditGuysBean.getIdFrontFile() != null) {
                backBean.setImageUri(creditGuysBean.getIdFrontFile().getUrl());
            }
            materialsAdapterdata.add(backBean);

            MaterialsItemBean backBarkBean = new MaterialsItemBean(uploadImage[1], uploadContent[1], uploadDialogImage[1]);
            if (creditGuysBean.getIdBackFile() != null) {
                backBarkBean.setImageUri(creditGuysBean.getIdBackFile().getUrl());
            }
            materialsAdapterdata.add(backBarkBean);

            MaterialsItemBean whiteBean = new MaterialsItemBean(uploadImage[2], uploadContent[2], uploadDialogImage[2]);
            if (creditGuysBean.getHandHeldFile() != null) {
                whiteBean.setImageUri(creditGuysBean.getHandHeldFile().getUrl());
            }
            materialsAdapterdata.add(whiteBean);
            if (creditGuysBean.getIdNumber() != null) {
                cardNumber = creditGuysBean.getIdNumber();
            }
            if (creditGuysBean.getIdValidity() != null) {
                cardLimit = creditGuysBean.getIdValidity();
            }
            if (creditGuysBean.getPersonName() != null) {
                personName = creditGuysBean.getPersonName();
            }
            if (creditGuysBean.getPersonPhone() != null) {
                personPhone = creditGuysBean.getPersonPhone();
            }
            relationshipCode = creditGuysBean.getRelationship();
            // Mode 0 adds slots 3 and 4 from the authorization and signing files; mode 1 instead
            // copies the authorization result files into pickData for the result grid.
            switch (CreditMaterialUploadActivity.CURRENT_RENT) {
                case 0:
                    MaterialsItemBean signBean = new MaterialsItemBean(uploadImage[3], uploadContent[3], uploadDialogImage[3]);
                    if (creditGuysBean.getGrantAuthFile() != null) {
                        signBean.setImageUri(creditGuysBean.getGrantAuthFile().getUrl());
                    }
                    materialsAdapterdata.add(signBean);
                    MaterialsItemBean controlBean = new MaterialsItemBean(uploadImage[4], uploadContent[4], uploadDialogImage[4]);
                    if (creditGuysBean.getOneselfSignFile() != null) {
                        controlBean.setImageUri(creditGuysBean.getOneselfSignFile().getUrl());
                    }
                    materialsAdapterdata.add(controlBean);
                    break;
                case 1:
                    if (creditGuysBean.getGrantAuthResultFile() != null) {
                        // Clearing first keeps repeated data from doubling the result images.
                        pickData.clear();
                        for (int j = 0; j < creditGuysBean.getGrantAuthResultFile().size(); j++) {
                            ImageItem uploadBean = new ImageItem();
                            uploadBean.path = creditGuysBean.getGrantAuthResultFile().get(j).getUrl();
                            uploadBean.name = creditGuysBean.getGrantAuthResultFile().get(j).getName();
                            pickData.add(uploadBean);
                        }
                    }

                    break;
            }

        }

    }

    private void setIDInfo(String filePath, boolean isFront) {
        // On success the photo is stored only after OCR returns usable text, so an unreadable
        // photo leaves its slot unchanged.
        showLoading();
        OCRUtil.getInstance().getIDInfo(filePath, isFront, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // Unlocks the grid that the picker process listener locked for slots 0 and 1.
                materialsAdapter.isClickAble = true;
                if (isFront) {
                    if (etName != null && etCardNumber != null) {
                        if (result != null && result.getName() != null && result.getIdNumber() != null) {
                            // Both name and ID number must be non-empty before either field is
                            // filled.
                            if (TextUtil.isEmpty(result.getName().toString()) || TextUtil.isEmpty(result.getIdNumber().toString())) {
                                showMessage("身份证照片不够清晰，需重新上传");
                                return;
                            }
                            etName.setText(result.getName().toString());
                            etCardNumber.setText(result.getIdNumber().toString());
                            // The photo goes into the slot held in clickPotion, which is still the
                            // tapped ID slot.
                            setPhotoIntoAdapter(filePath);
                        } else {
                            showMessage("身份证照片不够清晰，需重新上传");
                        }

                    }
                } else {
                    if (etCardLimit != null) {
                        // The back page needs a non-empty expiry date, which fills the ID-validity
                        // field.
                        if (result != null && result.getExpiryDate() != null && !TextUtil.isEmpty(result.getExpiryDate().toString())) {
                            etCardLimit.setText(result.getExpiryDate().toString());
                            setPhotoIntoAdapter(filePath);
                        } else {
                            showMessage("身份证照片不够清晰，需重新上传");
                        }

                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                Log.e(TAG, "onError: ", error);
                // A failed request unlocks the grid as a result does, and says why while the
                // screen is still there.
                materialsAdapter.isClickAble = true;
                if (getActivity() != null) {
                    showMessage(error.getMessage());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1004 with REQUEST_CODE_SELECT is a picker result, and 1005 with
        // REQUEST_CODE_PREVIEW is a preview result; pickMode then picks the grid.
        if (resultCode == 1004) {
            if (data != null && requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_SELECT) {
                switch (pickMode) {
                    case 1:
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        // Only the first picked image is used. For example, a new image for slot 1
                        // goes to setIDInfo with isFront false, fills etCardLimit from the expiry
                        // date, and then stores the path in slot 1. Slots from 2 up store the path
                        // directly.
                        switch (materialsAdapter.clickPotion) {
                            case 0:
                                setIDInfo(images.get(0).path, true);
                                break;
                            case 1:
                                setIDInfo(images.get(0).path, false);
                                break;
                            default:
                                setPhotoIntoAdapter(images.get(0).path);
                                break;
                        }
                        break;
                    case 2:
                        ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        // The result grid takes every picked image, appended to those it already
                        // shows.
                        pickerAdapter.addAllImages(items);
                        break;
                }
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_PREVIEW) {
                switch (pickMode) {
                    case 1:
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                        // An empty list from the preview means the image was removed there, so the
                        // tapped slot is cleared with a null path.
                        if (images.size() == 0) {
                            setPhotoIntoAdapter(null);
                        }
                        break;
                    case 2:
                        // The preview's remaining list replaces the result grid's images.
                        pickerAdapter.setImages((ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items"));
                        break;
                }
            }
        } else {
            // Any other result, such as a cancelled picker, unlocks the upload grid that the
            // process listener may have locked.
            materialsAdapter.isClickAble = true;
        }

    }

    private void setPhotoIntoAdapter(String path) {
        // Clearing the URI makes the new local path the slot's image; a null path leaves the slot
        // empty.
        materialsAdapter.getData().get(materialsAdapter.clickPotion).setImageUri(null);
        materialsAdapter.getData().get(materialsAdapter.clickPotion).setImageLocal(path);
        materialsAdapter.notifyDataSetChanged();
        materialsAdapter.isClickAble = true;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCreditMaterialFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root layout parameters are not applied here.
        return inflater.inflate(R.layout.fragment_credit_material, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        choseMode();
        setShowHintDialog();
        setViewStatus();

        etPhone.setText(personPhone);
        etName.setText(personName);
        etCardLimit.setText(cardLimit);
        etCardNumber.setText(cardNumber);
        // Only codes 1 to 8 map to a label: code 3 reads relationshipString[2], the third entry.
        // Code 0 leaves the label unset.
        if (relationshipCode > 0 && relationshipCode <= 8) {
            tvRelationship.setText(relationshipString[relationshipCode - 1]);
        }
        // The relationship row is shown only for someone other than the main person.
        rlRelationship.setVisibility(isMainPeople ? View.GONE : View.VISIBLE);
        rlRelationship.setOnClickListener(view -> {
            PopupSurveyHelp.showChoosePop(Arrays.asList(relationshipString), (position, result) -> {
                tvRelationship.setText(result);
                // The popup reports a zero-based position, so the first entry stores code 1.
                relationshipCode = position + 1;
            }).openPickerView(getActivity()).show(root);
        });

    }

    @Override
    public void setData(Object data) {
        if (data instanceof CreditMaterialGuysBean) {
            setAdapter((CreditMaterialGuysBean) data);
        } else if (data instanceof Boolean) {
            isMainPeople = (boolean) data;
        }
    }

    @Override
    public void showMessage(String message) {
        CoreUtils.makeText(getActivity(), message);
    }

    @Override
    public CreditMaterialRequestBean getRequestGuysBean() {
        CreditMaterialRequestBean bean = new CreditMaterialRequestBean();
        // Slots are read by fixed index, so the list needs at least three slots, and five in mode
        // 0.
        bean.setIdFrontUrl(materialsAdapter.getData().get(0).getImageUrl());
        bean.setIdBackUrl(materialsAdapter.getData().get(1).getImageUrl());
        bean.setHandHeldUrl(materialsAdapter.getData().get(2).getImageUrl());
        // Mode 1 sends the result grid's URLs instead of slots 3 and 4; the result grid exists
        // only in mode 1.
        switch (CreditMaterialUploadActivity.CURRENT_RENT) {

            case 0:
                bean.setGrantAuthUrl(materialsAdapter.getData().get(3).getImageUrl());
                bean.setOneselfSignUrl(materialsAdapter.getData().get(4).getImageUrl());
                break;
            case 1:
                bean.setGrantAuthResultUrl(pickerAdapter.getImageUrls());
                break;
        }
        // Text is read from the views as edited, not from the stored fields.
        bean.setIdNumber(etCardNumber.getText().toString());
        bean.setPersonName(etName.getText().toString());
        bean.setPersonPhone(etPhone.getText().toString());
        bean.setIdValidity(etCardLimit.getText().toString());
        bean.setRelationship(relationshipCode);
        return bean;
    }

}
