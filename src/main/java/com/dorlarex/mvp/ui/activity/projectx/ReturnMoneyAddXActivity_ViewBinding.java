/*
 * Connects ReturnMoneyAddXActivity's view fields to the views in its layout, and clears those
 * fields again on unbind. The constructor looks up each id in a root view and assigns it with a
 * type check. unbind drops the target before nulling the fields, so the activity is released only
 * once.
 */
package com.dorlarex.mvp.ui.activity.projectx;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class ReturnMoneyAddXActivity_ViewBinding implements Unbinder {
  private ReturnMoneyAddXActivity target;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set.
   */
  public ReturnMoneyAddXActivity_ViewBinding(ReturnMoneyAddXActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnMoneyAddXActivity_ViewBinding(ReturnMoneyAddXActivity target, View source) {
    this.target = target;

    // A required lookup fails at once if the id is missing or the view has another type, instead
    // of leaving a null field.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.tvArrow1 = Utils.findRequiredViewAsType(source, R.id.tv_arrow1, "field 'tvArrow1'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'ivArrow2'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvArrow3 = Utils.findRequiredViewAsType(source, R.id.tv_arrow3, "field 'tvArrow3'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.tvCertain = Utils.findRequiredViewAsType(source, R.id.tv_certain, "field 'tvCertain'", TextView.class);
  }

  @Override
  public void unbind() {
    ReturnMoneyAddXActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvArrow1 = null;
    target.etAmount = null;
    target.ivArrow2 = null;
    target.tvDate = null;
    target.tvArrow3 = null;
    target.etAccount = null;
    target.rvPhoto = null;
    target.tvCertain = null;
  }
}
