/*
 * Offers a list popup for taking a photo or picking from the album, and opens image preview
 * screens. openPickerView either passes the tapped index to an OnListItemClickListener or, when
 * none is set, starts ImageGridActivity for result with REQUEST_CODE_SELECT. Every openPreView
 * overload ends in the list form, which starts ImagePreviewDelActivity with REQUEST_CODE_PREVIEW.
 * Results therefore arrive in the calling activity's onActivityResult.
 */
package com.dorlarex.mvp.ui.pop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.custommodule.imagepick.ui.ImageGridActivity;
import com.dorlarex.custommodule.imagepick.ui.ImagePreviewDelActivity;
import com.dorlarex.utils.ImagePickerHelp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * popupwindow open ImagePick
 */
public class PopupOpenImagePickerHelp {
    public static final int REQUEST_CODE_SELECT = 100;//选择图片
    public static final int REQUEST_CODE_PREVIEW = 101;//预览
    public static final int IMAGE_ITEM_ADD = -1;
    private OnDefaultProcessListener defaultProcessListener;

    /*使用默认popup时可通过回调获取当前用户的操作是拍照还是从手机相册选择*/
    public interface OnDefaultProcessListener {
        /*process 1 拍照 2 从手机相册选择*/
        void onCurrentProcess(int process);
    }

    public void setDefaultProcessListener(OnDefaultProcessListener defaultProcessListener) {
        this.defaultProcessListener = defaultProcessListener;
    }

    private OnListItemClickListener listener;
    private String[] item = {"拍摄", "从手机相册选择"};
    private ImagePickerHelp pickerHelp;

    public interface OnListItemClickListener {
        void onClick(int position);
    }

    public void setListener(OnListItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 设置popup item
     *
     * @param item //0. 拍摄 1. 相册
     */
    public void setItem(String[] item) {
        // The array is read when openPickerView builds the popup, so setItem must be called before
        // that to change the labels.
        this.item = item;
    }

    public ListPopupWindow openPickerView(final Activity mActivity, final int limit) {
        // Every tap on this popup shares this one Intent, so extras set by an earlier tap persist
        // into later ones.
        final Intent intent = new Intent();
        ListPopupWindow popupWindow = new ListPopupWindow(mActivity, Arrays.asList(item)) {
            @Override
            public int getPopupWidth() {
                return WindowManager.LayoutParams.MATCH_PARENT;
            }

            @Override
            public int getPopupHeight() {
                return WindowManager.LayoutParams.WRAP_CONTENT;
            }

        };
        popupWindow.setCallBack(new ListPopupWindow.OnRecycleCallBack() {

            @Override
            public void onClick(View view, int index) {
                // A new ImagePickerHelp is created and initialised with the limit on every tap,
                // before either branch runs.
                pickerHelp = new ImagePickerHelp();
                pickerHelp.init(limit);
                // A custom listener replaces the default flow entirely: no activity is started and
                // defaultProcessListener is not notified.
                if (listener == null) {
                    // Only indices 0 and 1 are handled; any other index from a custom item array
                    // does nothing here.
                    switch (index) {
                        case 0:
                            intent.setClass(mActivity, ImageGridActivity.class);
                            intent.putExtra("TAKE", true);
                            mActivity.startActivityForResult(intent, REQUEST_CODE_SELECT);
                            if (defaultProcessListener != null) {
                                defaultProcessListener.onCurrentProcess(1);//拍照
                            }
                            break;
                    case 1:
                        intent.setClass(mActivity, ImageGridActivity.class);
                        // Removes the TAKE extra that an earlier tap on entry 0 may have left on
                        // the shared intent, so the album entry is not sent with it.
                        intent.removeExtra("TAKE");
                        mActivity.startActivityForResult(intent, REQUEST_CODE_SELECT);
                        if (defaultProcessListener != null) {
                            defaultProcessListener.onCurrentProcess(2);//从手机相册选择
                        }
                        break;
                    }
                } else {
                    listener.onClick(index);
                }
            }

        });
        return popupWindow;
    }

    public void openPreView(String imagePath, int position, final Activity mActivity) {
        openPreView(imagePath, position, true, mActivity);
    }

    /*传单张图片 isCanEdit 是否可以编辑 删除 默认可以进行删除操作*/
    public void openPreView(String imagePath, int position, boolean isCanEdit, final Activity mActivity) {
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        ImageItem item = new ImageItem();
        item.path = imagePath;
        imageItems.add(item);
        // A single path is wrapped in a one-item list so every preview goes through the list
        // overload.
        openPreView(imageItems, position, isCanEdit, mActivity);
    }

    public void openPreView(List<ImageItem> images, int position, final Activity mActivity) {
        openPreView(images, position, true, mActivity);
    }

    /*传集合 isCanEdit 是否可以编辑 删除 默认可以进行删除操作*/
    public void openPreView(List<ImageItem> images, int position, boolean isCanEdit, final Activity mActivity) {
        Intent intent = new Intent(mActivity, ImagePreviewDelActivity.class);
        // Copied into a new ArrayList so putExtra gets a concrete serializable type, whatever List
        // implementation the caller passed.
        intent.putExtra("extra_image_items", new ArrayList<>(images));
        intent.putExtra("selected_image_position", position);
        intent.putExtra("extra_from_items", true);
        intent.putExtra("EXTRA_IS_SHOW_DEL", isCanEdit);
        mActivity.startActivityForResult(intent, REQUEST_CODE_PREVIEW);
    }
}
