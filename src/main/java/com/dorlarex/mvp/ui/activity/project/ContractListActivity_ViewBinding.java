/*
 * Binds ContractListActivity's views and wires the submit button's click to onViewClicked. unbind
 * clears the fields, removes that listener and can run only once.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class ContractListActivity_ViewBinding implements Unbinder {
  private ContractListActivity target;

  /**
   * Holds the submit view so unbind can remove its click listener later.
   */
  private View view7f080393;

  @UiThread
  public ContractListActivity_ViewBinding(ContractListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractListActivity_ViewBinding(final ContractListActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // Looked up once and used both for the field and for the click listener; the message names
    // both in case the id is missing.
    view = Utils.findRequiredView(source, R.id.submit_iv, "field 'submitIv' and method 'onViewClicked'");
    target.submitIv = Utils.castView(view, R.id.submit_iv, "field 'submitIv'", TextView.class);
    view7f080393 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractListActivity target = this.target;
    // A second unbind throws here, after target has already been cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.rvContent = null;
    target.submitIv = null;

    // Removes the listener so the view no longer holds the activity through it.
    view7f080393.setOnClickListener(null);
    view7f080393 = null;
  }
}
