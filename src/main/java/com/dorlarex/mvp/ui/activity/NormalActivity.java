/*
 * Base activity that adds shared toolbar building and RxJava subscription tracking on top of
 * BaseActivity. Subclasses assign titleConfig, then call onCreateBar or rebuildToolbar. These read
 * the title, theme, right icon, right description and click handlers from titleConfig to fill a
 * Toolbar with a centred title, a back arrow and optional right-side views. Disposables registered
 * through subscribe share one CompositeDisposable, which is disposed when the activity is
 * destroyed. The requested orientation is applied before BaseActivity's onCreate runs, and
 * subclasses change it by overriding getActivityOrientation.
 */
package com.dorlarex.mvp.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.example.core_framwork.http.imageloader.glide.GlideCore;
import com.example.core_framwork.integration.AppManager;
import com.example.core_framwork.presenter.IPresenter;
import com.example.core_framwork.utils.CoreUtils;
import com.example.core_framwork.view.activity.BaseActivity;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;
import com.dorlarex.utils.TextUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 一些常用的功能
 */
public abstract class NormalActivity<P extends IPresenter> extends BaseActivity<P> {
    /**
     * Holds every Disposable passed to subscribe. Once unsubscribe disposes the container it stays
     * disposed, and CompositeDisposable disposes any later addition immediately.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Read by every toolbar builder below without a null check, so it has to be assigned before
     * any of them runs.
     */
    protected TitleConfig titleConfig;
    /**
     * One title view reused across rebuilds, so the toolbar never holds two copies of it.
     */
    private TextView titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate runs, so a subclass only needs to override
        // getActivityOrientation to change it.
        setRequestedOrientation(getActivityOrientation());
        super.onCreate(savedInstanceState);
    }

    /**
     * 提供方向  默认为竖屏
     */
    protected int getActivityOrientation(){
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 设置bar样式
     */
    protected Toolbar onCreateBar(Toolbar toolbar) {
        // The built-in title is blanked because setTitleCenter draws its own centred TextView
        // instead.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Enables the up affordance; what a click does comes from the navigation listener set
            // below.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitleCenter(toolbar);
        // Dark themes get the light arrow and light themes the dark one, matching the white or
        // dark title colour chosen in setTitleCenter.
        toolbar.setNavigationIcon(titleConfig.isDarkTheme() ? R.mipmap.ic_arrow_back_light : R.mipmap.arrow_back);
        toolbar.setNavigationOnClickListener(v -> {
            // Without a custom left handler, the back arrow finishes whatever activity AppManager
            // reports as current.
            if(titleConfig.getLeftClick() == null){
                AppManager.getAppManager().getCurrentActivity().finish();
            }else {
                titleConfig.getLeftClick().onClick();
            }
        });
        return toolbar;
    }

    protected void setTitleCenter(Toolbar toolbar){
        // The first call creates the view. Later calls detach it from the toolbar first, because
        // adding a view that already has a parent throws IllegalStateException.
        if(titleText == null){
            titleText = new TextView(this);
        }else {
            toolbar.removeView(titleText);
        }
        // The title is white when titleConfig reports a dark theme, otherwise it uses the
        // title_tv_color resource.
        titleText.setTextColor(ContextCompat.getColor(this,titleConfig.isDarkTheme() ? R.color.white : R.color.title_tv_color));
        titleText.setText(titleConfig.getTitle());
        titleText.setTextSize(18f);
        titleText.setGravity(Gravity.CENTER);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centre gravity in Toolbar.LayoutParams is what places the title in the middle instead of
        // at the default start position.
        layoutParams.gravity = Gravity.CENTER;
        titleText.setLayoutParams(layoutParams);
        toolbar.addView(titleText);
    }

    /**
     * 创建右侧按钮
     */
    protected void onCreateRightButton(Toolbar toolbar) {
        ImageView imageView = new ImageView(this);
        // The same icon resource is set as the background and also loaded through Glide with
        // centerCrop as the image content.
        imageView.setBackgroundResource(titleConfig.getRightIcon());
        GlideCore.with(this).load(Integer.valueOf(titleConfig.getRightIcon())).centerCrop().into(imageView);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Right-aligned and vertically centred, with a right margin of 16 passed through
        // CoreUtils.dip2px.
        layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        layoutParams.rightMargin = CoreUtils.dip2px(this, 16);
        imageView.setLayoutParams(layoutParams);
        toolbar.addView(imageView);
        // The icon becomes clickable only when a right click handler exists.
        if(titleConfig.getRightClick() != null){
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    titleConfig.getRightClick().onClick();
                }
            });
        }
    }

    /**
     * 创建右侧描述
     */
    protected void onCreateRightDescription(Toolbar toolbar){
        TextView textView = new TextView(this);
        // The colour comes from titleConfig as a resource id and is resolved with ContextCompat,
        // so it must name a valid colour resource.
        textView.setTextColor(ContextCompat.getColor(this, titleConfig.getRightDescriptionColor()));
        textView.setText(titleConfig.getRightDescription());
        textView.setTextSize(18f);
        textView.setGravity(Gravity.CENTER);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        layoutParams.rightMargin = CoreUtils.dip2px(this, 16);
        textView.setLayoutParams(layoutParams);
        // Uses the same right click handler as the right icon, so if both are shown they trigger
        // the same action.
        if(titleConfig.getRightClick() != null){
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    titleConfig.getRightClick().onClick();
                }
            });
        }
        toolbar.addView(textView);
    }

    /**
     * Works like the variant above, but the caller chooses the right margin and receives the
     * created view so it can change it later.
     */
    protected TextView onCreateRightDescription(Toolbar toolbar,int marginRight){
        TextView textView = new TextView(this);
        textView.setTextColor(ContextCompat.getColor(this, titleConfig.getRightDescriptionColor()));
        textView.setText(titleConfig.getRightDescription());
        textView.setTextSize(18f);
        textView.setGravity(Gravity.CENTER);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        layoutParams.rightMargin = CoreUtils.dip2px(this, marginRight);
        textView.setLayoutParams(layoutParams);
        if(titleConfig.getRightClick() != null){
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    titleConfig.getRightClick().onClick();
                }
            });
        }
        toolbar.addView(textView);
        return textView;
    }

    protected void rebuildToolbar(Toolbar toolbar){
        // Removes every child, including the centred title and earlier right-side views, so
        // repeated rebuilds do not stack duplicates.
        toolbar.removeAllViews();
        onCreateBar(toolbar);
        // A right icon id of 0 means no icon.
        if(titleConfig.getRightIcon() != 0){
            onCreateRightButton(toolbar);
        }
        // The description view is added only for non-empty text, and this path uses the fixed
        // margin of 16.
        if(!TextUtil.isEmpty(titleConfig.getRightDescription())){
            onCreateRightDescription(toolbar);
        }
    }

    /**
     * 添加订阅者
     */
    public void subscribe(Disposable disposable) {
        // Added disposables are released together by unsubscribe when the activity is destroyed.
        mDisposables.add(disposable);
    }

    /**
     * 用于在页面销毁时, 结束所有被管理的订阅者
     */
    public void unsubscribe() {
        // The isDisposed check makes repeated calls do nothing.
        if (mDisposables != null && !mDisposables.isDisposed()) {
            mDisposables.dispose();
            mDisposables.clear();
        }
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are disposed only after BaseActivity's onDestroy has returned.
        super.onDestroy();
        unsubscribe();
    }
}
