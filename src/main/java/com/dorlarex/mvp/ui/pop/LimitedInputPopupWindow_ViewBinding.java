/*
 * Binds the edit text and counter of a LimitedInputPopupWindow from a source view, and clears both
 * again on unbind.
 */
package com.dorlarex.mvp.ui.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class LimitedInputPopupWindow_ViewBinding implements Unbinder {
  private LimitedInputPopupWindow target;

  public LimitedInputPopupWindow_ViewBinding(LimitedInputPopupWindow target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has the wrong type, and the
    // quoted field name appears in that error.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
  }

  @Override
  public void unbind() {
    LimitedInputPopupWindow target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.tvLimit = null;
  }
}
