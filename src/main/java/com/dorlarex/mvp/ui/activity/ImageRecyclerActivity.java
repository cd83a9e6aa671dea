/*
 * Abstract base activity for screens with three titled image RecyclerView sections, an audit area
 * with a reason field, and a confirm button. It binds its views with ButterKnife after
 * super.onCreate. It sends image picker results (result code 1004) and preview results (1005) to
 * the abstract pickImagesBack and previewImagesBack. Confirm clicks go to certainListener, which
 * subclasses assign, and two helpers test image lists for emptiness.
 */
package com.dorlarex.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.core_framwork.presenter.IPresenter;
import com.dorlarex.R;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.ui.custom.CustomGuangLiangStatusHeaderView;
import com.dorlarex.mvp.ui.pop.PopupOpenImagePickerHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * P is the presenter type passed through to NormalActivity.
 */
public abstract class ImageRecyclerActivity<P extends IPresenter> extends NormalActivity<P> {
    @BindView(R.id.toolBar)
    protected Toolbar toolBar;
    @BindView(R.id.shv_header)
    protected CustomGuangLiangStatusHeaderView shvHeader;
    @BindView(R.id.tv_text)
    protected TextView tvText;
    @BindView(R.id.tv_first_title)
    protected TextView tvFirstTitle;
    @BindView(R.id.recycler_view_first)
    protected RecyclerView recyclerViewFirst;
    @BindView(R.id.ll_first)
    protected LinearLayout llFirst;
    @BindView(R.id.tv_second_title)
    protected TextView tvSecondTitle;
    @BindView(R.id.recycler_view_second)
    protected RecyclerView recyclerViewSecond;
    @BindView(R.id.ll_second)
    protected LinearLayout llSecond;
    @BindView(R.id.tv_three_title)
    protected TextView tvThreeTitle;
    @BindView(R.id.recycler_view_three)
    protected RecyclerView recyclerViewThree;
    @BindView(R.id.ll_three)
    protected LinearLayout llThree;
    @BindView(R.id.ll_audit_content)
    protected LinearLayout llAuditContent;
    @BindView(R.id.ll_audit)
    protected LinearLayout llAudit;
    @BindView(R.id.tv_audit)
    public TextView tvAudit;
    @BindView(R.id.ll_reason)
    public LinearLayout llReason;
    @BindView(R.id.et_reason)
    protected EditText etReason;
    @BindView(R.id.root)
    protected LinearLayout root;
    @BindView(R.id.tv_certain)
    protected TextView tvCertain;
    @BindView(R.id.tv_refuse)
    protected TextView tvRefuse;
    @BindView(R.id.tv_pass)
    protected TextView tvPass;
    @BindView(R.id.ll_certain)
    protected LinearLayout llCertain;
    @BindView(R.id.tv_second_text)
    public TextView tvSecondText;
    @BindView(R.id.tv_three_text)
    public TextView tvThreeText;

    /**
     * Fixed values 1, 2 and 3, one for each numbered section; they are instance fields, not static
     * ones.
     */
    public final int POSITION_FIRST=1;
    public final int POSITION_SECOND=2;
    public final int POSITION_THREE=3;
    protected int pickMode;
    public boolean isSuccess=false;
    /**
     * Set by subclasses; while it is null, taps on the confirm button do nothing.
     */
    protected View.OnClickListener certainListener;

    /**
     * Receives the picker's selected items, which may be null if the result carried no extra.
     */
    public abstract void pickImagesBack(ArrayList<ImageItem> images, int requestCode);

    public abstract void previewImagesBack(ArrayList<ImageItem> images, int requestCode);

    /**
     * Counts a list as empty when it is null, has no elements, or every bean has a null or empty
     * url. Example: urls ["", null] give true, while ["", "a"] give false.
     */
    public boolean isEmptyWithUploadFileBean(List<UploadFileBean> list){
        if(list==null||list.size()==0){
            return true;
        }
        for(UploadFileBean bean:list){
            if(!TextUtils.isEmpty(bean.getUrl())){
                return false;
            }
        }
        return true;
    }

    /**
     * Only null or size zero count as empty; the items themselves are not inspected.
     */
    public boolean isEmptyWithImageItemBean(List<ImageItem> list){
        if(list==null||list.size()==0){
            return true;
        }
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the matching request code must agree, and data must be
        // non-null, before the cast extra is handed to the subclass. Any other combination is
        // ignored.
        if (resultCode == 1004) {
            //添加图片返回
            if (data != null && requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                pickImagesBack(images, requestCode);
            }
        } else if (resultCode == 1005) {
            //预览图片返回
            if (data != null && requestCode == PopupOpenImagePickerHelp.REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                previewImagesBack(images, requestCode);
            }
        }
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout for this screen; every view bound below must exist in it.
        return R.layout.activity_image_recycler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call.
        ButterKnife.bind(this);
    }

    /**
     * Forwards the tap to certainListener with tvCertain as the clicked view.
     */
    @OnClick(R.id.tv_certain)
    public void onViewClicked() {
        if(certainListener!=null){
            certainListener.onClick(tvCertain);
        }
    }
}
