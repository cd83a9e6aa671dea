/*
 * Connects SelectVideoActivity's annotated fields and click method to its layout views. The
 * one-argument constructor uses the window's decor view as the lookup root. The two-argument
 * constructor finds toolBar, recyclerView and video_finish by id, failing at once if any is
 * missing or has the wrong type, and routes debounced clicks to onViewClicked. unbind clears those
 * fields and detaches the listener; a second call throws.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class SelectVideoActivity_ViewBinding implements Unbinder {
  private SelectVideoActivity target;

  /**
   * Kept so unbind can detach the click listener after the field itself has been cleared.
   */
  private View videoFinishView;

  @UiThread
  public SelectVideoActivity_ViewBinding(SelectVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectVideoActivity_ViewBinding(final SelectVideoActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A single lookup serves both the videoFinish field and the click binding.
    view = Utils.findRequiredView(source, R.id.video_finish, "field 'videoFinish' and method 'onViewClicked'");
    target.videoFinish = Utils.castView(view, R.id.video_finish, "field 'videoFinish'", TextView.class);
    videoFinishView = view;
    // The debouncing listener filters rapid repeated clicks before it calls the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectVideoActivity target = this.target;
    // Clearing target first makes any later unbind call fail, so bindings are released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.recyclerView = null;
    target.videoFinish = null;

    videoFinishView.setOnClickListener(null);
    videoFinishView = null;
  }
}
