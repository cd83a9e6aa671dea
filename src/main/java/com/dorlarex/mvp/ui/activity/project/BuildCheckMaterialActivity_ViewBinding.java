/*
 * Extends the ImageRecyclerActivity binding with BuildCheckMaterialActivity's six image views:
 * three image views and three matching play views. The parent binding runs first and this class
 * then fills its own fields. unbind() reverses that order, clearing these fields before delegating
 * to the parent.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.dorlarex.R;
import com.dorlarex.mvp.ui.activity.ImageRecyclerActivity_ViewBinding;

public class BuildCheckMaterialActivity_ViewBinding extends ImageRecyclerActivity_ViewBinding {
  private BuildCheckMaterialActivity target;

  public BuildCheckMaterialActivity_ViewBinding(BuildCheckMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuildCheckMaterialActivity_ViewBinding(BuildCheckMaterialActivity target, View source) {
    super(target, source);

    // This class keeps its own target reference so it can detect a repeated unbind by itself
    // before the parent's check runs.
    this.target = target;

    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'ivFirst'", ImageView.class);
    target.ivPlayFirst = Utils.findRequiredViewAsType(source, R.id.iv_play_first, "field 'ivPlayFirst'", ImageView.class);
    target.ivSecond = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'ivSecond'", ImageView.class);
    target.ivPlaySecond = Utils.findRequiredViewAsType(source, R.id.iv_play_second, "field 'ivPlaySecond'", ImageView.class);
    target.ivThird = Utils.findRequiredViewAsType(source, R.id.iv_third, "field 'ivThird'", ImageView.class);
    target.ivPlayThird = Utils.findRequiredViewAsType(source, R.id.iv_play_third, "field 'ivPlayThird'", ImageView.class);
  }

  @Override
  public void unbind() {
    BuildCheckMaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFirst = null;
    target.ivPlayFirst = null;
    target.ivSecond = null;
    target.ivPlaySecond = null;
    target.ivThird = null;
    target.ivPlayThird = null;

    // Parent fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
