/*
 * Binds each @BindView field of GuangLiangMemberActivity to the view with the matching id under a
 * root view. It fails at once if an id is missing or a view has the wrong type. unbind clears
 * every bound field and can run only once per binding; a second call throws.
 */
package com.dorlarex.mvp.ui.activity.guangliang;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class GuangLiangMemberActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings have already been cleared.
   */
  private GuangLiangMemberActivity target;

  public GuangLiangMemberActivity_ViewBinding(GuangLiangMemberActivity target) {
    // With no root given, lookups start from the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if the id is not found under source. The AsType variant also checks
   * the view's class. The quoted field name is used in the error message.
   */
  public GuangLiangMemberActivity_ViewBinding(GuangLiangMemberActivity target, View source) {
    this.target = target;

    // vHeader, vArrowProject, vLineSpecial and vTitleBackground are declared as plain View, so
    // they are looked up without a type check.
    target.vHeader = Utils.findRequiredView(source, R.id.v_header, "field 'vHeader'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.vArrowProject = Utils.findRequiredView(source, R.id.v_arrow_project, "field 'vArrowProject'");
    target.llProject = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    target.tvDesign = Utils.findRequiredViewAsType(source, R.id.tv_design, "field 'tvDesign'", TextView.class);
    target.llDesign = Utils.findRequiredViewAsType(source, R.id.ll_design, "field 'llDesign'", LinearLayout.class);
    target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tv_build, "field 'tvBuild'", TextView.class);
    target.llBuild = Utils.findRequiredViewAsType(source, R.id.ll_build, "field 'llBuild'", LinearLayout.class);
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
    target.llContract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'llContract'", LinearLayout.class);
    target.llProjectInfo = Utils.findRequiredViewAsType(source, R.id.ll_project_info, "field 'llProjectInfo'", LinearLayout.class);
    target.tvSpecial = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tvSpecial'", TextView.class);
    target.ivSpecialAdd = Utils.findRequiredViewAsType(source, R.id.iv_special_add, "field 'ivSpecialAdd'", ImageView.class);
    target.llSpecial = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'llSpecial'", LinearLayout.class);
    target.vLineSpecial = Utils.findRequiredView(source, R.id.v_line_special, "field 'vLineSpecial'");
    target.rvSpecial = Utils.findRequiredViewAsType(source, R.id.rv_special, "field 'rvSpecial'", RecyclerView.class);
    target.llProjectSpecial = Utils.findRequiredViewAsType(source, R.id.ll_project_special, "field 'llProjectSpecial'", LinearLayout.class);
    target.tvAppraise = Utils.findRequiredViewAsType(source, R.id.tv_appraise, "field 'tvAppraise'", TextView.class);
    target.llProjectAppraise = Utils.findRequiredViewAsType(source, R.id.ll_project_appraise, "field 'llProjectAppraise'", LinearLayout.class);
    target.nsvRoot = Utils.findRequiredViewAsType(source, R.id.nsv_root, "field 'nsvRoot'", NestedScrollView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.vTitleBackground = Utils.findRequiredView(source, R.id.v_title_background, "field 'vTitleBackground'");
    target.llProjectEmpty = Utils.findRequiredViewAsType(source, R.id.ll_project_empty, "field 'llProjectEmpty'", LinearLayout.class);
    target.btnCreateProject = Utils.findRequiredViewAsType(source, R.id.btn_create_project, "field 'btnCreateProject'", Button.class);
  }

  @Override
  public void unbind() {
    GuangLiangMemberActivity target = this.target;
    // Guards against a second unbind, which would otherwise be silent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails the check above.
    this.target = null;

    // Nulling every field drops the activity's references to its views, so the activity cannot use
    // them after unbinding.
    target.vHeader = null;
    target.tvName = null;
    target.tvPhone = null;
    target.ivPhone = null;
    target.tvProject = null;
    target.vArrowProject = null;
    target.llProject = null;
    target.tvDesign = null;
    target.llDesign = null;
    target.tvBuild = null;
    target.llBuild = null;
    target.tvContract = null;
    target.llContract = null;
    target.llProjectInfo = null;
    target.tvSpecial = null;
    target.ivSpecialAdd = null;
    target.llSpecial = null;
    target.vLineSpecial = null;
    target.rvSpecial = null;
    target.llProjectSpecial = null;
    target.tvAppraise = null;
    target.llProjectAppraise = null;
    target.nsvRoot = null;
    target.toolBar = null;
    target.vTitleBackground = null;
    target.llProjectEmpty = null;
    target.btnCreateProject = null;
  }
}
