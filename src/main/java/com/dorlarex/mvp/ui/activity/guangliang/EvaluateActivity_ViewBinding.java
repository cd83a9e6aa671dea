/*
 * Connects the activity's annotated view fields to views in the layout. The constructor looks up
 * each id in a source view and assigns it to the matching field, and unbind later sets those
 * fields back to null. Binding must happen before the fields are used, and unbind may run only
 * once.
 */
package com.dorlarex.mvp.ui.activity.guangliang;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;
import com.dorlarex.mvp.ui.custom.CustomGuangLiangStatusHeaderView;

public class EvaluateActivity_ViewBinding implements Unbinder {
    private EvaluateActivity target;

    @UiThread
    public EvaluateActivity_ViewBinding(EvaluateActivity target) {
        // Uses the window's decor view as the source, so the content view must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the error message names the field.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
        target.shvHeader = Utils.findRequiredViewAsType(source, R.id.shv_header, "field 'shvHeader'", CustomGuangLiangStatusHeaderView.class);
        target.rbTotal = Utils.findRequiredViewAsType(source, R.id.rb_total, "field 'rbTotal'", RatingBar.class);
        target.rbServer = Utils.findRequiredViewAsType(source, R.id.rb_server, "field 'rbServer'", RatingBar.class);
        target.rbCapable = Utils.findRequiredViewAsType(source, R.id.rb_capable, "field 'rbCapable'", RatingBar.class);
        target.rbDescribed = Utils.findRequiredViewAsType(source, R.id.rb_described, "field 'rbDescribed'", RatingBar.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateActivity target = this.target;
        // Clearing target first means a second unbind call throws instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference, so the activity no longer points at views after unbinding.
        target.toolBar = null;
        target.shvHeader = null;
        target.rbTotal = null;
        target.rbServer = null;
        target.rbCapable = null;
        target.rbDescribed = null;
        target.llContent = null;
        target.tvContent = null;
        target.recyclerView = null;
    }
}
