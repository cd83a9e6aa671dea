/*
 * Binds the toolbar, recycler view and confirm button of the roof-type layout into
 * SelectRoofTypeXFragment, and nulls them again on unbind.
 */
package com.dorlarex.mvp.ui.fragment.projectx;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class SelectRoofTypeXFragment_ViewBinding implements Unbinder {
    private SelectRoofTypeXFragment target;

    public SelectRoofTypeXFragment_ViewBinding( SelectRoofTypeXFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or has another view type, so the
        // layout must contain all three views.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvCertain = Utils.findRequiredViewAsType(source, R.id.tv_certain, "field 'tvCertain'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectRoofTypeXFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.recyclerView = null;
        target.tvCertain = null;
    }
}
