/*
 * Fills the five view fields of SurveyXActivity by looking up required IDs under a source view,
 * and sets them back to null on unbind.
 */
package com.dorlarex.mvp.ui.activity.projectx;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

/**
 * 实地勘察信息上传界面 butterKnife
 */
public class SurveyXActivity_ViewBinding implements Unbinder {
  private SurveyXActivity target;

  public SurveyXActivity_ViewBinding(SurveyXActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SurveyXActivity_ViewBinding(SurveyXActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    target.nswRoot = Utils.findRequiredViewAsType(source, R.id.nsw_root, "field 'nswRoot'", NestedScrollView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SurveyXActivity target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvRefuse = null;
    target.tvPass = null;
    target.nswRoot = null;
    target.llButton = null;
  }
}
