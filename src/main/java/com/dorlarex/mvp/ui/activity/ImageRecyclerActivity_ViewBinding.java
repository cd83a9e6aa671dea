/*
 * Binds ImageRecyclerActivity's annotated fields to views. The constructor looks up each id under
 * a root view and assigns the result to the matching field. It also attaches a debouncing click
 * listener to tv_certain that calls onViewClicked. unbind reverses this by nulling every field and
 * removing the listener, and it may succeed only once per instance.
 */
package com.dorlarex.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.R;
import com.dorlarex.mvp.ui.custom.CustomGuangLiangStatusHeaderView;

/**
 * ImageRecyclerActivity 的视图绑定
 */
public class ImageRecyclerActivity_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound flag: unbind sets it to null, and a second unbind then throws.
   */
  private ImageRecyclerActivity target;

  /**
   * Kept separately so unbind can remove the click listener after the target's field is cleared.
   */
  private View tvCertainView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole window.
   */
  public ImageRecyclerActivity_ViewBinding(ImageRecyclerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field if the id is missing or the view has the
   * wrong type. This makes the layout and the field declarations a hard contract.
   */
  public ImageRecyclerActivity_ViewBinding(final ImageRecyclerActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.shvHeader = Utils.findRequiredViewAsType(source, R.id.shv_header, "field 'shvHeader'", CustomGuangLiangStatusHeaderView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvFirstTitle = Utils.findRequiredViewAsType(source, R.id.tv_first_title, "field 'tvFirstTitle'", TextView.class);
    target.recyclerViewFirst = Utils.findRequiredViewAsType(source, R.id.recycler_view_first, "field 'recyclerViewFirst'", RecyclerView.class);
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
    target.recyclerViewSecond = Utils.findRequiredViewAsType(source, R.id.recycler_view_second, "field 'recyclerViewSecond'", RecyclerView.class);
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
    target.tvThreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_three_title, "field 'tvThreeTitle'", TextView.class);
    target.recyclerViewThree = Utils.findRequiredViewAsType(source, R.id.recycler_view_three, "field 'recyclerViewThree'", RecyclerView.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.llAuditContent = Utils.findRequiredViewAsType(source, R.id.ll_audit_content, "field 'llAuditContent'", LinearLayout.class);
    target.llAudit = Utils.findRequiredViewAsType(source, R.id.ll_audit, "field 'llAudit'", LinearLayout.class);
    target.tvAudit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tvAudit'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    View view;
    // tv_certain is looked up once and cast separately, because the same view needs both the field
    // assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_certain, "field 'tvCertain' and method 'onViewClicked'");
    target.tvCertain = Utils.castView(view, R.id.tv_certain, "field 'tvCertain'", TextView.class);
    tvCertainView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so
    // onViewClicked fires once for a burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The remaining lookups run after the listener is attached; a failure here throws after
    // tvCertain already has its listener.
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    target.llCertain = Utils.findRequiredViewAsType(source, R.id.ll_certain, "field 'llCertain'", LinearLayout.class);
    target.tvSecondText = Utils.findRequiredViewAsType(source, R.id.tv_second_text, "field 'tvSecondText'", TextView.class);
    target.tvThreeText = Utils.findRequiredViewAsType(source, R.id.tv_three_text, "field 'tvThreeText'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageRecyclerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so none of them is
    // reachable through the activity after unbinding.
    target.toolBar = null;
    target.shvHeader = null;
    target.tvText = null;
    target.tvFirstTitle = null;
    target.recyclerViewFirst = null;
    target.llFirst = null;
    target.tvSecondTitle = null;
    target.recyclerViewSecond = null;
    target.llSecond = null;
    target.tvThreeTitle = null;
    target.recyclerViewThree = null;
    target.llThree = null;
    target.llAuditContent = null;
    target.llAudit = null;
    target.tvAudit = null;
    target.llReason = null;
    target.etReason = null;
    target.root = null;
    target.tvCertain = null;
    target.tvRefuse = null;
    target.tvPass = null;
    target.llCertain = null;
    target.tvSecondText = null;
    target.tvThreeText = null;

    // The listener is detached because it holds the target, and then the saved view reference is
    // released.
    tvCertainView.setOnClickListener(null);
    tvCertainView = null;
  }
}
