/*
 * Composes a post from typed text plus up to nine images, starting from an image list passed in by
 * the launching screen. The list is shown in a three-column grid through ImagePickerAdapter.
 * Tapping the add slot opens a picker for the remaining count, and tapping an image opens a
 * preview. Picker and preview results come back in onActivityResult, which appends to or replaces
 * the shared images list and hands it to the adapter. Sharing turns the image paths into an array
 * for the injected presenter, and getContent exposes the typed text through the contract.
 */
package com.dorlarex.mvp.ui.activity.circle;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.di.component.circle.DaggerCircleShareComponent;
import com.dorlarex.mvp.contract.activity.TanWinCircleContract;
import com.dorlarex.mvp.presenter.activity.TanWinCirclePresenter;
import com.dorlarex.mvp.ui.activity.NormalActivity;
import com.dorlarex.mvp.ui.adapter.circle.ImagePickerAdapter;
import com.dorlarex.mvp.ui.dialog.NormalProgressLoading;
import com.dorlarex.mvp.ui.pop.PopupOpenImagePickerHelp;
import com.dorlarex.utils.AlertDialogHelp;

import java.util.ArrayList;

public class ShareLifeActivity extends NormalActivity<TanWinCirclePresenter<TanWinCircleContract.SharelView>> implements TanWinCircleContract.SharelView {
    @BindView(R.id.ll_cancel)
    LinearLayout ll_cancel;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.root)
    ConstraintLayout root;
    private ImagePickerAdapter pickerAdapter; //添加图片适配器
    /**
     * Upper limit on images. The picker is asked for maxImage minus the current count, so with 4
     * images already chosen it allows 5 more.
     */
    private int maxImage  = 9;
    /**
     * Same list the adapter shows. Picker results append to it, a preview result replaces it, and
     * onShare reads paths from it.
     */
    private ArrayList<ImageItem> images;
    /**
     * The launching intent must carry a bundle extra named "extra_result_items" that itself holds
     * the image list under the same key; otherwise getBundleExtra gives null and this line throws.
     */
    private void initData() {
        Intent data = getIntent();
        images = (ArrayList<ImageItem>) data.getBundleExtra("extra_result_items").getSerializable("extra_result_items");

        pickerAdapter = new ImagePickerAdapter(this, images, maxImage);
        recyclerView.setAdapter(pickerAdapter);
        pickerAdapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PopupOpenImagePickerHelp pickerHelp = new PopupOpenImagePickerHelp();
                // Only the position constant IMAGE_ITEM_ADD means the add slot; every other
                // position is an image index passed to the preview.
                if (position == PopupOpenImagePickerHelp.IMAGE_ITEM_ADD) {
                    //打开选择,本次允许选择的数量
                    pickerHelp.openPickerView(ShareLifeActivity.this, maxImage - images.size()).show(root);
                } else {
                    //打开预览
                    pickerHelp.openPreView(pickerAdapter.getImages(), position,ShareLifeActivity.this);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1004 is accepted only with REQUEST_CODE_SELECT, and 1005 only with
        // REQUEST_CODE_PREVIEW. Any other pairing, or a null intent, leaves the list unchanged.
        if (resultCode == 1004) {
            if (data != null && requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_SELECT) {
                images.addAll((ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items"));
                pickerAdapter.setImages(images);
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_PREVIEW) {
                // The field is rebound to the returned list, so later picker counts and onShare
                // use the previewed list rather than the old one.
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                pickerAdapter.setImages(images);
            }
        }
    }

    /**
     * ButterKnife routes clicks on both views here. Cancel finishes only after the user confirms
     * in the dialog, which discards the edit.
     */
    @OnClick({R.id.ll_cancel, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cancel:
                new AlertDialogHelp(this).builderNormalDialog(null,"退出后不保存此次编辑，是否退出？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();

                break;
            case R.id.tv_share://发布
                onShare(etInput.getText().toString());
                break;
        }
    }

    /**
     * Copies each image's path into an array in grid order. For example, 3 images give an array of
     * length 3, and an empty list gives an empty array. Only these paths go to the presenter.
     */
    private void onShare(String trim) {
        String[] urlStr = new String[images.size()];
        for (int i = 0;i<images.size();i++){
            urlStr[i] = images.get(i).path;
        }
        mPresenter.publishMessage(urlStr);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter. This must happen before any click reaches onShare.
        DaggerCircleShareComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_share_life;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The three-column layout manager is set here before the private initData attaches the
        // adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        initData();
    }

    @Override
    public String getContent() {
        // Returns the typed text as is, or an empty string when nothing was typed.
        return (TextUtils.isEmpty(etInput.getText().toString()))?"":etInput.getText().toString();
    }

    @Override
    public void showMessage(@NonNull String message) {
        CoreUtils.makeText(this,message);
    }

    @Override
    public void showLoading() {
        // Uses the shared progress dialog instance under the tag "loading"; hideLoading dismisses
        // that same instance.
        NormalProgressLoading.getInstance().show(getSupportFragmentManager(), "loading");
    }

    @Override
    public void hideLoading() {
        NormalProgressLoading.getInstance().dismiss();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
