/*
 * Binds DesignMaterialActivity's toolbar, titles, containers, divider, device list and design-plan
 * text from its layout. Taps on the design-plan text go to the activity's no-argument
 * onViewClicked(). unbind() nulls the activity's fields, removes that one listener and throws if
 * called again.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class DesignMaterialActivity_ViewBinding implements Unbinder {
  private DesignMaterialActivity target;

  /**
   * Kept so unbind() can remove the click listener after the activity's field is nulled.
   */
  private View tvDesignPlan;

  public DesignMaterialActivity_ViewBinding(DesignMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DesignMaterialActivity_ViewBinding(final DesignMaterialActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.tvFirstTitle = Utils.findRequiredViewAsType(source, R.id.tv_first_title, "field 'tvFirstTitle'", TextView.class);
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
    // vLine2 is a plain View, so it is bound without a type cast.
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line2, "field 'vLine2'");
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
    target.recyclerViewSecond = Utils.findRequiredViewAsType(source, R.id.recycler_view_second, "field 'recyclerViewSecond'", RecyclerView.class);
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_design_plan, "field 'tvDesignPlan' and method 'onViewClicked'");
    target.tvDesignPlan = Utils.castView(view, R.id.tv_design_plan, "field 'tvDesignPlan'", TextView.class);
    tvDesignPlan = view;
    // Drops a repeat tap that arrives before clicks are re-enabled on the main thread; clickedView
    // is ignored because the handler takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DesignMaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind() throw at the check above.
    this.target = null;

    target.toolBar = null;
    target.tvFirstTitle = null;
    target.llFirst = null;
    target.vLine2 = null;
    target.tvSecondTitle = null;
    target.recyclerViewSecond = null;
    target.llSecond = null;
    target.root = null;
    target.tvDesignPlan = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous
    // listener holds.
    tvDesignPlan.setOnClickListener(null);
    tvDesignPlan = null;
  }
}
