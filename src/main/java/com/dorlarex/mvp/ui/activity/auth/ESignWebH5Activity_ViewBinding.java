/*
 * ButterKnife binding for ESignWebH5Activity. The constructor finds the view with id wv in the
 * decor view, or in a given root, and assigns it to webView; it fails if the view is missing or is
 * not a WebView. unbind clears the field and throws if called a second time.
 */
package com.dorlarex.mvp.ui.activity.auth;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class ESignWebH5Activity_ViewBinding implements Unbinder {
    private ESignWebH5Activity target;

    @UiThread
    public ESignWebH5Activity_ViewBinding(ESignWebH5Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ESignWebH5Activity_ViewBinding(ESignWebH5Activity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.wv, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ESignWebH5Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
