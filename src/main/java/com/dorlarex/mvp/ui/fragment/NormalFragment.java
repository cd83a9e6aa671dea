/*
 * Base fragment for screens that build their own toolbar from a TitleConfig and tie RxJava
 * subscriptions to the fragment's lifetime. Subclasses set titleConfig, then call onCreateBar,
 * which installs the toolbar as the activity's action bar, adds a centred title and wires the back
 * arrow. They may then add a right icon with onCreateRightButton or a right text with
 * onCreateRightDescription. Disposables passed to subscribe are collected in one
 * CompositeDisposable, which onDestroy disposes.
 */
package com.dorlarex.mvp.ui.fragment;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.example.core_framwork.http.imageloader.glide.GlideCore;
import com.example.core_framwork.integration.AppManager;
import com.example.core_framwork.presenter.IPresenter;
import com.example.core_framwork.utils.CoreUtils;
import com.example.core_framwork.view.fragment.BaseFragment;
import com.dorlarex.R;
import com.dorlarex.app.TitleConfig;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class NormalFragment<P  extends IPresenter> extends BaseFragment<P>{

    /**
     * Every toolbar builder and the back-arrow handler read this, so it must be non-null before
     * any of them runs.
     */
    protected TitleConfig titleConfig;
    private CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * 创建toolbar
     */
    protected Toolbar onCreateBar(Toolbar toolbar){
        // An empty default title leaves the centred TextView from setTitleCenter as the only
        // visible title. The host must be an AppCompatActivity, or the casts below throw
        // ClassCastException.
        toolbar.setTitle("");
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        if (actionBar!=null){
            //设置返回键可用
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitleCenter(toolbar);
        toolbar.setNavigationIcon(R.mipmap.arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a left click action, the back arrow finishes the activity that
                // AppManager reports as current. Otherwise the action runs instead of that
                // default.
                if (titleConfig.getLeftClick()==null){
                    //结束activity
                    AppManager.getAppManager().getCurrentActivity().finish();
                }else {
                    titleConfig.getLeftClick().onClick();
                }
            }
        });
        return toolbar;
    }

    //设置title
    protected void setTitleCenter(Toolbar toolbar){
        TextView textView = new TextView(getContext());
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.title_tv_color));
        textView.setText(titleConfig.getTitle());
        textView.setTextSize(18);
        textView.setGravity(Gravity.CENTER);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centre gravity in Toolbar.LayoutParams places the title in the middle of the toolbar
        // rather than after the navigation icon.
        layoutParams.gravity = Gravity.CENTER;
        textView.setLayoutParams(layoutParams);
        toolbar.addView(textView);
    }

    //设置右按钮
    protected void onCreateRightButton(Toolbar toolbar){
        ImageView imageView = new ImageView(getContext());
        // The same icon resource is set as the background and is also loaded by GlideCore as the
        // centre-cropped image.
        imageView.setBackgroundResource(titleConfig.getRightIcon());
        GlideCore.with(this)
                .load(titleConfig.getRightIcon())
                .centerCrop()
                .into(imageView);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        layoutParams.rightMargin = CoreUtils.dip2px(getContext(),16);
        imageView.setLayoutParams(layoutParams);
        toolbar.addView(imageView);
        // The click listener is attached only when a right click action exists, so otherwise
        // tapping the icon does nothing.
        if (titleConfig.getRightClick()!=null){
            imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        titleConfig.getRightClick().onClick();
                    }
                });
        }


    }

    protected void onCreateRightDescription(Toolbar toolbar){
        TextView textView = new TextView(getContext());
        // getRightDescriptionColor is resolved as a colour resource id, not as a colour value.
        textView.setTextColor(ContextCompat.getColor(getActivity(),titleConfig.getRightDescriptionColor()));
        textView.setText(titleConfig.getRightDescription());
        textView.setTextSize(18);
        textView.setGravity(Gravity.CENTER);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        layoutParams.rightMargin = CoreUtils.dip2px(getContext(),16);
        textView.setLayoutParams(layoutParams);
        if (titleConfig.getRightClick()!=null){
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    titleConfig.getRightClick().onClick();
                }
            });
        }
        toolbar.addView(textView);
    }

    /**
     * Once unsubscribe has run the composite is disposed, and RxJava disposes any disposable added
     * to it afterwards straight away.
     */
    public void subscribe(Disposable disposable){
        this.mDisposables.add(disposable);
    }

    public void unsubscribe(){
        // The isDisposed check makes repeated calls do nothing.
        if (mDisposables != null && !mDisposables.isDisposed()) {
            mDisposables.dispose();
            mDisposables.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown and disposes every collected subscription, so their
        // callbacks no longer reach the destroyed fragment.
        this.unsubscribe();
    }
}
