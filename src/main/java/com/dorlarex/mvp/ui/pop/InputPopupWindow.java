/*
 * Shows a full-width input bar at the bottom of an activity and dims the activity while it is
 * open. The constructor builds an anonymous CommonPopupWindow: its initView finds the edit text
 * and counter, its initEvent handles keyboard actions, and its initWindow adds a dismiss listener.
 * A caller registers an OnInputPopupCallBack, which receives the views, supplies the character
 * limit, and is told the entered text and the dismissal. show then raises the keyboard and the
 * popup. The text watcher updates the counter and trims input past the limit, and the dismiss
 * listener undoes the dimming that show applied.
 */
package com.dorlarex.mvp.ui.pop;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorlarex.R;

/**
 * 底部输入框
 */
@Deprecated
public class InputPopupWindow {

    private OnInputPopupCallBack inputPopupCallBack;
    private CommonPopupWindow window;
    private EditText editText;
    private TextView textView;
    /**
     * Stays -1 until setInputPopupCallBack reads the real limit. The counter and the trimming both
     * read this field on every change.
     */
    private int textLimit=-1;
    private Activity mActivity;

    private CommonPopupWindow.LayoutGravity layoutGravity;
    public InputPopupWindow(Activity mActivity) {
        this.mActivity = mActivity;
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        // Width fills the parent and height is 7% of the display height in pixels, truncated, so a
        // 2000px tall display gives 140px.
        window = new CommonPopupWindow(mActivity, R.layout.popup_input, ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHeight*0.07)) {
            @Override
            protected void initView() {
                View view = getContentView();
                editText = view.findViewById(R.id.et_input);
                editText.addTextChangedListener(new MyTextWatcher(editText));
                textView = view.findViewById(R.id.tv_limit);
            }

            @Override
            protected void initEvent() {
                editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                        // Only GO and SEND are consumed. Returning false for every other action
                        // leaves it to the default editor handling.
                        boolean handled =false;

                        switch (actionId){
                            case EditorInfo.IME_NULL:
                                break;
                            case EditorInfo.IME_ACTION_GO:
                                // The text is delivered and the popup closed only when a callback
                                // exists, but the action still counts as handled without one.
                                if (inputPopupCallBack!=null){
                                    inputPopupCallBack.InputComplete(editText.getText().toString());
                                    getPopupWindow().dismiss();
                                }
                                handled = true;
                                break;
                            case EditorInfo.IME_ACTION_SEARCH:
                                break;
                            case EditorInfo.IME_ACTION_SEND:
                                if (inputPopupCallBack!=null){
                                    inputPopupCallBack.InputComplete(editText.getText().toString());
                                    getPopupWindow().dismiss();
                                }
                                handled = true;
                                break;
                            case EditorInfo.IME_ACTION_NEXT:
                                break;
                            case EditorInfo.IME_ACTION_DONE:
                                break;
                            default:
                                break;
                        }
                        return handled;
                    }
                });
            }

            @Override
            protected void initWindow() {
                // The base setup runs first, then the dismiss listener is attached to the
                // PopupWindow it prepared.
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restores full opacity and clears the dim flag, reversing what show
                        // applied, however the popup was closed. The callback then receives the
                        // edit text as it was left at dismissal.
                        WindowManager.LayoutParams attributes = mActivity.getWindow().getAttributes();
                        attributes.alpha=1.0f;
                        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        mActivity.getWindow().setAttributes(attributes);
                        if (inputPopupCallBack!=null){
                            inputPopupCallBack.onDismissCallBack(editText);
                        }

                    }
                });
            }
        };
        layoutGravity = new CommonPopupWindow.LayoutGravity(128);
    }

    /**
     * Passes textView and editText straight to the callback, so initView must already have found
     * them. The limit is read once here, so later changes in the callback are not seen.
     */
    public void setInputPopupCallBack(OnInputPopupCallBack inputPopupCallBack) {
        this.inputPopupCallBack = inputPopupCallBack;
        this.inputPopupCallBack.initView(textView,editText);
        textLimit =this.inputPopupCallBack.getLimitText();
    }

    public void show(View v){

        // The keyboard is requested before the popup is shown. The input-method mode and the
        // resize soft-input mode let the popup work with the keyboard and have its window resized
        // when the keyboard opens.
        editText.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText,InputMethodManager.SHOW_FORCED);
        window.getPopupWindow().setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        window.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        // Dimming is applied after the popup appears, by setting the activity window alpha to 0.3
        // and adding the dim flag. The dismiss listener sets both back.
        WindowManager.LayoutParams attributes = mActivity.getWindow().getAttributes();
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        attributes.alpha=0.3f;
        mActivity.getWindow().setAttributes(attributes);
    }

    public class MyTextWatcher implements TextWatcher{

        private View view;
        public MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String s = editText.getText().toString();
            // Shows the current length over the limit, so 5 characters with a limit of 20 displays
            // "5/20".
            textView.setText(s.length()+"/"+ textLimit);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Empty text never needs trimming.
            if (TextUtils.isEmpty(editable))return;
            if (editable.length() > textLimit){
                // Removes the characters over the limit just before the cursor end. For example,
                // with a limit of 10 and 12 characters typed with the cursor at the end,
                // characters 10 and 11 are removed.
                int end = editText.getSelectionEnd();
                editable.delete(end - (editable.length() - textLimit), end);
            }
        }
    }

    /**
     * Implemented by the caller: getLimitText gives the maximum length, initView lets it set up
     * the counter and edit text, InputComplete gets the text on GO or SEND, and onDismissCallBack
     * runs on every dismissal.
     */
    public interface OnInputPopupCallBack{

        public int getLimitText();

        public void initView(TextView view, EditText editText);

        public void InputComplete(String str);

        public void onDismissCallBack(EditText editText);

    }
}
