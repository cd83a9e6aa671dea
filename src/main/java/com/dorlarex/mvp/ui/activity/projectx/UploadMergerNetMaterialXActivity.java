/*
 * Shows and edits a project's grid-connection materials in three image grids: fixed photo slots,
 * contract photos and optional other attachments. initData reads the modify and manage rights from
 * the Intent, builds the toolbar and the grids, then asks the presenter to load data, which comes
 * back through setViewData. Each grid click stores a pickMode of 1, 2 or 3 before it opens the
 * picker or preview, and pickImagesBack and previewImagesBack use that shared value to send
 * returned images to the matching adapter. Users with the manage right can pass or refuse the
 * materials. Users with neither right get an edit action that switches the screen into modify
 * mode.
 */
package com.dorlarex.mvp.ui.activity.projectx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.di.component.projectx.DaggerUploadMergerNetMaterialXComponent;
import com.dorlarex.mvp.contract.activity.UploadMergerNetMaterialXContract;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.project.MergerNetBean;
import com.dorlarex.mvp.presenter.activity.UploadMergerNetMaterialXPresenter;
import com.dorlarex.mvp.ui.activity.ImageRecyclerActivity;
import com.dorlarex.mvp.ui.adapter.projectx.ImagePickerWithDeleteXAdapter;
import com.dorlarex.mvp.ui.adapter.projectx.SurveyImageXAdapter;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.pop.SubmitInputPopupWindow;
import com.dorlarex.mvp.ui.pop.PopupOpenImagePickerHelp;
import com.dorlarex.utils.DrawableUtils;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class UploadMergerNetMaterialXActivity extends
        ImageRecyclerActivity<UploadMergerNetMaterialXPresenter>
        implements UploadMergerNetMaterialXContract.View {


    /**
     * Refusal input popup, built on the first refuse click and reused for every later one.
     */
    private BasePopupWindow inputPopupWindow;
    /**
     * Picker and preview helper, created lazily by whichever grid listener fires first and shared
     * by all three grids.
     */
    private PopupOpenImagePickerHelp help;
    /**
     * Read from the Intent; the toolbar edit action can later set it to true for this screen only.
     */
    private boolean hasModifyRight;
    /**
     * Controls whether the pass and refuse buttons are shown.
     */
    private boolean hasManageRight;

    /**
     * Creates fresh adapters on each call and stores them on the presenter, so the presenter
     * always fills the grids that are on screen. It is called again after the edit action so that
     * the listeners pick up the new hasModifyRight value.
     */
    private void initRecycler(){
        recyclerViewFirst.setLayoutManager(new GridLayoutManager(getActivity(),3));
        // 用电合同
        recyclerViewSecond.setLayoutManager(new GridLayoutManager(getActivity(),3));
        // 其他附件
        recyclerViewThree.setLayoutManager(new GridLayoutManager(getActivity(),3));
        // Slot grid: each item is an UploadFileBean, and an empty url marks a slot that still
        // needs a photo.
        mPresenter.imageAdapter = new SurveyImageXAdapter(getActivity());
        recyclerViewFirst.setAdapter(mPresenter.imageAdapter);
        mPresenter.pickerAdapter = new ImagePickerWithDeleteXAdapter(getActivity(),new ArrayList<ImageItem>(),0);
        recyclerViewSecond.setAdapter(mPresenter.pickerAdapter);
        mPresenter.pickerAdapter2 = new ImagePickerWithDeleteXAdapter(getActivity(),new ArrayList<ImageItem>(),0);
        recyclerViewThree.setAdapter(mPresenter.pickerAdapter2);

        // The listener gets hasModifyRight when it is built, so later changes to the field take
        // effect only after initRecycler runs again.
        mPresenter.imageAdapter.setListener(new SurveyImageXAdapter.OnDisableClickListener(hasModifyRight) {
            @Override
            public void onClickEnable(int position) {
                if (help == null){
                    help = new PopupOpenImagePickerHelp();
                }
                String url = ((UploadFileBean)mPresenter.imageAdapter.getData().get(position)).getUrl();

                // Records the first grid as the target for the picker or preview result callbacks
                // below.
                pickMode = 1;
                // An empty slot opens the picker; a filled slot opens a preview of its single url
                // at index 0.
                if (TextUtils.isEmpty(url)){
                    help.openPickerView(getActivity(),1).show(root);
                }else {
                    help.openPreView(url,0,getActivity());
                }
            }

            @Override
            public void onCancelEnable(int position) {
                // 清空图片
                ((UploadFileBean)mPresenter.imageAdapter.getData().get(position)).setUrl(null);
                mPresenter.imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDisable(int position) {
                if (help == null){
                    help = new PopupOpenImagePickerHelp();
                }
                String url = ((UploadFileBean)mPresenter.imageAdapter.getData().get(position)).getUrl();

                pickMode = 1;
                if (TextUtils.isEmpty(url)){
                    // Read-only mode: an empty slot cannot be filled, so only a message is shown.
                    showMessage("回显状态下，无法添加图片");
                }else {
                    // Same preview as the enabled path, but with the extra false argument.
                    help.openPreView(url,0, false,getActivity());
                }
            }
        });

        mPresenter.pickerAdapter.setOnItemClickListener(new ImagePickerWithDeleteXAdapter.OnDisableRecyclerViewItemClickListener(hasModifyRight) {
            @Override
            public void onItemClickEnable(View view,int position) {
                if (help == null){
                    help = new PopupOpenImagePickerHelp();
                }

                pickMode = 2;
                // Position -1 is the add cell and opens the picker; any other position previews
                // the whole contract image list starting at that index.
                if (position != -1){
                    help.openPreView(mPresenter.pickerAdapter.getImages(),position,getActivity());
                }else {
                    help.openPickerView(getActivity(),-1).show(root);
                }
            }

            @Override
            public void onDisable(View view,int position) {
                // The base onDisable runs first, and then the read-only preview or the message
                // follows.
                super.onDisable(view,position);
                if (help == null){
                    help = new PopupOpenImagePickerHelp();
                }

                // Uses the same rules as the enabled listener, but the add cell only shows a
                // message and the preview gets the false argument.
                pickMode = 2;
                if (position != -1){
                    help.openPreView(mPresenter.pickerAdapter.getImages(),position,false,getActivity());
                }else {
                    showMessage("回显状态下，无法添加图片");
                }
            }
        });

        mPresenter.pickerAdapter2.setOnItemClickListener(new ImagePickerWithDeleteXAdapter.OnDisableRecyclerViewItemClickListener(hasModifyRight) {
            @Override
            public void onItemClickEnable(View view,int position) {
                if (help == null){
                    help = new PopupOpenImagePickerHelp();
                }

                // Same flow as the contract grid, but routes results to the third grid through
                // pickMode 3.
                pickMode = 3;
                if (position != -1){
                    help.openPreView(mPresenter.pickerAdapter2.getImages(),position,getActivity());
                }else {
                    help.openPickerView(getActivity(),-1).show(root);
                }
            }

            @Override
            public void onDisable(View view,int position) {
                super.onDisable(view,position);
                if (help == null){
                    help = new PopupOpenImagePickerHelp();
                }

                pickMode = 3;
                if (position != -1){
                    help.openPreView(mPresenter.pickerAdapter2.getImages(),position,false,getActivity());
                }else {
                    showMessage("回显状态下，无法添加图片");
                }
            }
        });

    }

    @Override
    public void setViewData(MergerNetBean bean) {
        // Refills all three grids from the presenter's current data after a load.
        mPresenter.imageAdapter.setNewData(mPresenter.getImageData());
        mPresenter.pickerAdapter.setImages(mPresenter.getContractImage());
        mPresenter.pickerAdapter2.setImages(mPresenter.getOtherImage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showMessage(String message) {
        CoreUtils.makeText(getActivity(),message);
    }

    @Override
    public void pickImagesBack(ArrayList<ImageItem> images, int requestCode) {
        // pickMode tells which grid opened the picker; requestCode tells whether the result came
        // from selection or preview.
        switch (pickMode){
            case 1:
                // A selection fills the slot at clickPotion with the first returned path. For
                // example, clicking slot 2 and choosing one photo sets slot 2's url to that
                // photo's path.
                if (requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_SELECT){
                    ((UploadFileBean)mPresenter.imageAdapter.getData().get(mPresenter.imageAdapter.clickPotion)).setUrl(images.get(0).path);
                    mPresenter.imageAdapter.notifyDataSetChanged();
                }else if (requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_PREVIEW){
                    // A preview that returns an empty list means the image was deleted, so the
                    // slot is cleared. A non-empty preview result leaves the slot unchanged.
                    if (images.size() == 0){
                        ((UploadFileBean)mPresenter.imageAdapter.getData().get(mPresenter.imageAdapter.clickPotion)).setUrl(null);
                        mPresenter.imageAdapter.notifyDataSetChanged();
                    }
                }

                break;
            case 2: // 用户合同照片
                if (requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_SELECT){
                    // New selections are appended to the contract images already shown, not put in
                    // their place.
                    mPresenter.pickerAdapter.addAllImages(images);
                }else if (requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_PREVIEW){
                    // Here only an empty preview result is applied, which clears the grid; a
                    // partial deletion is handled by previewImagesBack.
                    if (images.size() == 0){
                        mPresenter.pickerAdapter.setImages(images);
                    }
                }
                break;
            case 3: // 其他附件
                if (requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_SELECT){
                    mPresenter.pickerAdapter2.addAllImages(images);
                }else if (requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_PREVIEW){
                    if (images.size() == 0){
                        mPresenter.pickerAdapter2.setImages(images);
                    }
                }
                break;
        }
    }

    @Override
    public void previewImagesBack(ArrayList<ImageItem> images, int requestCode) {
        switch (pickMode){
            case 1:
                if (requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_PREVIEW){
                    // A null or empty preview result clears the clicked slot's url.
                    if (images == null || images.size() == 0){
                        ((UploadFileBean)mPresenter.imageAdapter.getData().get(mPresenter.imageAdapter.clickPotion)).setUrl(null);
                        mPresenter.imageAdapter.notifyDataSetChanged();
                    }
                }

                break;
            case 2: // 用户合同照片
                // Whatever the preview returns, including null or an empty list, replaces the
                // contract image list.
                if (requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_PREVIEW){
                    if (images == null || images.size() == 0){
                        mPresenter.pickerAdapter.setImages(images);
                    }else{
                        mPresenter.pickerAdapter.setImages(images);
                    }
                }
                break;
            case 3: // 其他附件
                // Same rule for the other-attachments grid: the preview result replaces its image
                // list.
                if (requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_PREVIEW){
                    if (images == null || images.size() == 0){
                        mPresenter.pickerAdapter2.setImages(images);
                    }else{
                        mPresenter.pickerAdapter2.setImages(images);
                    }
                }
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return super.initView(savedInstanceState);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity.
        DaggerUploadMergerNetMaterialXComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // Shows the shared loading dialog under the tag "loading"; hideLoading dismisses the same
        // instance.
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(),"loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar
                .with(this)
                .titleBar(R.id.v_status_bar)
                .statusBarDarkFont(true)
                .init();
        // Both rights must be read before configToolBar and initRecycler, because the title, the
        // edit action and the grid listeners depend on them.
        hasModifyRight = getIntent().getBooleanExtra("project_x_modify_right",false);
        hasManageRight = getIntent().getBooleanExtra("project_x_manage_right",false);
        configToolBar();
        // The adapters must exist before getMergerNetData, since the result is written into them
        // through setViewData.
        initRecycler();
        mPresenter.getMergerNetData();
        tvSecondTitle.setText("发用电合同");
        tvSecondText.setText("要求供电局盖章清晰，有客户签名");
        tvThreeText.setText("选填");
        tvCertain.setVisibility(hasModifyRight ? View.VISIBLE : View.GONE);
        tvRefuse.setVisibility(hasManageRight ? View.VISIBLE : View.GONE);
        tvPass.setVisibility(hasManageRight ? View.VISIBLE : View.GONE);
        // Only when isSuccess is false does the submit button get its blue background and a submit
        // handler.
        if (!isSuccess){
            tvCertain.setBackground(
                    DrawableUtils.buildGradientDrawable(
                            ContextCompat.getColor(getActivity(),R.color.submit_button_blue), ContextCompat.getColor(getActivity(),R.color.submit_button_blue),
                            4, 1)
            );
            certainListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Submitting needs the photo slots and the contract images to pass their
                    // emptiness checks; the other attachments are optional.
                    if (!isEmptyWithUploadFileBean(mPresenter.imageAdapter.getData()) && !isEmptyWithImageItemBean(mPresenter.pickerAdapter.getImages())){
                        mPresenter.postMergerNetData();
                    }else {
                        showMessage("请将信息补充完整");
                    }
                }
            };
        }
        tvRefuse.setOnClickListener(v -> {
            if (inputPopupWindow == null){
                // The popup's submit callback sends an audit of "0" with the entered text for the
                // loaded detail id.
                inputPopupWindow = new SubmitInputPopupWindow(this).setSubmitListener(msg -> {
                    mPresenter.auditSAOngridInfo(mPresenter.mergerNetBean.getDetailId(),"0",msg);
                }).setPopupGravity(Gravity.CENTER);
            }
            inputPopupWindow.showPopupWindow();
        });

        tvPass.setOnClickListener(v -> {
            // Passing sends an audit of "1" with an empty message for the same detail id.
            mPresenter.auditSAOngridInfo(mPresenter.mergerNetBean.getDetailId(),"1","");
        });
    }

    private void configToolBar(){
        // The title depends on hasModifyRight; the second branch below is taken only when the user
        // has neither right.
        TitleConfig.builder builder = new TitleConfig.builder()
                .setTitle(hasModifyRight ? "上传并网资料" : "并网资料")
                ;
        if (hasManageRight || hasModifyRight){
            // A user with either right gets a plain title bar with no edit action.
            titleConfig = builder
                    .build();
            onCreateBar(toolBar);
        }else {
            builder
                    .setRightDescription("编辑")
                    .setRightDescriptionColor(R.color.submit_button_blue)
                    .setRightClick(() -> {
                        hasModifyRight = true;
                        // Clears the old bar views so the rebuilt bar does not sit on top of them.
                        // On this second configToolBar call hasModifyRight is true, so the first
                        // branch runs and no edit action is added again.
                        toolBar.removeAllViews();
                        configToolBar();
                        tvCertain.setVisibility(hasModifyRight ? View.VISIBLE : View.GONE);
                        initRecycler();
                        mPresenter.getMergerNetData();
                    });
            titleConfig = builder.build();
            onCreateBar(toolBar);
            onCreateRightDescription(toolBar);
        }
    }

    @Override
    public void killMyself() {
        // Lets the presenter close this screen.
        finish();
    }

    @Override
    public Activity getActivity() {
        // Lets the listeners and helpers above get this activity as their Context through one
        // method.
        return this;
    }
}
