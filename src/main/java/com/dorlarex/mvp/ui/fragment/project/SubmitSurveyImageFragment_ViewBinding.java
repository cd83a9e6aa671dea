/*
 * Connects a SubmitSurveyImageFragment to its toolbar, two image grids, root layout and submit
 * button. No click handling is bound here, since the fragment sets its own submit listener in
 * code. unbind nulls the five fields and can succeed only once.
 */
package com.dorlarex.mvp.ui.fragment.project;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class SubmitSurveyImageFragment_ViewBinding implements Unbinder {
  private SubmitSurveyImageFragment target;

  @UiThread
  public SubmitSurveyImageFragment_ViewBinding(SubmitSurveyImageFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view is not of the stated class,
    // so the layout must supply all five.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.recyclerViewTop = Utils.findRequiredViewAsType(source, R.id.recycler_view_top, "field 'recyclerViewTop'", RecyclerView.class);
    target.recyclerViewBottom = Utils.findRequiredViewAsType(source, R.id.recycler_view_bottom, "field 'recyclerViewBottom'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    SubmitSurveyImageFragment target = this.target;
    // target is cleared next, so this check rejects any later call to unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.recyclerViewTop = null;
    target.recyclerViewBottom = null;
    target.root = null;
    target.tvSubmit = null;
  }
}
