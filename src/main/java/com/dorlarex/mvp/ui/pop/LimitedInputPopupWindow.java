/*
 * Shows a popup with one text field capped at a caller-supplied length, plus a counter.
 * onCreateContentView inflates the layout, finds the field and counter, attaches the length
 * watcher, focuses the field and opens the keyboard after the first layout pass.
 * setInputPopupCallBack must come after that, because it reads the limit and attaches the
 * editor-action handler to the field that method found. On GO or SEND the text goes to the
 * callback and the popup closes. The watcher keeps the counter current and trims anything typed
 * past the limit.
 */
package com.dorlarex.mvp.ui.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dorlarex.R;

import razerdp.basepopup.BasePopupWindow;

public class LimitedInputPopupWindow extends BasePopupWindow {

    /**
     * These fields are also assigned directly in onCreateContentView, so they hold views whether
     * or not the binding class is used.
     */
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_limit)
    TextView tvLimit;

    private OnInputPopupCallBack inputPopupCallBack;
    /**
     * Stays -1 until a callback supplies the limit.
     */
    private int textLimit = -1;

    public LimitedInputPopupWindow(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_input);

        etInput = view.findViewById(R.id.et_input);
        etInput.addTextChangedListener(new MyTextWatcher(etInput));
        etInput.setFocusable(true);
        etInput.setFocusableInTouchMode(true);
        etInput.requestFocus();
        // show the soft keyboard once the input is laid out
        etInput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the keyboard is requested once
                // and not on every later layout.
                etInput.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                InputMethodManager imm = (InputMethodManager) etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etInput, 0);
            }
        });


        tvLimit = view.findViewById(R.id.tv_limit);
        // Shows the limit as it stands when the view is built, which is -1 if no callback has been
        // set yet. The first edit replaces this prompt with the count format.
        tvLimit.setText(String.format("输入0-%d个字", textLimit));

        return view;
    }

    public void setInputPopupCallBack(OnInputPopupCallBack inputPopupCallBack) {
        this.inputPopupCallBack = inputPopupCallBack;
        // The limit is read only once. etInput must already exist, so this call has to follow
        // content view creation.
        this.textLimit = inputPopupCallBack.getLimitText();
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only GO and SEND are consumed. Every other action returns false and falls
                // through to the default handling.
                boolean handled = false;
                switch (actionId) {
                    case EditorInfo.IME_NULL:
                        break;
                    case EditorInfo.IME_ACTION_GO:
                        if (inputPopupCallBack != null) {
                            inputPopupCallBack.InputComplete(etInput.getText().toString());
                            getPopupWindow().dismiss();
                        }
                        handled = true;
                        break;
                    case EditorInfo.IME_ACTION_SEARCH:
                        break;
                    case EditorInfo.IME_ACTION_SEND:
                        if (inputPopupCallBack != null) {
                            inputPopupCallBack.InputComplete(etInput.getText().toString());
                            getPopupWindow().dismiss();
                        }
                        handled = true;
                        break;
                    case EditorInfo.IME_ACTION_NEXT:
                        break;
                    case EditorInfo.IME_ACTION_DONE:
                        break;
                    case EditorInfo.IME_ACTION_PREVIOUS:
                        break;
                }
                return handled;
            }
        });
    }

    public class MyTextWatcher implements TextWatcher {

        private View view;

        public MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String s = etInput.getText().toString();
            // Shows the count over the limit, so 3 characters with a limit of 15 reads "3/15".
            tvLimit.setText(s.length() + "/" + textLimit);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (TextUtils.isEmpty(editable)) return;
            // Trims the excess characters just before the cursor end. For example, a limit of 15 with 17
            // characters and the cursor at 17 drops characters 15 and 16.
            if (editable.length() > textLimit) {
                int end = etInput.getSelectionEnd();
                // Math.max keeps the start index from going below zero when the excess is larger
                // than the cursor position. For example, with the cursor at 1 and 3 extra
                // characters, only the one character before the cursor is deleted.
                editable.delete(Math.max(0, end - (editable.length() - textLimit)), end);
            }
        }
    }

    /**
     * Implemented by the caller: getLimitText sets the cap and InputComplete receives the text on
     * GO or SEND.
     */
    public interface OnInputPopupCallBack {

        int getLimitText();


        void InputComplete(String str);

        void onDismissCallBack(EditText editText);

    }
}
