/*
 * Assigns SignContractActivity's ivImage, flImage and toolBar fields from its layout and clears
 * them again. The one-argument constructor searches from the window's decor view. Each lookup
 * fails immediately if the id is missing or the view has a different type. unbind nulls the three
 * fields and throws if it is called a second time.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class SignContractActivity_ViewBinding implements Unbinder {
  private SignContractActivity target;

  @UiThread
  public SignContractActivity_ViewBinding(SignContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignContractActivity_ViewBinding(SignContractActivity target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.flImage = Utils.findRequiredViewAsType(source, R.id.fl_image, "field 'flImage'", FrameLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignContractActivity target = this.target;
    // Nulling target first guards against a double unbind, which would otherwise clear fields the
    // activity may since have rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.flImage = null;
    target.toolBar = null;
  }
}
