/*
 * Wires the credit-material upload screen's views into the fields of a
 * CreditMaterialUploadXActivity and routes clicks from ten of them to its single
 * onViewClicked(View) handler. The constructor looks up each view by resource id under a root view
 * and assigns it to the activity. For each clickable view it also keeps a private reference and
 * installs a debouncing listener. unbind() reverses this: it nulls the activity's fields, then
 * detaches the listeners through the private references, and it may be called only once.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class CreditMaterialUploadXActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; unbind() sets it to null, which is how a second unbind()
   * call is detected.
   */
  private CreditMaterialUploadXActivity target;

  /**
   * This and the nine View fields below hold the clickable views themselves, apart from the
   * activity's typed fields, so unbind() can still remove their listeners after those fields are
   * nulled.
   */
  private View ivFront;

  private View ivBack;

  private View etCardLimitStart;

  private View etCardLimitEnd;

  private View ivFrontExtra;

  private View ivBackExtra;

  private View etCardLimitStartExtra;

  private View etCardLimitEndExtra;

  private View rlRelationship;

  private View tvSubmit;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set, or the
   * required lookups find nothing and fail.
   */
  public CreditMaterialUploadXActivity_ViewBinding(CreditMaterialUploadXActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditMaterialUploadXActivity_ViewBinding(final CreditMaterialUploadXActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description when the id is missing or the view
    // is not of the given class, so a layout change fails here rather than as a later null.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // A clickable view takes two steps: findRequiredView gets the raw view, then castView checks
    // its type for the activity's field, and the raw view is kept for unbind().
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onViewClicked'");
    target.ivFront = Utils.castView(view, R.id.iv_front, "field 'ivFront'", ImageView.class);
    ivFront = view;
    // The debouncing listener drops a click that follows another before the main thread re-enables
    // clicks, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All ten clickable views pass themselves to this same handler, so onViewClicked can tell
        // them apart only by clickedView.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Input fields without a click method are bound directly and not kept privately, because
    // unbind() has no listener to remove from them.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
    target.etGov = Utils.findRequiredViewAsType(source, R.id.et_gov, "field 'etGov'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_card_limit_start, "field 'etCardLimitStart' and method 'onViewClicked'");
    // The card-limit views are cast to TextView, so the activity's fields for them must be
    // TextView or a supertype.
    target.etCardLimitStart = Utils.castView(view, R.id.et_card_limit_start, "field 'etCardLimitStart'", TextView.class);
    etCardLimitStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_card_limit_end, "field 'etCardLimitEnd' and method 'onViewClicked'");
    target.etCardLimitEnd = Utils.castView(view, R.id.et_card_limit_end, "field 'etCardLimitEnd'", TextView.class);
    etCardLimitEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The views with an _extra id repeat the first group's set of views and are bound the same
    // way, including the shared click handler.
    view = Utils.findRequiredView(source, R.id.iv_front_extra, "field 'ivFrontExtra' and method 'onViewClicked'");
    target.ivFrontExtra = Utils.castView(view, R.id.iv_front_extra, "field 'ivFrontExtra'", ImageView.class);
    ivFrontExtra = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_extra, "field 'ivBackExtra' and method 'onViewClicked'");
    target.ivBackExtra = Utils.castView(view, R.id.iv_back_extra, "field 'ivBackExtra'", ImageView.class);
    ivBackExtra = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etNameExtra = Utils.findRequiredViewAsType(source, R.id.et_name_extra, "field 'etNameExtra'", EditText.class);
    target.etCardNumberExtra = Utils.findRequiredViewAsType(source, R.id.et_card_number_extra, "field 'etCardNumberExtra'", EditText.class);
    target.etGovExtra = Utils.findRequiredViewAsType(source, R.id.et_gov_extra, "field 'etGovExtra'", EditText.class);
    target.etAddressExtra = Utils.findRequiredViewAsType(source, R.id.et_address_extra, "field 'etAddressExtra'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_card_limit_start_extra, "field 'etCardLimitStartExtra' and method 'onViewClicked'");
    target.etCardLimitStartExtra = Utils.castView(view, R.id.et_card_limit_start_extra, "field 'etCardLimitStartExtra'", TextView.class);
    etCardLimitStartExtra = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_card_limit_end_extra, "field 'etCardLimitEndExtra' and method 'onViewClicked'");
    target.etCardLimitEndExtra = Utils.castView(view, R.id.et_card_limit_end_extra, "field 'etCardLimitEndExtra'", TextView.class);
    etCardLimitEndExtra = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etBankNumberExtra = Utils.findRequiredViewAsType(source, R.id.et_bank_number_extra, "field 'etBankNumberExtra'", EditText.class);
    target.etPhoneExtra = Utils.findRequiredViewAsType(source, R.id.et_phone_extra, "field 'etPhoneExtra'", EditText.class);
    // The whole relationship row takes the click, while tvRelationship inside it is bound without
    // a listener, so a tap anywhere in the row reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_relationship, "field 'rlRelationship' and method 'onViewClicked'");
    target.rlRelationship = Utils.castView(view, R.id.rl_relationship, "field 'rlRelationship'", RelativeLayout.class);
    rlRelationship = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before anything else, so a repeated unbind()
    // fails at the check instead of clearing twice.
    CreditMaterialUploadXActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every activity field the constructor set is null, and any later use of them
    // throws NullPointerException.
    target.toolBar = null;
    target.ivFront = null;
    target.ivBack = null;
    target.etName = null;
    target.etCardNumber = null;
    target.etGov = null;
    target.etAddress = null;
    target.etCardLimitStart = null;
    target.etCardLimitEnd = null;
    target.etBankNumber = null;
    target.etPhone = null;
    target.ivFrontExtra = null;
    target.ivBackExtra = null;
    target.etNameExtra = null;
    target.etCardNumberExtra = null;
    target.etGovExtra = null;
    target.etAddressExtra = null;
    target.etCardLimitStartExtra = null;
    target.etCardLimitEndExtra = null;
    target.etBankNumberExtra = null;
    target.etPhoneExtra = null;
    target.rlRelationship = null;
    target.tvRelationship = null;
    target.tvSubmit = null;
    target.llBottom = null;

    // Listeners are removed through the private references because the activity's fields were
    // nulled above; each anonymous listener holds the activity, so this drops the views' hold on
    // it.
    ivFront.setOnClickListener(null);
    ivFront = null;
    ivBack.setOnClickListener(null);
    ivBack = null;
    etCardLimitStart.setOnClickListener(null);
    etCardLimitStart = null;
    etCardLimitEnd.setOnClickListener(null);
    etCardLimitEnd = null;
    ivFrontExtra.setOnClickListener(null);
    ivFrontExtra = null;
    ivBackExtra.setOnClickListener(null);
    ivBackExtra = null;
    etCardLimitStartExtra.setOnClickListener(null);
    etCardLimitStartExtra = null;
    etCardLimitEndExtra.setOnClickListener(null);
    etCardLimitEndExtra = null;
    rlRelationship.setOnClickListener(null);
    rlRelationship = null;
    tvSubmit.setOnClickListener(null);
    tvSubmit = null;
  }
}
