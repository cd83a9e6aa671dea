/*
 * Butter Knife view binding for the activity: the constructors look up ll_content in the decor
 * view or a given root and fail if it is missing or of the wrong type.
 */
package com.dorlarex.mvp.ui.activity.flow;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class VideoCameraFlowActivity_ViewBinding implements Unbinder {
    private VideoCameraFlowActivity target;

    @UiThread
    public VideoCameraFlowActivity_ViewBinding(VideoCameraFlowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoCameraFlowActivity_ViewBinding(VideoCameraFlowActivity target, View source) {
        this.target = target;
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoCameraFlowActivity target = this.target;
        // A second unbind is rejected, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling both references lets the activity and its view be released after unbinding.
        this.target = null;
        target.ll_content = null;
    }
}
