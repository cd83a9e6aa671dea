/*
 * Binds SignThirdContractActivity's toolBar, webView and submitIv fields to its layout and
 * forwards submit clicks to onViewClicked through a debouncing listener. The one-argument
 * constructor uses the window's decor view as the root. Every lookup is required and type-checked,
 * so a layout without these ids fails at bind time. unbind clears the fields, detaches the
 * listener and rejects any repeated call.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.R;
import com.tencent.smtt.sdk.WebView;

public class SignThirdContractActivity_ViewBinding implements Unbinder {
  private SignThirdContractActivity target;

  /**
   * Holds the submit view so its listener can still be removed after submitIv is nulled.
   */
  private View submitView;

  @UiThread
  public SignThirdContractActivity_ViewBinding(SignThirdContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignThirdContractActivity_ViewBinding(final SignThirdContractActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The same view backs both the submitIv field and the click handler.
    view = Utils.findRequiredView(source, R.id.submit_iv, "field 'submitIv' and method 'onViewClicked'");
    target.submitIv = Utils.castView(view, R.id.submit_iv, "field 'submitIv'", TextView.class);
    submitView = view;
    // Repeated taps in quick succession are filtered before onViewClicked runs, so the code screen
    // is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignThirdContractActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.webView = null;
    target.submitIv = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
