/*
 * Binds CloseFinancialActivity's view fields and releases them. The constructor finds each id
 * under a root view, casts it and stores it in the matching field. unbind nulls those fields and
 * its own reference to the activity, and can run only once. Nothing else is done here: there are
 * no listeners to attach or remove.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class CloseFinancialActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null marks the bindings as cleared.
   */
  private CloseFinancialActivity target;

  @UiThread
  public CloseFinancialActivity_ViewBinding(CloseFinancialActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloseFinancialActivity_ViewBinding(CloseFinancialActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted field name is used in that error message.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.ivReason1 = Utils.findRequiredViewAsType(source, R.id.iv_reason1, "field 'ivReason1'", ImageView.class);
    target.llReason1 = Utils.findRequiredViewAsType(source, R.id.ll_reason1, "field 'llReason1'", LinearLayout.class);
    target.ivReason2 = Utils.findRequiredViewAsType(source, R.id.iv_reason2, "field 'ivReason2'", ImageView.class);
    target.llReason2 = Utils.findRequiredViewAsType(source, R.id.ll_reason2, "field 'llReason2'", LinearLayout.class);
    target.ivReason3 = Utils.findRequiredViewAsType(source, R.id.iv_reason3, "field 'ivReason3'", ImageView.class);
    target.llReason3 = Utils.findRequiredViewAsType(source, R.id.ll_reason3, "field 'llReason3'", LinearLayout.class);
    target.ivReason4 = Utils.findRequiredViewAsType(source, R.id.iv_reason4, "field 'ivReason4'", ImageView.class);
    target.llReason4 = Utils.findRequiredViewAsType(source, R.id.ll_reason4, "field 'llReason4'", LinearLayout.class);
    target.ivReason5 = Utils.findRequiredViewAsType(source, R.id.iv_reason5, "field 'ivReason5'", ImageView.class);
    target.llReason5 = Utils.findRequiredViewAsType(source, R.id.ll_reason5, "field 'llReason5'", LinearLayout.class);
    target.ivReason6 = Utils.findRequiredViewAsType(source, R.id.iv_reason6, "field 'ivReason6'", ImageView.class);
    target.llReason6 = Utils.findRequiredViewAsType(source, R.id.ll_reason6, "field 'llReason6'", LinearLayout.class);
    target.ivReason7 = Utils.findRequiredViewAsType(source, R.id.iv_reason7, "field 'ivReason7'", ImageView.class);
    target.llReason7 = Utils.findRequiredViewAsType(source, R.id.ll_reason7, "field 'llReason7'", LinearLayout.class);
    target.ivReason8 = Utils.findRequiredViewAsType(source, R.id.iv_reason8, "field 'ivReason8'", ImageView.class);
    target.llReason8 = Utils.findRequiredViewAsType(source, R.id.ll_reason8, "field 'llReason8'", LinearLayout.class);
    // The text box is bound as EditText so the activity can add its text watcher and read the
    // text. The submit button is bound as a plain TextView.
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // Row labels are bound last; the activity's initArray copies them into an array, so it only
    // sees real views if this constructor has already run.
    target.tvReason1 = Utils.findRequiredViewAsType(source, R.id.tv_reason1, "field 'tvReason1'", TextView.class);
    target.tvReason2 = Utils.findRequiredViewAsType(source, R.id.tv_reason2, "field 'tvReason2'", TextView.class);
    target.tvReason3 = Utils.findRequiredViewAsType(source, R.id.tv_reason3, "field 'tvReason3'", TextView.class);
    target.tvReason4 = Utils.findRequiredViewAsType(source, R.id.tv_reason4, "field 'tvReason4'", TextView.class);
    target.tvReason5 = Utils.findRequiredViewAsType(source, R.id.tv_reason5, "field 'tvReason5'", TextView.class);
    target.tvReason6 = Utils.findRequiredViewAsType(source, R.id.tv_reason6, "field 'tvReason6'", TextView.class);
    target.tvReason7 = Utils.findRequiredViewAsType(source, R.id.tv_reason7, "field 'tvReason7'", TextView.class);
    target.tvReason8 = Utils.findRequiredViewAsType(source, R.id.tv_reason8, "field 'tvReason8'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes the reference and clears it first, so a second unbind fails with IllegalStateException
    // instead of running twice.
    CloseFinancialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this object's hold on the views; the activity must not touch them
    // afterwards. The arrays that initArray built keep their own references.
    target.toolBar = null;
    target.ivReason1 = null;
    target.llReason1 = null;
    target.ivReason2 = null;
    target.llReason2 = null;
    target.ivReason3 = null;
    target.llReason3 = null;
    target.ivReason4 = null;
    target.llReason4 = null;
    target.ivReason5 = null;
    target.llReason5 = null;
    target.ivReason6 = null;
    target.llReason6 = null;
    target.ivReason7 = null;
    target.llReason7 = null;
    target.ivReason8 = null;
    target.llReason8 = null;
    target.etReason = null;
    target.tvSubmit = null;
    target.tvReason1 = null;
    target.tvReason2 = null;
    target.tvReason3 = null;
    target.tvReason4 = null;
    target.tvReason5 = null;
    target.tvReason6 = null;
    target.tvReason7 = null;
    target.tvReason8 = null;
  }
}
