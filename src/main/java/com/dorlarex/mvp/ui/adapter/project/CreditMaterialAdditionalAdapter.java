/*
 * Lists credit-material rows in two layouts, type 1 adding a title, and gives every row a nested
 * three-column grid of images built from the row's uploaded file URLs through
 * ImagePickerWithDeleteAdapter. A tap on a grid cell first stores the outer row and the image
 * index in currentPosition and currentItemPosition, then calls the listener with tag, then opens a
 * preview or the picker popup. isEnable, fixed at construction, decides whether taps may add or
 * delete images or only preview them.
 */
package com.dorlarex.mvp.ui.adapter.project;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.project.CreditMaterialAdditionalItemBean;
import com.dorlarex.mvp.ui.adapter.common.ImagePickerWithDeleteAdapter;
import com.dorlarex.mvp.ui.pop.PopupOpenImagePickerHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同材料
 */
public class CreditMaterialAdditionalAdapter extends BaseMultiItemQuickAdapter<CreditMaterialAdditionalItemBean, BaseViewHolder> {

    private Activity mActivity;

    /**
     * Outer row position of the last tapped grid cell, public so the listener can read it while
     * its callback runs.
     */
    public int currentPosition = -1;
    /**
     * Index of the last tapped image within that row's grid, or -1 when the add cell was tapped.
     */
    public int currentItemPosition = -1;
    private onItemClickListener listener;//图片和标题
    /**
     * Passed back through the listener so a screen holding several of these adapters can tell
     * which one was tapped.
     */
    private String tag;//标识

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    private boolean isEnable = true;

    /**
     * isEnable  true 可点击 false 不可点击
     */
    public CreditMaterialAdditionalAdapter(List<CreditMaterialAdditionalItemBean> list, boolean isEnable, Activity activity) {
        super(list);
        addItemType(0, R.layout.item_credit_additional);
        addItemType(1, R.layout.item_credit_additional_title);
        this.isEnable = isEnable;
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CreditMaterialAdditionalItemBean item) {
        if (item.getItemType() == 1) {
            helper.setText(R.id.tv_title, item.getTitle());
        }
        helper.setText(R.id.tv_text, item.getSubTitle());
        // A new grid adapter and layout manager are created on every bind, so the grid follows the
        // bean's current URL list.
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        List<ImageItem> imageItems = new ArrayList<>();
        if (item.getImageUrl() != null) {
            for (UploadFileBean fileBean : item.getImageUrl()) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = fileBean.getUrl();
                imageItems.add(imageItem);
            }
        }
        //初始化适配器
        ImagePickerWithDeleteAdapter pickerWithDeleteAdapter = new ImagePickerWithDeleteAdapter(mActivity, imageItems, 0);
        recyclerView.setAdapter(pickerWithDeleteAdapter);
        //设置图片数据
        pickerWithDeleteAdapter.setImages(imageItems);
        // Removes the file from the bean and rebinds the whole outer list, which rebuilds this
        // grid; position matches the index in getImageUrl because imageItems was built one entry
        // per file in the same order.
        pickerWithDeleteAdapter.setDeleteListener(new ImagePickerWithDeleteAdapter.OnRecyclerViewItemDeleteListener() {
            @Override
            public void onItemDeleteClick(View view, int position) {
                if (isEnable) {
                    item.getImageUrl().remove(position);
                    notifyDataSetChanged();
                }
            }
        });
        // When isEnable is false this call also replaces the delete listener set just above, so
        // cancel taps go to onDisable and remove nothing.
        pickerWithDeleteAdapter.setOnItemClickListener(new ImagePickerWithDeleteAdapter.OnDisableRecyclerViewItemClickListener(isEnable) {
            @Override
            public void onItemClickEnable(View view, int pos) {
                //点击打开
                PopupOpenImagePickerHelp help = new PopupOpenImagePickerHelp();
                // Both positions are stored before the listener runs so it can read them.
                currentPosition = helper.getPosition();
                currentItemPosition = pos;
                if (listener != null) {
                    listener.onItemClickListener(tag);
                }
                if (pos != -1) {
                    help.openPreView(imageItems, pos, mActivity);
                } else {
                    // Opens the picker popup anchored on the row's tv_text view.
                    help.openPickerView(mActivity, -1).show(helper.getView(R.id.tv_text));
                }
            }

            @Override
            public void onDisable(View view, int pos) {
                super.onDisable(view, pos);
                currentPosition = helper.getPosition();
                currentItemPosition = pos;
                if (listener != null) {
                    listener.onItemClickListener(tag);
                }
                PopupOpenImagePickerHelp help = new PopupOpenImagePickerHelp();
                if (pos != -1) {
                    help.openPreView(imageItems, pos, false, mActivity);
                } else {
                    // The add cell cannot add images while disabled, so only a toast is shown.
                    CoreUtils.makeText(mContext, "回显状态下，无法添加图片");
                }
            }
        });
    }

    public interface onItemClickListener {
        void onItemClickListener(String tag);
    }
}
