/*
 * Binds the fragment's five @BindView fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor fills the fields, and unbind may succeed only once.
 */
package com.dorlarex.mvp.ui.fragment.project;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class SubmitSurveyVideoFragment_ViewBinding implements Unbinder {
    private SubmitSurveyVideoFragment target;

    public SubmitSurveyVideoFragment_ViewBinding(SubmitSurveyVideoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is missing or has the wrong view type, and the
        // quoted field name is used in that error.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
        target.tvExample = Utils.findRequiredViewAsType(source, R.id.tv_example, "field 'tvExample'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        SubmitSurveyVideoFragment target = this.target;
        // A second unbind throws rather than doing nothing, because target is nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.tvExample = null;
        target.llContent = null;
        target.llBottom = null;
        target.tvSubmit = null;
    }
}
