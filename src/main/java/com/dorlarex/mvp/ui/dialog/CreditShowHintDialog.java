/*
 * Shows a non-cancelable, centred image dialog whose drawable and click tag come from the fragment
 * arguments. newInstance only builds the dialog and turns off cancel by back key or outside touch.
 * Before showing it, the caller sets the arguments "resourceId" and "tag" and may set a
 * ShowHintDialogListener. onCreateView inflates the layout, starts the scale-and-fade entry
 * animation and reads the arguments. onViewCreated then applies the image and wires the cancel
 * button, which reports the stored tag to the listener and closes the dialog.
 */
package com.dorlarex.mvp.ui.dialog;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlarex.R;

/**
 * @Description:授信提示弹窗，显示 resourceId 对应的图片，点击时通过 tag 区分
 */
public class CreditShowHintDialog extends DialogFragment {

    private View rootView;
    private TextView cancel;
    private ImageView showhint_image;
    /**
     * Drawable id read from the "resourceId" argument. It stays 0 when no arguments were set, and
     * getDrawable(0) in onViewCreated then throws Resources.NotFoundException, so callers must
     * supply it.
     */
    private int resourceId;
    /**
     * Handed back unchanged to the listener on click, so one listener can tell several hint
     * dialogs apart. It defaults to 0 when no arguments were set.
     */
    private int tag;

    /**
     * 暴露抽象点击接口给外部调用
     */
    private CreditShowHintDialog.ShowHintDialogListener mListener;

    public CreditShowHintDialog() {}

    public static CreditShowHintDialog newInstance(){

        CreditShowHintDialog creditNormalDialog = new CreditShowHintDialog();
        creditNormalDialog.setCancelable(false);
        return creditNormalDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the view is returned, because a window feature has to be requested before
        // the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.credit_showhint_dialog, container, false);
        slideToUp(rootView);

        Bundle arguments = getArguments();
        if (arguments != null) {
            resourceId = arguments.getInt("resourceId");
            tag = arguments.getInt("tag");
        }

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        //设置dialog宽度占满屏幕
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The attributes written just after this replace the width with WRAP_CONTENT, so the
        // window ends up as wide as its content, centred, with a transparent decor.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);

        //设置dialog在屏幕中的位置
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        View decorView = window.getDecorView();
        // Colour 0 is fully transparent, so only the layout's own background shows and the default
        // dialog frame does not.
        decorView.setBackground(new ColorDrawable(0));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showhint_image = rootView.findViewById(R.id.showhint_image);
        showhint_image.setBackground(getResources().getDrawable(resourceId));

        cancel = view.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional, and the dialog closes whether or not one is set.
                if (mListener != null) {
                    mListener.onClick(tag);
                }
                dismiss();
            }
        });
    }

    /**
     * 设置监听
     * @param listener
     */
    public void setShowHintDialogListener(CreditShowHintDialog.ShowHintDialogListener listener){
        this.mListener = listener;
    }

    public interface ShowHintDialogListener {
        void onClick(int tag);
    }


    public void slideToUp(View view) {
        // Passing false lets each child animation keep its own interpolator instead of sharing
        // one.
        AnimationSet set = new AnimationSet(false);

        // Grows from zero to full size around the view's centre (pivot 0.5 of its own width and
        // height) over 400 ms, together with a 0-to-1 fade of the same length. Fill-after keeps
        // the final full scale.
        Animation scale = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(400);
        scale.setFillEnabled(true);
        scale.setFillAfter(true);

        Animation alpha = new AlphaAnimation(0,1);
        alpha.setDuration(400);

        set.addAnimation(scale);
        set.addAnimation(alpha);
        view.startAnimation(set);
    }
}
