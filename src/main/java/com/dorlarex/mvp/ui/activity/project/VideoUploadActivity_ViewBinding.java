/*
 * Binds the views of VideoUploadActivity's layout into its fields through ButterKnife and sends
 * clicks on three buttons to the activity's onViewClicked. The constructor looks up every view and
 * attaches debouncing click listeners. unbind may then be called once: it clears the activity's
 * fields and detaches those listeners.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.R;
import com.dorlarex.customview.CollectionRecyclerView;

public class VideoUploadActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private VideoUploadActivity target;

  /**
   * Kept apart from the cast button field so unbind can still detach the listener after the
   * activity's field has been nulled.
   */
  private View btnUpdateVideoView;

  private View btnRecordVideoView;

  private View btnTovideo1View;

  public VideoUploadActivity_ViewBinding(VideoUploadActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoUploadActivity_ViewBinding(final VideoUploadActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.recordRecyclerview = Utils.findRequiredViewAsType(source, R.id.record_recyclerview, "field 'recordRecyclerview'", CollectionRecyclerView.class);
    target.recordRecyclerviewDb = Utils.findRequiredViewAsType(source, R.id.record_recyclerview_db, "field 'recordRecyclerviewDb'", RecyclerView.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // goes into that error message.
    view = Utils.findRequiredView(source, R.id.btn_update_video, "field 'btnUpdateVideo' and method 'onViewClicked'");
    target.btnUpdateVideo = Utils.castView(view, R.id.btn_update_video, "field 'btnUpdateVideo'", Button.class);
    btnUpdateVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_record_video, "field 'btnRecordVideo' and method 'onViewClicked'");
    target.btnRecordVideo = Utils.castView(view, R.id.btn_record_video, "field 'btnRecordVideo'", Button.class);
    btnRecordVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The btn_submit view is stored in the field btnTovideo1. All three buttons share the one
    // onViewClicked handler, which must tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnTovideo1' and method 'onViewClicked'");
    target.btnTovideo1 = Utils.castView(view, R.id.btn_submit, "field 'btnTovideo1'", Button.class);
    btnTovideo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFoot = Utils.findRequiredViewAsType(source, R.id.ll_foot, "field 'llFoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoUploadActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.recordRecyclerview = null;
    target.recordRecyclerviewDb = null;
    target.lin1 = null;
    target.btnUpdateVideo = null;
    target.btnRecordVideo = null;
    target.btnTovideo1 = null;
    target.llFoot = null;

    // Removing the listeners stops the views from holding references back to the activity after
    // unbinding.
    btnUpdateVideoView.setOnClickListener(null);
    btnUpdateVideoView = null;
    btnRecordVideoView.setOnClickListener(null);
    btnRecordVideoView = null;
    btnTovideo1View.setOnClickListener(null);
    btnTovideo1View = null;
  }
}
