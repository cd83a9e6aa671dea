/*
 * Binds the `et_number` EditText on top of the bindings inherited from
 * `ImageRecyclerActivity_ViewBinding`, and clears that binding again on unbind. The one-argument
 * constructor uses the window's decor view as the root for the lookup. `unbind` nulls this class's
 * field before calling `super.unbind`, and a second call throws.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.dorlarex.R;
import com.dorlarex.mvp.ui.activity.ImageRecyclerActivity_ViewBinding;

public class UploadMergerNetMaterialActivity_ViewBinding extends ImageRecyclerActivity_ViewBinding {
  private UploadMergerNetMaterialActivity target;

  public UploadMergerNetMaterialActivity_ViewBinding(UploadMergerNetMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadMergerNetMaterialActivity_ViewBinding(UploadMergerNetMaterialActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
  }

  @Override
  public void unbind() {
    UploadMergerNetMaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNumber = null;

    super.unbind();
  }
}
