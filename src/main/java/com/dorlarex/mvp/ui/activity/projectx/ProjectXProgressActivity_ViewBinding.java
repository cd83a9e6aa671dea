/*
 * Binds the activity's @BindView fields to views and clears them again. The two-argument
 * constructor looks up each id under source, casts the view to the field's type and stores it on
 * target. unbind nulls every field and the target reference. Construction must come after the
 * content view is set, because the lookups need the inflated layout.
 */
package com.dorlarex.mvp.ui.activity.projectx;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class ProjectXProgressActivity_ViewBinding implements Unbinder {
  private ProjectXProgressActivity target;

  @UiThread
  public ProjectXProgressActivity_ViewBinding(ProjectXProgressActivity target) {
    // The one-argument form searches from the window's decor view, so every id in the activity's
    // layout can be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectXProgressActivity_ViewBinding(ProjectXProgressActivity target, View source) {
    this.target = target;

    // A required lookup throws an exception naming the field when the id is missing or holds
    // another view type, so the layout and the fields must stay in step.
    target.tvSurveyStatus = Utils.findRequiredViewAsType(source, R.id.tv_survey_status, "field 'tvSurveyStatus'", TextView.class);
    target.llSurvey = Utils.findRequiredViewAsType(source, R.id.ll_survey, "field 'llSurvey'", LinearLayout.class);
    target.tvDesignStatus = Utils.findRequiredViewAsType(source, R.id.tv_design_status, "field 'tvDesignStatus'", TextView.class);
    target.llDesign = Utils.findRequiredViewAsType(source, R.id.ll_design, "field 'llDesign'", LinearLayout.class);
    target.tvConstructionStatus = Utils.findRequiredViewAsType(source, R.id.tv_construction_status, "field 'tvConstructionStatus'", TextView.class);
    target.llConstruction = Utils.findRequiredViewAsType(source, R.id.ll_construction, "field 'llConstruction'", LinearLayout.class);
    target.tvInterStatus = Utils.findRequiredViewAsType(source, R.id.tv_inter_status, "field 'tvInterStatus'", TextView.class);
    target.llInter = Utils.findRequiredViewAsType(source, R.id.ll_inter, "field 'llInter'", LinearLayout.class);
    target.tvContractStatus = Utils.findRequiredViewAsType(source, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
    target.llContract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'llContract'", LinearLayout.class);
    // vReturn is declared as a plain View, so this lookup needs no cast.
    target.vReturn = Utils.findRequiredView(source, R.id.v_return, "field 'vReturn'");
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.llProcurement = Utils.findRequiredViewAsType(source, R.id.ll_procurement, "field 'llProcurement'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectXProgressActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target and every field drops this binding's references to the activity and its
    // views.
    this.target = null;

    target.tvSurveyStatus = null;
    target.llSurvey = null;
    target.tvDesignStatus = null;
    target.llDesign = null;
    target.tvConstructionStatus = null;
    target.llConstruction = null;
    target.tvInterStatus = null;
    target.llInter = null;
    target.tvContractStatus = null;
    target.llContract = null;
    target.vReturn = null;
    target.llReturn = null;
    target.llProcurement = null;
    target.refresh = null;
    target.toolBar = null;
  }
}
