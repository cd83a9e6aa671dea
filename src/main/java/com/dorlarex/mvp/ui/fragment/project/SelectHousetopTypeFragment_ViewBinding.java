/*
 * Connects a SelectHousetopTypeFragment to its toolbar, list and confirm button, and routes taps
 * on the confirm button to onViewClicked. unbind clears the three fields, removes the click
 * listener and can succeed only once.
 */
package com.dorlarex.mvp.ui.fragment.project;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class SelectHousetopTypeFragment_ViewBinding implements Unbinder {
  private SelectHousetopTypeFragment target;

  /**
   * Keeps the confirm button so unbind can detach its listener after the fragment's fields are
   * nulled.
   */
  private View view7f0803eb;

  @UiThread
  public SelectHousetopTypeFragment_ViewBinding(final SelectHousetopTypeFragment target,
      View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_certain, "field 'tvCertain' and method 'onViewClicked'");
    // The view is looked up once and then cast, so the same instance serves both the field and the
    // click listener.
    target.tvCertain = Utils.castView(view, R.id.tv_certain, "field 'tvCertain'", TextView.class);
    view7f0803eb = view;
    // The debouncing listener collapses rapid repeated taps, so onViewClicked does not run twice
    // for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectHousetopTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.recyclerView = null;
    target.tvCertain = null;

    // Removing the listener releases the anonymous listener's hold on the fragment.
    view7f0803eb.setOnClickListener(null);
    view7f0803eb = null;
  }
}
