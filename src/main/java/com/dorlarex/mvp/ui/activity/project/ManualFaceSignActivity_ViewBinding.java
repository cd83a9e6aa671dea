/*
 * Looks up the toolbar and fragment container views under a source view, stores them in the
 * activity's fields, and sets those fields back to null on unbind.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class ManualFaceSignActivity_ViewBinding implements Unbinder {
  private ManualFaceSignActivity target;

  /**
   * The window's decor view is the root for the lookup, so the activity's content view has to be
   * set before this constructor runs.
   */
  public ManualFaceSignActivity_ViewBinding(ManualFaceSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManualFaceSignActivity_ViewBinding(ManualFaceSignActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.flFragment = Utils.findRequiredViewAsType(source, R.id.fl_fragment, "field 'flFragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ManualFaceSignActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.flFragment = null;
  }
}
