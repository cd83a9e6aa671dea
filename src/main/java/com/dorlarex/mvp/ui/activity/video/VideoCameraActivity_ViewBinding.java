/*
 * Binds the recording activity's camera view field by id and releases it on unbind.
 */
package com.dorlarex.mvp.ui.activity.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjt2325.cameralibrary.JCameraView;
import com.dorlarex.R;

public class VideoCameraActivity_ViewBinding implements Unbinder {
  private VideoCameraActivity target;

  @UiThread
  public VideoCameraActivity_ViewBinding(VideoCameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCameraActivity_ViewBinding(VideoCameraActivity target, View source) {
    this.target = target;

    // Throws at once, naming 'jCameraView', if the layout lacks this id or the view is not a
    // JCameraView.
    target.jCameraView = Utils.findRequiredViewAsType(source, R.id.j_camera_view, "field 'jCameraView'", JCameraView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCameraActivity target = this.target;
    // The target is cleared before the field, so unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jCameraView = null;
  }
}
