/*
 * Connects BDLocationActivity to its layout: each field is looked up by id under a source view and
 * cast to its declared type, and the go-on text view also gets a click handler that calls
 * onViewClicked. The constructor must run after the layout is in place. unbind reverses
 * everything, nulling every field and detaching the click listener, and may be called only once.
 */
package com.dorlarex.mvp.ui.activity.location;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dorlarex.R;

public class BDLocationActivity_ViewBinding implements Unbinder {
    private BDLocationActivity target;

    /**
     * Kept apart from the target's field so unbind can still detach the listener after the target
     * reference and fields are cleared.
     */
    private View tvGoOnView;

    public BDLocationActivity_ViewBinding(BDLocationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BDLocationActivity_ViewBinding(final BDLocationActivity target, View source) {
        this.target = target;

        target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
        target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'ivPoint'", ImageView.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        View view;
        // Looked up as a plain View first because the same view serves both the tvGoOn field and
        // the click binding; castView then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_go_on, "field 'tvGoOn' and method 'onViewClicked'");
        target.tvGoOn = Utils.castView(view, R.id.tv_go_on, "field 'tvGoOn'", TextView.class);
        tvGoOnView = view;
        // DebouncingOnClickListener ignores further clicks until the re-enable runnable it posts
        // to the main thread has run, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
        target.tvCreateButton = Utils.findRequiredViewAsType(source, R.id.tv_create_button, "field 'tvCreateButton'", TextView.class);
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
        // vLineCancel needs no cast, so findRequiredView alone is enough and it is stored as a
        // plain View.
        target.vLineCancel = Utils.findRequiredView(source, R.id.v_line_cancel, "field 'vLineCancel'");
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        BDLocationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clRoot = null;
        target.toolBar = null;
        target.mMapView = null;
        target.ivPoint = null;
        target.ivLocation = null;
        target.tvGoOn = null;
        target.llSearch = null;
        target.llView = null;
        target.tvCreateButton = null;
        target.rvView = null;
        target.tvAddress = null;
        target.ivSearch = null;
        target.etDetailAddress = null;
        target.vLineCancel = null;
        target.tvCancel = null;

        // Removing the listener stops a later tap from calling onViewClicked on an activity whose
        // bindings are gone.
        tvGoOnView.setOnClickListener(null);
        tvGoOnView = null;
    }
}
