/*
 * Binds the views of a PersonAuthActivity layout to the activity's fields. Clicks on the
 * face-verify card, the bank-verify card and the submit view all go to one onViewClicked(View)
 * method, which receives the clicked view. The two-argument constructor looks views up under a
 * source root. unbind clears every field and listener and may succeed only once.
 */
package com.dorlarex.mvp.ui.activity.auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class PersonAuthActivity_ViewBinding implements Unbinder {
  private PersonAuthActivity target;

  /**
   * Kept so unbind can remove the face card's click listener; the next two fields do the same for
   * the bank card and the submit view.
   */
  private View view7f0800b2;

  private View view7f0800b1;

  private View view7f080471;

  public PersonAuthActivity_ViewBinding(PersonAuthActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public PersonAuthActivity_ViewBinding(final PersonAuthActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or, for the typed forms, if the view has
    // another type. The quoted text names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.ivVerityFaceState = Utils.findRequiredViewAsType(source, R.id.iv_verity_face_state, "field 'ivVerityFaceState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.card_face_verify, "field 'cardFaceVerify' and method 'onViewClicked'");
    target.cardFaceVerify = Utils.castView(view, R.id.card_face_verify, "field 'cardFaceVerify'", CardView.class);
    view7f0800b2 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the activity must tell the three sources apart,
        // for example by view id.
        target.onViewClicked(p0);
      }
    });
    target.ivVerityBankState = Utils.findRequiredViewAsType(source, R.id.iv_verity_bank_state, "field 'ivVerityBankState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.card_bank_verify, "field 'cardBankVerify' and method 'onViewClicked'");
    target.cardBankVerify = Utils.castView(view, R.id.card_bank_verify, "field 'cardBankVerify'", CardView.class);
    view7f0800b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f080471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonAuthActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.text = null;
    target.ivVerityFaceState = null;
    target.cardFaceVerify = null;
    target.ivVerityBankState = null;
    target.cardBankVerify = null;
    target.tvSubmit = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    view7f0800b2.setOnClickListener(null);
    view7f0800b2 = null;
    view7f0800b1.setOnClickListener(null);
    view7f0800b1 = null;
    view7f080471.setOnClickListener(null);
    view7f080471 = null;
  }
}
