/*
 * Binds the toolbar, four form fields and submit button of a PersonInfoActivity to its fields.
 * Clicks on the submit button go to onViewClicked with no arguments. unbind clears the bindings
 * once; a second call throws.
 */
package com.dorlarex.mvp.ui.activity.auth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  private View view7f080394;

  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // Looks views up under the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    target.certName = Utils.findRequiredViewAsType(source, R.id.cert_name, "field 'certName'", EditText.class);
    target.certIdcard = Utils.findRequiredViewAsType(source, R.id.cert_idcard, "field 'certIdcard'", EditText.class);
    target.certAccount = Utils.findRequiredViewAsType(source, R.id.cert_account, "field 'certAccount'", EditText.class);
    target.certPhone = Utils.findRequiredViewAsType(source, R.id.cert_phone, "field 'certPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sumbie_calify, "field 'sumbieCalify' and method 'onViewClicked'");
    target.sumbieCalify = Utils.castView(view, R.id.sumbie_calify, "field 'sumbieCalify'", Button.class);
    view7f080394 = view;
    // The debouncing listener drops rapid repeat taps, so the no-argument onViewClicked runs once
    // per accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.certName = null;
    target.certIdcard = null;
    target.certAccount = null;
    target.certPhone = null;
    target.sumbieCalify = null;

    // Clearing the listener stops the button from keeping a reference to the activity after
    // unbind.
    view7f080394.setOnClickListener(null);
    view7f080394 = null;
  }
}
