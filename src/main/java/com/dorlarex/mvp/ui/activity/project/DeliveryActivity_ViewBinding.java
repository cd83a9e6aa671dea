/*
 * Binds DeliveryActivity's toolbar, serial-number text and two photo grids from its layout, with
 * no click listeners; unbind() nulls them and throws if called a second time.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class DeliveryActivity_ViewBinding implements Unbinder {
  private DeliveryActivity target;

  public DeliveryActivity_ViewBinding(DeliveryActivity target) {
    // Uses the window's decor view, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryActivity_ViewBinding(DeliveryActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.rvFirst = Utils.findRequiredViewAsType(source, R.id.rv_first, "field 'rvFirst'", RecyclerView.class);
    target.rvSecond = Utils.findRequiredViewAsType(source, R.id.rv_second, "field 'rvSecond'", RecyclerView.class);
    target.tvSerializeNum = Utils.findRequiredViewAsType(source, R.id.tv_serialize_num, "field 'tvSerializeNum'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind() fail at the check above.
    this.target = null;

    target.toolBar = null;
    target.rvFirst = null;
    target.rvSecond = null;
    target.tvSerializeNum = null;
  }
}
