/*
 * Connects DesignMaterialXActivity's annotated view fields to the views with matching ids under a
 * source view, and routes tv_design_plan clicks to onViewClicked. unbind then clears every field
 * and that click listener, so the activity no longer holds its views. A binding can be unbound
 * only once.
 */
package com.dorlarex.mvp.ui.activity.projectx;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.R;
import com.dorlarex.mvp.ui.custom.CustomGuangLiangStatusHeaderView;

public class DesignMaterialXActivity_ViewBinding implements Unbinder {
  private DesignMaterialXActivity target;

  private View designPlanView;

  @UiThread
  public DesignMaterialXActivity_ViewBinding(DesignMaterialXActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignMaterialXActivity_ViewBinding(final DesignMaterialXActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception that names the field when its id is missing or
    // the view has another type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.shvHeader = Utils.findRequiredViewAsType(source, R.id.shv_header, "field 'shvHeader'", CustomGuangLiangStatusHeaderView.class);
    target.tvFirstTitle = Utils.findRequiredViewAsType(source, R.id.tv_first_title, "field 'tvFirstTitle'", TextView.class);
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line2, "field 'vLine2'");
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
    target.recyclerViewSecond = Utils.findRequiredViewAsType(source, R.id.recycler_view_second, "field 'recyclerViewSecond'", RecyclerView.class);
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    View view;
    // This view is looked up once and serves as both the field and the click source; it is kept in
    // designPlanView so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_design_plan, "field 'tvDesignPlan' and method 'onViewClicked'");
    target.tvDesignPlan = Utils.castView(view, R.id.tv_design_plan, "field 'tvDesignPlan'", TextView.class);
    designPlanView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap opens the web page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCertain = Utils.findRequiredViewAsType(source, R.id.tv_certain, "field 'tvCertain'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignMaterialXActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.shvHeader = null;
    target.tvFirstTitle = null;
    target.llFirst = null;
    target.vLine2 = null;
    target.tvSecondTitle = null;
    target.recyclerViewSecond = null;
    target.llSecond = null;
    target.root = null;
    target.tvDesignPlan = null;
    target.tvCertain = null;
    target.tvRefuse = null;
    target.tvPass = null;

    // Removes the listener so the view stops holding a reference to the activity through the click
    // callback.
    designPlanView.setOnClickListener(null);
    designPlanView = null;
  }
}
