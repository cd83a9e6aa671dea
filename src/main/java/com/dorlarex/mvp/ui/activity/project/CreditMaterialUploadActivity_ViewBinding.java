/*
 * Connects CreditMaterialUploadActivity's annotated fields and its click method to views in the
 * layout. The one-argument constructor uses the window's decor view as the root to search. The
 * two-argument constructor looks up every view as required, assigns the fields, and attaches the
 * click listener. unbind reverses all of this.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class CreditMaterialUploadActivity_ViewBinding implements Unbinder {
  private CreditMaterialUploadActivity target;

  /**
   * Kept separately so unbind can detach the listener after the activity's field has been cleared.
   */
  private View llBottomView;

  public CreditMaterialUploadActivity_ViewBinding(CreditMaterialUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditMaterialUploadActivity_ViewBinding(final CreditMaterialUploadActivity target,
      View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.llAddTab = Utils.findRequiredViewAsType(source, R.id.ll_add_tab, "field 'llAddTab'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // ll_bottom serves as both a bound field and the click target, so the view is found once and
    // then cast.
    View view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onViewClicked'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    llBottomView = view;
    // ButterKnife's debouncing listener drops repeat taps that arrive before the previous click
    // has been posted, which keeps submits from doubling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreditMaterialUploadActivity target = this.target;
    // A second call to unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.llAddTab = null;
    target.tvSubmit = null;
    target.llBottom = null;

    llBottomView.setOnClickListener(null);
    llBottomView = null;
  }
}
