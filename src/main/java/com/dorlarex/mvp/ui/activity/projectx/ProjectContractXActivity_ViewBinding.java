/*
 * Binds ProjectContractXActivity's views: the constructor looks up each id under the given root
 * and stores the view in the matching activity field. unbind later nulls all those fields and the
 * stored target.
 */
package com.dorlarex.mvp.ui.activity.projectx;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;
import com.dorlarex.mvp.ui.custom.CustomGuangLiangStatusHeaderView;

/**
 * Holds the target only between binding and unbind, so an instance can be unbound once.
 */
public class ProjectContractXActivity_ViewBinding implements Unbinder {
  private ProjectContractXActivity target;

  @UiThread
  public ProjectContractXActivity_ViewBinding(ProjectContractXActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    // The content view must already be set, otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectContractXActivity_ViewBinding(ProjectContractXActivity target, View source) {
    this.target = target;

    // Each lookup requires both the id and the class. If the view is missing or has another type,
    // ButterKnife's Utils throws, and the quoted field name appears in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvCertain = Utils.findRequiredViewAsType(source, R.id.tv_certain, "field 'tvCertain'", TextView.class);
    // The view found for shv_header must be a CustomGuangLiangStatusHeaderView or a subclass of
    // it.
    target.shvHeader = Utils.findRequiredViewAsType(source, R.id.shv_header, "field 'shvHeader'", CustomGuangLiangStatusHeaderView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivArrow3 = Utils.findRequiredViewAsType(source, R.id.iv_arrow3, "field 'ivArrow3'", ImageView.class);
    target.rlDate = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.ivArrow4 = Utils.findRequiredViewAsType(source, R.id.iv_arrow4, "field 'ivArrow4'", ImageView.class);
    target.rlPeople = Utils.findRequiredViewAsType(source, R.id.rl_people, "field 'rlPeople'", RelativeLayout.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.tvOperateDate = Utils.findRequiredViewAsType(source, R.id.tv_operate_date, "field 'tvOperateDate'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.rlAmount = Utils.findRequiredViewAsType(source, R.id.rl_amount, "field 'rlAmount'", RelativeLayout.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    target.tvArrow1 = Utils.findRequiredViewAsType(source, R.id.tv_arrow1, "field 'tvArrow1'", TextView.class);
    target.tvArrow2 = Utils.findRequiredViewAsType(source, R.id.tv_arrow2, "field 'tvArrow2'", TextView.class);
    target.llCertain = Utils.findRequiredViewAsType(source, R.id.ll_certain, "field 'llCertain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so its fields can still be cleared after this.target
    // is nulled.
    ProjectContractXActivity target = this.target;
    // A second unbind finds target null and throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later call fails the check above.
    this.target = null;

    // After unbind every bound field is null, so activity code that runs later must not touch
    // these views.
    target.toolBar = null;
    target.tvTopTitle = null;
    target.tvCertain = null;
    target.shvHeader = null;
    target.etName = null;
    target.etAmount = null;
    target.tvDate = null;
    target.ivArrow3 = null;
    target.rlDate = null;
    target.tvPeople = null;
    target.ivArrow4 = null;
    target.rlPeople = null;
    target.tvOperator = null;
    target.tvOperateDate = null;
    target.rvPhoto = null;
    target.rlAmount = null;
    target.rlName = null;
    target.llRoot = null;
    target.tvPass = null;
    target.tvRefuse = null;
    target.tvArrow1 = null;
    target.tvArrow2 = null;
    target.llCertain = null;
  }
}
