/*
 * Builds a LimitedInputPopupWindow whose callback passes non-empty input to an
 * OnSendContentListener and shows a toast for empty input.
 */
package com.dorlarex.mvp.ui.pop;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;

import com.example.core_framwork.utils.CoreUtils;

/**
 * popupwindow input
 */
public class ShowInputHelp {

    public LimitedInputPopupWindow openPickerView(final Activity mActivity, final OnSendContentListener listener) {
        LimitedInputPopupWindow inputPopupWindow = new LimitedInputPopupWindow(mActivity);
        inputPopupWindow.setInputPopupCallBack(new LimitedInputPopupWindow.OnInputPopupCallBack() {
            @Override
            public int getLimitText() {
                // The limit given to the input popup is fixed at 140.
                return 140;
            }

            @Override
            public void onDismissCallBack(EditText editText) {
                //当输入框关闭时  状态回调 返回输入框对象
            }

            @Override
            public void InputComplete(String textContent) {
                //点击发送 回调中的 textContent  为输入框内容
                if (TextUtils.isEmpty(textContent)) {
                    CoreUtils.makeText(mActivity, "发送内容不能为空");
                } else {
                    listener.onSend(textContent);
                }
            }
        });
        return inputPopupWindow;
    }

    public interface OnSendContentListener {
        void onSend(String str);
    }
}
