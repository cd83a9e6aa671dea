/*
 * Opens a list popup of strings from getData, hides the soft keyboard and registers itself as the
 * tap callback. showChoosePop builds an instance that forwards each tap's index and string to an
 * OnItemClickListener.
 */
package com.dorlarex.mvp.ui.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

/**
 * popupwindow 列表选择帮助类
 */
public abstract class PopupSurveyHelp<T> implements ListPopupWindow.OnRecycleCallBack {

    public static PopupSurveyHelp showChoosePop(List<String> data,
                                                OnItemClickListener<String> listener){
        return new PopupSurveyHelp<String>(){

            @Override
            public List<String> getData() {
                return data;
            }

            @Override
            public void onClick(View view, int index) {
                // Looks up the tapped string in the same list that filled the popup, so index and
                // item match.
                listener.onItemClick(index, data.get(index));
            }
        };
    }

    public interface OnItemClickListener<T>{
        void onItemClick(int position , T itme);
    }

    /**
     * 设置popup item 必须在getData（）方法之前实例化data
     */
    public abstract List<String> getData();

    public ListPopupWindow openPickerView(Activity activity) {
        // getData is called here, once per open, so its data must already be set up.
        ListPopupWindow popupWindow = new ListPopupWindow(activity, getData()) {

            @Override
            public int getPopupWidth() {
                return WindowManager.LayoutParams.MATCH_PARENT;
            }

            @Override
            public int getPopupHeight() {
                return WindowManager.LayoutParams.WRAP_CONTENT;
            }

        };
        // Hides any open keyboard when the popup is created, before the caller shows it.
        hideInput(activity);
        popupWindow.setCallBack(this);
        return popupWindow;
    }

    /*设置popup 宽高*/
    public ListPopupWindow openPickerView(Activity activity, final int width, final int height) {
        // Same as the other overload, but with caller-chosen sizes, where -1 means match_parent
        // and -2 means wrap_content.
        ListPopupWindow popupWindow = new ListPopupWindow(activity, getData()) {

            @Override
            public int getPopupWidth() {
                return width;
            }

            @Override
            public int getPopupHeight() {
                return height;
            }

        };
        hideInput(activity);
        popupWindow.setCallBack(this);
        return popupWindow;
    }

    @Override
    public abstract void onClick(View view, int index);

    /*隐藏输入键盘*/
    protected void hideInput(Activity activity) {
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet; with no window token
        // to use, nothing is hidden.
        View v = activity.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
