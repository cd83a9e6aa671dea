/*
 * Wires CircleMainActivity's view fields to the views with matching ids, and later clears them.
 * The one-argument constructor searches the activity's window decor view, and the two-argument one
 * does the lookups. ButterKnife's findRequiredViewAsType throws during construction if an id is
 * missing or the view has another type, so a layout change breaks the screen at bind time rather
 * than later.
 */
package com.dorlarex.mvp.ui.activity.circle;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class CircleMainActivity_ViewBinding implements Unbinder {
  private CircleMainActivity target;

  public CircleMainActivity_ViewBinding(CircleMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field must be listed here and nulled again in unbind, or the field stays null or keeps
   * its view after unbinding.
   */
  public CircleMainActivity_ViewBinding(CircleMainActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llAddNew = Utils.findRequiredViewAsType(source, R.id.ll_add_new, "field 'llAddNew'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshView'", SwipeRefreshLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleMainActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llAddNew = null;
    target.root = null;
    target.refreshView = null;
    target.toolBar = null;
  }
}
