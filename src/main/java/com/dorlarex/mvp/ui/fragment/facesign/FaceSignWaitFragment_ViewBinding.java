/*
 * Binds tvTime and llAnimationView of FaceSignWaitFragment from the given root, throwing if either
 * id is absent or has the wrong view type; unbind nulls both fields once.
 */
package com.dorlarex.mvp.ui.fragment.facesign;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dorlarex.R;

public class FaceSignWaitFragment_ViewBinding implements Unbinder {
  private FaceSignWaitFragment target;

  public FaceSignWaitFragment_ViewBinding(FaceSignWaitFragment target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llAnimationView = Utils.findRequiredViewAsType(source, R.id.ll_animation_view, "field 'llAnimationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    FaceSignWaitFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.llAnimationView = null;
  }
}
