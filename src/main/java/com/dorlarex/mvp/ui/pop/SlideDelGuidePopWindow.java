/*
 * Shows a guide popup from popup_slide_del. setListener connects the caller's click to the iv_know
 * image. The overrides force the outside-touch and back-press settings to false and the background
 * to black, whatever argument is passed.
 */
package com.dorlarex.mvp.ui.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.dorlarex.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 显示侧滑删除指引
 */
public class SlideDelGuidePopWindow extends BasePopupWindow {
    ImageView ivKnow;
    LottieAnimationView llAnimationView;

    public SlideDelGuidePopWindow(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_slide_del);
        ivKnow = view.findViewById(R.id.iv_know);
        return view;
    }

    public void setListener(View.OnClickListener listener) {
        // ivKnow is assigned in onCreateContentView, so this must be called after the content view
        // exists or it throws NullPointerException.
        ivKnow.setOnClickListener(listener);
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public BasePopupWindow setAllowDismissWhenTouchOutside(boolean allowDismiss) {
        // The argument is ignored; false is always passed on.
        return super.setAllowDismissWhenTouchOutside(false);
    }

    @Override
    public BasePopupWindow setBackPressEnable(boolean enable) {
        return super.setBackPressEnable(false);
    }

    @Override
    public BasePopupWindow setBackgroundColor(int color) {
        return super.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black));
    }
}
