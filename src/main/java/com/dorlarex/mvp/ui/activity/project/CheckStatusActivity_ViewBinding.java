/*
 * Binds CheckStatusActivity's seven annotated views from a view tree and connects the resubmit row
 * to onViewClicked() through a debouncing click listener. The row's view is stored apart from the
 * target so unbind() can still remove its listener after the fields are nulled. unbind() clears
 * all seven fields and the listener, and throws if called again.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class CheckStatusActivity_ViewBinding implements Unbinder {
  private CheckStatusActivity target;

  private View llResubmitView;

  public CheckStatusActivity_ViewBinding(CheckStatusActivity target) {
    // Without an explicit source the activity window's decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CheckStatusActivity_ViewBinding(final CheckStatusActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llUnthrough = Utils.findRequiredViewAsType(source, R.id.ll_unthrough, "field 'llUnthrough'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_resubmit, "field 'llResubmit' and method 'onViewClicked'");
    target.llResubmit = Utils.castView(view, R.id.ll_resubmit, "field 'llResubmit'", LinearLayout.class);
    llResubmitView = view;
    // The listener calls the no-argument onViewClicked(), so a subclass override such as the one
    // in CheckStatusFromRNActivity receives the click through virtual dispatch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvText = null;
    target.ivImage = null;
    target.tvReason = null;
    target.llUnthrough = null;
    target.llResubmit = null;
    target.tvTime = null;

    // The listener is removed through the stored view, because target.llResubmit has just been set
    // to null.
    llResubmitView.setOnClickListener(null);
    llResubmitView = null;
  }
}
