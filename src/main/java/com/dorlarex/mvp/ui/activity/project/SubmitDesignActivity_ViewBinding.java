/*
 * Binds SubmitDesignActivity's toolBar, tvCopy and tvAddress fields to its layout and wires
 * tv_copy clicks to onViewClicked. The one-argument constructor searches from the window's decor
 * view. Each lookup is required and type-checked, failing immediately if the layout lacks the id.
 * unbind nulls the fields, removes the click listener and throws if called again.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class SubmitDesignActivity_ViewBinding implements Unbinder {
  private SubmitDesignActivity target;

  /**
   * Retained only so unbind can detach the click listener.
   */
  private View tvCopyView;

  @UiThread
  public SubmitDesignActivity_ViewBinding(SubmitDesignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitDesignActivity_ViewBinding(final SubmitDesignActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    // The debouncing listener filters rapid repeated taps, so a burst of taps does not show the
    // "copied" toast several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    // This is bound after the click listener is installed. That order is harmless, because clicks
    // are handled only after the constructor returns.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitDesignActivity target = this.target;
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvCopy = null;
    target.tvAddress = null;

    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
