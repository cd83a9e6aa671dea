/*
 * Finds the five toolbar and text views under a source view and assigns them to the activity's
 * fields. unbind releases them by setting each field back to null.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class MergerNetRegisterActivity_ViewBinding implements Unbinder {
  private MergerNetRegisterActivity target;

  public MergerNetRegisterActivity_ViewBinding(MergerNetRegisterActivity target) {
    // The decor view is the search root, so every bound id must be in the layout that is already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MergerNetRegisterActivity_ViewBinding(MergerNetRegisterActivity target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing or its view has a different type, the binding
    // fails, and the quoted field name shows which one.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvText2'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
  }

  @Override
  public void unbind() {
    MergerNetRegisterActivity target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvText1 = null;
    target.tvText2 = null;
    target.tvConfirm = null;
    target.tvSkip = null;
  }
}
