/*
 * Binds each annotated view field of the activity to its view from the layout. The constructor
 * looks up every id under the source view, which is the window's decor view by default. It assigns
 * each result to the matching field, and required lookups fail when an id is absent. unbind nulls
 * every field and drops the target, so a second call throws.
 */
package com.dorlarex.mvp.ui.activity.guangliang;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;
import com.dorlarex.mvp.ui.custom.CustomGuangLiangStatusHeaderView;

public class ProjectSpecialActivity_ViewBinding implements Unbinder {
  private ProjectSpecialActivity target;

  public ProjectSpecialActivity_ViewBinding(ProjectSpecialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectSpecialActivity_ViewBinding(ProjectSpecialActivity target, View source) {
    this.target = target;

    // The last argument only names the field in the error message when the lookup fails.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.shvHeader = Utils.findRequiredViewAsType(source, R.id.shv_header, "field 'shvHeader'", CustomGuangLiangStatusHeaderView.class);
    target.tvDetailText = Utils.findRequiredViewAsType(source, R.id.tv_detail_text, "field 'tvDetailText'", TextView.class);
    target.vDetailLine = Utils.findRequiredView(source, R.id.v_detail_line, "field 'vDetailLine'");
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.tvCertain = Utils.findRequiredViewAsType(source, R.id.tv_certain, "field 'tvCertain'", TextView.class);
    target.llCertain = Utils.findRequiredViewAsType(source, R.id.ll_certain, "field 'llCertain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProjectSpecialActivity target = this.target;
    // The target is cleared first, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.toolBar = null;
    target.shvHeader = null;
    target.tvDetailText = null;
    target.vDetailLine = null;
    target.etDetail = null;
    target.rvPhoto = null;
    target.tvCertain = null;
    target.llCertain = null;
  }
}
