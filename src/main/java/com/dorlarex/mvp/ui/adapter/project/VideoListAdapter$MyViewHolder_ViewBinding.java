/*
 * Butter Knife binding for VideoListAdapter.MyViewHolder: the constructor finds the three views by
 * id in the row view and assigns them to the holder's fields, and unbind clears them.
 * findRequiredViewAsType throws if a view is missing or has another type, naming the field in its
 * message. unbind works once, and a second call throws IllegalStateException.
 */
package com.dorlarex.mvp.ui.adapter.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class VideoListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VideoListAdapter.MyViewHolder target;

  public VideoListAdapter$MyViewHolder_ViewBinding(VideoListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.video_time = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'video_time'", TextView.class);
    target.video_choose = Utils.findRequiredViewAsType(source, R.id.video_choose, "field 'video_choose'", ImageView.class);
    target.video_thumbnail = Utils.findRequiredViewAsType(source, R.id.video_thumbnail, "field 'video_thumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so any repeat call reaches the check above.
    this.target = null;

    target.video_time = null;
    target.video_choose = null;
    target.video_thumbnail = null;
  }
}
