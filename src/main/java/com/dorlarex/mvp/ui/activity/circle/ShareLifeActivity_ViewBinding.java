/*
 * Binds ShareLifeActivity's view fields by id and routes clicks on the cancel and share views to
 * onViewClicked. The two clickable views are also kept in this object so unbind can detach their
 * listeners; the other three views are only assigned to fields. Lookups throw at construction if
 * an id is missing or has the wrong type, and unbind may run only once.
 */
package com.dorlarex.mvp.ui.activity.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class ShareLifeActivity_ViewBinding implements Unbinder {
  private ShareLifeActivity target;

  /**
   * Kept so unbind can remove the click listener, which holds the activity through target.
   */
  private View llCancelView;

  private View tvShareView;

  public ShareLifeActivity_ViewBinding(ShareLifeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareLifeActivity_ViewBinding(final ShareLifeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'll_cancel' and method 'onViewClicked'");
    target.ll_cancel = Utils.castView(view, R.id.ll_cancel, "field 'll_cancel'", LinearLayout.class);
    llCancelView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // has been released, so a double tap on share does not publish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share view gets the same handler; onViewClicked tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
  }



  @Override
  @CallSuper
  public void unbind() {
    ShareLifeActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_cancel = null;
    target.tvShare = null;
    target.etInput = null;
    target.recyclerView = null;
    target.root = null;

    // Removing the listeners drops the views' references to the activity captured by the anonymous
    // listeners.
    llCancelView.setOnClickListener(null);
    llCancelView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
