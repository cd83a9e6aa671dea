/*
 * Binds MessageCodeActivity's views and click handlers from a view tree and later undoes that
 * binding. The constructor fills the activity's five annotated fields and attaches debouncing
 * click listeners to the submit and time views, both forwarding the clicked view to onViewClicked,
 * which tells them apart by id. It keeps those two views so unbind() can detach their listeners;
 * unbind() nulls the fields and listeners and may run only once.
 */
package com.dorlarex.mvp.ui.activity.messagecode;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.R;
import com.dorlarex.customview.VerifyEditText;

public class MessageCodeActivity_ViewBinding implements Unbinder {
  private MessageCodeActivity target;

  private View submitView;
  private View timeView;

  public MessageCodeActivity_ViewBinding(MessageCodeActivity target) {
    // With no explicit source the window's decor view is searched, so the content view must
    // already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MessageCodeActivity_ViewBinding(final MessageCodeActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // One lookup serves both the field and the click listener; keeping the view in submitView lets
    // unbind remove the listener even after the target's fields are cleared.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.verifyEt = Utils.findRequiredViewAsType(source, R.id.verify_et, "field 'verifyEt'", VerifyEditText.class);
  }

  @Override
  public void unbind() {
    MessageCodeActivity target = this.target;
    // A second call throws IllegalStateException, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.phone = null;
    target.submit = null;
    target.time = null;
    target.verifyEt = null;

    submitView.setOnClickListener(null);
    submitView = null;
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
