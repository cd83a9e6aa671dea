/*
 * Butter Knife binding for FaceSignCallFragment. The constructor looks up each @BindView id in the
 * given root view and assigns the typed view to the matching field, and unbind nulls those fields.
 * findRequiredViewAsType throws when an id is missing or has another view type, naming the quoted
 * field in its message.
 */
package com.dorlarex.mvp.ui.fragment.facesign;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class FaceSignCallFragment_ViewBinding implements Unbinder {
  private FaceSignCallFragment target;

  public FaceSignCallFragment_ViewBinding(FaceSignCallFragment target, View source) {
    this.target = target;

    target.iconPadding = Utils.findRequiredViewAsType(source, R.id.icon_padding, "field 'iconPadding'", RelativeLayout.class);
    target.remoteVideoViewContainer = Utils.findRequiredViewAsType(source, R.id.remote_video_view_container, "field 'remoteVideoViewContainer'", RelativeLayout.class);
    target.localVideoViewContainer = Utils.findRequiredViewAsType(source, R.id.local_video_view_container, "field 'localVideoViewContainer'", FrameLayout.class);
    target.controlPanel = Utils.findRequiredViewAsType(source, R.id.control_panel, "field 'controlPanel'", RelativeLayout.class);
    target.activityVideoChatView = Utils.findRequiredViewAsType(source, R.id.activity_video_chat_view, "field 'activityVideoChatView'", RelativeLayout.class);
    target.ivSwitchCamera = Utils.findRequiredViewAsType(source, R.id.iv_switch_camera, "field 'ivSwitchCamera'", ImageView.class);
  }

  @Override
  public void unbind() {
    FaceSignCallFragment target = this.target;
    // A binding can be cleared only once, because target is nulled here and a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconPadding = null;
    target.remoteVideoViewContainer = null;
    target.localVideoViewContainer = null;
    target.controlPanel = null;
    target.activityVideoChatView = null;
    target.ivSwitchCamera = null;
  }
}
