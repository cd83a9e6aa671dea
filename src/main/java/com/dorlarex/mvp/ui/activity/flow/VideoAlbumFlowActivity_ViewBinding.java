/*
 * Looks up VideoAlbumFlowActivity's toolbar and grid by id, in the window's decor view unless
 * another root view is given. It throws at construction if either view is missing or has the wrong
 * type. unbind nulls both fields and throws if it is called a second time.
 */
package com.dorlarex.mvp.ui.activity.flow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class VideoAlbumFlowActivity_ViewBinding implements Unbinder {
  private VideoAlbumFlowActivity target;

  public VideoAlbumFlowActivity_ViewBinding(VideoAlbumFlowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoAlbumFlowActivity_ViewBinding(VideoAlbumFlowActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAlbumFlowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.recyclerView = null;
  }
}
