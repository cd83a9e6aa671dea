/*
 * Binds SurveyActivity's root LinearLayout from a view tree and clears it again on unbind.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

/**
 * Butterknife 在编译期生成的视图绑定类
 */
public class SurveyActivity_ViewBinding implements Unbinder {
    private SurveyActivity target;

    public SurveyActivity_ViewBinding(SurveyActivity target) {
        // Searches the whole window through the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SurveyActivity_ViewBinding(SurveyActivity target, View source) {
        this.target = target;

        // Fails with an exception if the layout has no root view or it is not a LinearLayout.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SurveyActivity target = this.target;
        // Unbinding works once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
    }
}
