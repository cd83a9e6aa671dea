/*
 * Opens a full-width list popup with a single delete entry and registers itself as the item
 * callback, so subclasses implement onClick to perform the delete.
 */
package com.dorlarex.mvp.ui.pop;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import java.util.Arrays;

/**
 * popupwindow 操作 delete 帮助类
 */
public abstract class PopupDeleteHelp implements ListPopupWindow.OnRecycleCallBack {

    private String[] item = {"删除"};

    /**
     * 打开删除popup
     */
    public ListPopupWindow openPickerView(Activity activity) {
        ListPopupWindow popupWindow = new ListPopupWindow(activity, Arrays.asList(item)) {
            @Override
            public int getPopupWidth() {
                return WindowManager.LayoutParams.MATCH_PARENT;
            }

            @Override
            public int getPopupHeight() {
                return WindowManager.LayoutParams.WRAP_CONTENT;
            }

        };
        // The only entry is at index 0, so onClick receives 0 when it is tapped.
        popupWindow.setCallBack(this);
        return popupWindow;
    }

    @Override
    public abstract void onClick(View view, int index);

}
