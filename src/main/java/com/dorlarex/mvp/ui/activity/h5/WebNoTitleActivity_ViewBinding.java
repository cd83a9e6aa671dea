/*
 * Binds the one WebView with id webView from the activity's layout into
 * WebNoTitleActivity.webView, and unbind clears that field again; a missing or wrongly typed view
 * makes findRequiredViewAsType raise an error that quotes the field description.
 */
package com.dorlarex.mvp.ui.activity.h5;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class WebNoTitleActivity_ViewBinding implements Unbinder {
    private WebNoTitleActivity target;

    public WebNoTitleActivity_ViewBinding(WebNoTitleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebNoTitleActivity_ViewBinding(WebNoTitleActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        // Reading and nulling target first means a second unbind call hits the
        // IllegalStateException.
        WebNoTitleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
