/*
 * Looks up the six views of ProjectProgressActivity by id under a root view and stores them in its
 * fields, failing when a view is missing or of the wrong type. unbind clears the same fields and
 * works once; a second call throws IllegalStateException.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class ProjectProgressActivity_ViewBinding implements Unbinder {
  private ProjectProgressActivity target;

  public ProjectProgressActivity_ViewBinding(ProjectProgressActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectProgressActivity_ViewBinding(ProjectProgressActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProjectProgressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.toolBar = null;
    target.recyclerView = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.refresh = null;
  }
}
