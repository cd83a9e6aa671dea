/*
 * Shows a popup with a text field and cancel and submit buttons. onCreateContentView inflates the
 * layout, focuses the field and wires the buttons. Cancel only dismisses. Submit hands the current
 * text to the listener from setSubmitListener and leaves the popup open, so closing after a submit
 * is up to that listener.
 */
package com.dorlarex.mvp.ui.pop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorlarex.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Des：输入窗口
 */
public class SubmitInputPopupWindow extends BasePopupWindow {

    EditText etInput;
    private OnInputListener listener;
    TextView tvCancel, tvSubmit;


    public SubmitInputPopupWindow(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_input2);
        etInput = view.findViewById(R.id.et_input);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSubmit = view.findViewById(R.id.tv_submit);

        // The field is made focusable in touch mode and given focus so typing goes straight into
        // it. The keyboard itself is not requested here.
        etInput.setFocusable(true);
        etInput.setFocusableInTouchMode(true);
        etInput.requestFocus();

        tvCancel.setOnClickListener( v -> dismiss());

        tvSubmit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSubmit(etInput.getText().toString());
            }
        });

        return view;
    }

    /**
     * The listener is read at click time, so it can be set before or after the view is built. With
     * none set, submit does nothing.
     */
    public SubmitInputPopupWindow setSubmitListener(OnInputListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnInputListener{
        void onSubmit(String content);
    }
}
