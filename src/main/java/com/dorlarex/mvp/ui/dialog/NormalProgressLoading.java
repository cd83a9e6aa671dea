/*
 * Shows one shared, non-cancelable loading dialog with a message, using a count so that nested
 * callers can each show and dismiss it. getInstance returns the single instance held by a lazily
 * loaded holder class. show opens the window only when the count is 0, and dismiss closes it only
 * when the count drops from 1, then restores the default message. onViewCreated applies the
 * background, text colour and current message, and setTextContent updates the text now or at the
 * next view creation. onDestroy zeroes the count so that a later show opens the window again.
 */
package com.dorlarex.mvp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.Unbinder;

import com.example.core_framwork.di.component.AppComponent;
import com.example.core_framwork.view.fragment.BaseDialogFragment;
import com.github.ybq.android.spinkit.style.Circle;
import com.dorlarex.R;
import com.dorlarex.utils.DrawableUtils;

import java.util.HashMap;

public class NormalProgressLoading extends BaseDialogFragment {

    private Unbinder unbinder;

    ProgressBar progressBar;

    LinearLayout llBackground;

    TextView tvMessage;

    /** 设置 view本身的背景颜色 */
    private int backColor = R.color.black;
    /** 设置 progressbar的颜色 */
    private int barColor = R.color.white;

    /** 设置 提示文字的颜色 */
    private int textColor = R.color.white;

    /** 设置 view默认提示文字 */
    private String textContent = "加载中...";

    /**
     * Number of show calls not yet matched by dismiss. For example, show, show, dismiss leaves 1
     * with the dialog still visible, and the next dismiss closes it and reaches 0.
     */
    private int openCount;

    /**
     * Public because the framework re-creates a showing dialog by this constructor after its
     * activity is recreated.
     */
    public NormalProgressLoading() {

    }

    /**
     * 使用 dialogFragment 体现   旋转loading   dialog 并加上 文字提示
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        // Inflated without a parent, so the inflater does not apply the layout file's root layout
        // params.
        View view = inflater.inflate(R.layout.progress_loading,null);
        tvMessage = view.findViewById(R.id.tv_message);
        llBackground = view.findViewById(R.id.ll_background);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A value of 0 removes the dimming of the content behind the dialog.
        lp.dimAmount = 0f;
        window.setAttributes(lp);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A copy the framework re-created after a recreation is not the singleton, so no dismiss
        // would reach it; it closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 设置当前背景颜色 并 设置圆角弧度 和 边框
        llBackground.setBackground(DrawableUtils.buildGradientDrawable(ContextCompat.getColor(mContext, backColor)
                , ContextCompat.getColor(mContext, backColor), 5, 1));

        // 设置 文字颜色  和初始提示文字
        tvMessage.setTextColor(ContextCompat.getColor(mContext, textColor));

        // Uses the stored textContent, so a message set before the view existed appears here.
        tvMessage.setText(textContent);

        new Circle().setAlpha(1);
    }

    /**
     * 设置 提示文字
     * @param textContent
     * @return
     */
    public NormalProgressLoading setTextContent(String textContent){
        this.textContent = textContent;
        // tvMessage is null until initView has run, and in that case the text is only stored.
        if (tvMessage != null) {
            tvMessage.setText(textContent);
        }
        return this;
    }

    /**
     * 重置提示文字
     * @return
     */
    private NormalProgressLoading initTextContent(){
        this.textContent = "加载中...";
        return this;
    }

    @Override
    public void dismiss() {
        // Closes the window only on the last outstanding dismiss. dismissAllowingStateLoss lets it
        // close even after the host has saved its state. The default message is then restored so
        // the next show starts with it.
        if (openCount == 1) {
            super.dismissAllowingStateLoss();
            initTextContent();
        }
        // Clamped at 0 so that extra dismiss calls cannot drive the count negative and block a
        // later show.
        openCount = openCount <= 0 ? 0 : openCount - 1;
    }

    @Override
    public void setData(@Nullable Object data) {
        if (data != null && data instanceof HashMap) {
            setTheViewStyle((HashMap) data);
        } else {
            setTheViewStyle(null);
        }
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Only the first of several overlapping show calls adds the fragment, and later calls just
        // raise the count.
        if (openCount == 0) {
            setCancelable(false);
            super.show(manager,tag);
        }
        openCount++;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Resets the count however the fragment is torn down, so the next show adds it again.
        openCount = 0;
    }

    /**
     * 通过map 设置 一些 dialog 信息
     * @param hashMap
     */
    private void setTheViewStyle(HashMap hashMap){

    }

    public static NormalProgressLoading getInstance() {
        return SingletonInstance.INSTANCE;
    }

    private static class SingletonInstance {
        /**
         * The holder class is initialised only on the first getInstance call. JVM
         * class-initialisation rules make that creation happen exactly once, even across threads.
         */
        private static final NormalProgressLoading INSTANCE = new
                NormalProgressLoading();
    }
}
