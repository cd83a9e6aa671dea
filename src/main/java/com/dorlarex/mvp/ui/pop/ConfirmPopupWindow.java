/*
 * Builds a two-button confirmation dialog on a popup base class. onCreateContentView inflates the
 * layout, keeps the title, both content lines, cancel, divider and submit views, and wires the two
 * buttons. Callers then chain the fluent setters, each of which returns this, to set text, colour,
 * size, gravity and visibility. Pressing either button first runs the matching stored listener, if
 * one is set, passing that button as the view, and then dismisses the popup.
 */
package com.dorlarex.mvp.ui.pop;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.dorlarex.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Des：确认窗口
 */
public class ConfirmPopupWindow extends BasePopupWindow {
    private TextView tvTitle,tvCancel, tvSubmit;
    private View vVerticalLine;
    private TextView tvContent,tvContent2;
    /**
     * Runs when the submit button is pressed, before dismissal; if it is null, the button just
     * closes the popup.
     */
    private View.OnClickListener listener;
    private View.OnClickListener cancelListener;

    public ConfirmPopupWindow(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_confirm);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvContent2 = view.findViewById(R.id.tv_content2);
        tvCancel = view.findViewById(R.id.tv_cancel);
        vVerticalLine = view.findViewById(R.id.v_vertical_line);
        tvSubmit = view.findViewById(R.id.tv_submit);
        // The null check lets cancel work with no handler. Dismiss runs whether or not a handler
        // is set, so a handler cannot keep the popup open.
        tvCancel.setOnClickListener( v -> {
            if (cancelListener!=null){
                cancelListener.onClick(tvCancel);
            }
            dismiss();
        });
        tvSubmit.setOnClickListener( v -> {
            if (listener!=null){
                listener.onClick(tvSubmit);
            }
            dismiss();
        });
        return view;
    }

    /**
     * Listeners are read at click time, so they can be set before or after the content view
     * exists. The view setters below are different: they need the views found in
     * onCreateContentView.
     */
    public ConfirmPopupWindow setSubmitListener(View.OnClickListener listener){
        this.listener = listener;
        return this;
    }

    public ConfirmPopupWindow setCancelListener(View.OnClickListener listener){
        this.cancelListener = listener;
        return this;
    }

    public ConfirmPopupWindow setTitleText(String title){
        tvTitle.setText(title);
        return this;
    }

    public ConfirmPopupWindow setContentText(String content){
        tvContent.setText(content);
        return this;
    }

    public ConfirmPopupWindow setContentTextColor(int color){
        tvContent.setTextColor(color);
        return this;
    }

    /**
     * The size is in dp, so 14 gives 14dp scaled by screen density, for example 28px at density 2.
     */
    public ConfirmPopupWindow setContentTextSize(int textSize){
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize);
        return this;
    }

    public ConfirmPopupWindow setContentText2(String content){
        tvContent2.setText(content);
        return this;
    }

    public ConfirmPopupWindow setContentText2Visibility(int visibility){
        tvContent2.setVisibility(visibility);
        return this;
    }

    public ConfirmPopupWindow setCancelText(String text){
        tvCancel.setText(text);
        return this;
    }

    /**
     * The divider is hidden along with the cancel button so no line is left beside the lone submit
     * button. GONE also gives up the space both took.
     */
    public ConfirmPopupWindow setCancelVisible(boolean isVisible){
        tvCancel.setVisibility(isVisible?View.VISIBLE:View.GONE);
        vVerticalLine.setVisibility(isVisible?View.VISIBLE:View.GONE);
        return this;
    }

    public ConfirmPopupWindow setTitleVisible(boolean isVisible){
        tvTitle.setVisibility(isVisible?View.VISIBLE:View.GONE);
        return this;
    }

    public ConfirmPopupWindow setSubmitText(String text){
        tvSubmit.setText(text);
        return this;
    }

    public ConfirmPopupWindow setContentTextGravity(int gravity){
        tvContent.setGravity(gravity);
        return this;
    }
}
