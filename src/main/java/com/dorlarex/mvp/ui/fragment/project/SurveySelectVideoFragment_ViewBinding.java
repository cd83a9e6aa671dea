/*
 * Wires twenty views from an inflated survey video layout into the matching fields of a
 * SurveySelectVideoFragment, and later clears them. The constructor looks up each view by its
 * resource id. unbind must come after it, and it sets every one of those fields back to null so
 * the fragment stops holding the view tree. A second unbind throws.
 */
package com.dorlarex.mvp.ui.fragment.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

/**
 * Implements Unbinder so the owner can release all bound views through one unbind call.
 */
public class SurveySelectVideoFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields get filled. unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    private SurveySelectVideoFragment target;

    /**
     * source is the root view searched for each id. findRequiredViewAsType throws if an id is
     * absent or the view has another type, and the quoted field name is used in that error.
     */
    public SurveySelectVideoFragment_ViewBinding( SurveySelectVideoFragment target, View source) {
        this.target = target;

        target.tvOnTheRoof = Utils.findRequiredViewAsType(source, R.id.tv_on_the_roof, "field 'tvOnTheRoof'", TextView.class);
        target.llOnTheRoof = Utils.findRequiredViewAsType(source, R.id.ll_on_the_roof, "field 'llOnTheRoof'", LinearLayout.class);
        target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
        target.ivFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'ivFirst'", ImageView.class);
        target.ivPlayFirst = Utils.findRequiredViewAsType(source, R.id.iv_play_first, "field 'ivPlayFirst'", ImageView.class);
        // The divider lines are bound as plain View, so findRequiredView is used and no type check
        // is done.
        target.vLineFirst = Utils.findRequiredView(source, R.id.v_line_first, "field 'vLineFirst'");
        target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
        target.ivSecond = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'ivSecond'", ImageView.class);
        target.ivPlaySecond = Utils.findRequiredViewAsType(source, R.id.iv_play_second, "field 'ivPlaySecond'", ImageView.class);
        target.vLineSecond = Utils.findRequiredView(source, R.id.v_line_second, "field 'vLineSecond'");
        target.tvThird = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tvThird'", TextView.class);
        target.ivThird = Utils.findRequiredViewAsType(source, R.id.iv_third, "field 'ivThird'", ImageView.class);
        target.ivPlayThird = Utils.findRequiredViewAsType(source, R.id.iv_play_third, "field 'ivPlayThird'", ImageView.class);
        target.vLineThird = Utils.findRequiredView(source, R.id.v_line_third, "field 'vLineThird'");
        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
        target.clTitleDevice = Utils.findRequiredViewAsType(source, R.id.cl_title_device, "field 'clTitleDevice'", ConstraintLayout.class);
        target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tvDevice'", TextView.class);
        target.ivDevice = Utils.findRequiredViewAsType(source, R.id.iv_device, "field 'ivDevice'", ImageView.class);
        target.ivPlayDevice = Utils.findRequiredViewAsType(source, R.id.iv_play_device, "field 'ivPlayDevice'", ImageView.class);
        target.vLineDevice = Utils.findRequiredView(source, R.id.v_line_device, "field 'vLineDevice'");
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared before the views are nulled, so a
        // second call finds null and throws instead of running again.
        SurveySelectVideoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOnTheRoof = null;
        target.llOnTheRoof = null;
        target.tvFirst = null;
        target.ivFirst = null;
        target.ivPlayFirst = null;
        target.vLineFirst = null;
        target.tvSecond = null;
        target.ivSecond = null;
        target.ivPlaySecond = null;
        target.vLineSecond = null;
        target.tvThird = null;
        target.ivThird = null;
        target.ivPlayThird = null;
        target.vLineThird = null;
        target.tvVideoTitle = null;
        target.clTitleDevice = null;
        target.tvDevice = null;
        target.ivDevice = null;
        target.ivPlayDevice = null;
        target.vLineDevice = null;
    }
}
