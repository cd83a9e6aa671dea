/*
 * Connects FaceSignVerifyFragment to its layout. The constructor looks up the name text, sample
 * image and submit view in the given root, failing if any is missing or of the wrong type, and
 * routes debounced taps on the submit view to onViewClicked. unbind reverses this once, clearing
 * the three fields and the click listener.
 */
package com.dorlarex.mvp.ui.fragment.facesign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class FaceSignVerifyFragment_ViewBinding implements Unbinder {
  private FaceSignVerifyFragment target;

  /**
   * Holds the submit view so that unbind can remove its listener after the fragment's fields are
   * cleared.
   */
  private View view2131231857;

  public FaceSignVerifyFragment_ViewBinding(final FaceSignVerifyFragment target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSimple = Utils.findRequiredViewAsType(source, R.id.iv_simple, "field 'ivSimple'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131231857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FaceSignVerifyFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivSimple = null;
    target.tvSubmit = null;

    view2131231857.setOnClickListener(null);
    view2131231857 = null;
  }
}
