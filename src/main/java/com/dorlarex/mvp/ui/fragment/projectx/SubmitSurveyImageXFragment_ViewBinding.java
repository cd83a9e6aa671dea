/*
 * Binds the toolbar, top divider, both image grids and the root layout of the survey image layout
 * into SubmitSurveyImageXFragment. unbind clears the same five fields.
 */
package com.dorlarex.mvp.ui.fragment.projectx;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class SubmitSurveyImageXFragment_ViewBinding implements Unbinder {
    private SubmitSurveyImageXFragment target;

    public SubmitSurveyImageXFragment_ViewBinding( SubmitSurveyImageXFragment target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
        // The divider is bound as a plain View, with no type check. The fragment hides it together
        // with the toolbar when editing is not allowed.
        target.vTopLine = Utils.findRequiredView(source, R.id.v_top_line, "field 'vTopLine'");
        target.recyclerViewTop = Utils.findRequiredViewAsType(source, R.id.recycler_view_top, "field 'recyclerViewTop'", RecyclerView.class);
        target.recyclerViewBottom = Utils.findRequiredViewAsType(source, R.id.recycler_view_bottom, "field 'recyclerViewBottom'", RecyclerView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SubmitSurveyImageXFragment target = this.target;
        // unbind works once: the target is cleared first, so a repeated call throws instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.vTopLine = null;
        target.recyclerViewTop = null;
        target.recyclerViewBottom = null;
        target.root = null;
    }
}
