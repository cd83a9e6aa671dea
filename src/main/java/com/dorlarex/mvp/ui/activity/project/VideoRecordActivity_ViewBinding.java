/*
 * Links each view field of a VideoRecordActivity to the view with the matching resource id in its
 * layout, and clears those fields again on unbind. The one-argument constructor searches from the
 * window's decor view, so it has to run after the activity has set its content view. Each lookup
 * is required: a missing view or a view of the wrong type fails at bind time, and the field name
 * in quotes is used in the error message. unbind may run only once per binding.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class VideoRecordActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled. It is set to null on unbind, and that null is
   * how a second unbind is detected.
   */
  private VideoRecordActivity target;

  @UiThread
  public VideoRecordActivity_ViewBinding(VideoRecordActivity target) {
    // The decor view is the window's root, so ids anywhere in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoRecordActivity_ViewBinding(VideoRecordActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class before storing
    // it. If the id is absent or the cast fails, an exception names the field.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.movieRecorderView = Utils.findRequiredViewAsType(source, R.id.movieRecorderView, "field 'movieRecorderView'", SurfaceView.class);
    target.fengmian = Utils.findRequiredViewAsType(source, R.id.fengmian, "field 'fengmian'", ImageView.class);
    target.fengmian2 = Utils.findRequiredViewAsType(source, R.id.fengmian2, "field 'fengmian2'", ImageView.class);
    target.imgChange = Utils.findRequiredViewAsType(source, R.id.img_change, "field 'imgChange'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.startRecord = Utils.findRequiredViewAsType(source, R.id.start_record, "field 'startRecord'", ImageView.class);
    target.stopButton = Utils.findRequiredViewAsType(source, R.id.stop_button, "field 'stopButton'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btn_text, "field 'btnText'", TextView.class);
    target.linOne = Utils.findRequiredViewAsType(source, R.id.lin_one, "field 'linOne'", LinearLayout.class);
    target.btnRecordedPlay = Utils.findRequiredViewAsType(source, R.id.btn_recorded_play, "field 'btnRecordedPlay'", ImageView.class);
    target.btnRecordedSumbit = Utils.findRequiredViewAsType(source, R.id.btn_recorded_sumbit, "field 'btnRecordedSumbit'", ImageView.class);
    target.btnRecordedRefresh = Utils.findRequiredViewAsType(source, R.id.btn_recorded_refresh, "field 'btnRecordedRefresh'", ImageView.class);
    target.linTwo = Utils.findRequiredViewAsType(source, R.id.lin_two, "field 'linTwo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRecordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was cleared to null
    // by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is set back to null here, so the activity no longer
    // holds references to its views.
    target.toolBar = null;
    target.movieRecorderView = null;
    target.fengmian = null;
    target.fengmian2 = null;
    target.imgChange = null;
    target.time = null;
    target.startRecord = null;
    target.stopButton = null;
    target.btnText = null;
    target.linOne = null;
    target.btnRecordedPlay = null;
    target.btnRecordedSumbit = null;
    target.btnRecordedRefresh = null;
    target.linTwo = null;
  }
}
