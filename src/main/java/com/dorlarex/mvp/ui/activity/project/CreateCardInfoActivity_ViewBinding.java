/*
 * Binds CreateCardInfoActivity's view fields to views in its layout, routes clicks on fifteen of
 * them to the activity's onViewClicked, and undoes both in unbind. The constructor looks up each
 * id under a source view and casts the result to the field's widget type. For each clickable view
 * it also keeps the raw view in a private field and installs a debouncing listener. unbind may run
 * only once: it nulls the target's fields, then uses the kept views to detach every listener.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class CreateCardInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here is the marker that the bindings were already
   * cleared.
   */
  private CreateCardInfoActivity target;

  /**
   * This and the other fourteen *ClickView fields keep the exact view each listener was set on, so
   * unbind can still detach it after the target's own fields have been nulled.
   */
  private View llEducationClickView;

  private View llAddressClickView;

  private View llAddressStatusClickView;

  private View llLiveInDateClickView;

  private View llCarStatusClickView;

  private View llGetCardClickView;

  private View llCustomerSignClickView;

  private View llCompanyAddressClickView;

  private View llCompanyTypeClickView;

  private View llProfessionClickView;

  private View llJobClickView;

  private View llWorkDateClickView;

  private View llEmergencyRelationshipFirstClickView;

  private View llEmergencyRelationshipSecondClickView;

  private View tvSubmitClickView;

  /**
   * Convenience form for an activity that searches its whole window.
   */
  public CreateCardInfoActivity_ViewBinding(CreateCardInfoActivity target) {
    // The decor view is the search root, so the activity's content view must already be set when
    // this runs; otherwise the ids are not found and findRequiredView throws
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Order matters only for failure: every lookup throws on a missing id or a wrong widget type,
   * and fields and listeners set before the failing one stay set on the target.
   */
  public CreateCardInfoActivity_ViewBinding(final CreateCardInfoActivity target, View source) {
    this.target = target;

    // Scratch slot reused for each clickable view between its lookup, its cast and its listener.
    View view;
    // Kept as a plain View with no cast, so any widget type with this id is accepted.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    // The lookup and the cast are split so the uncast view can be stored for unbind. The message
    // names both the field and the handler, so an error for a missing ll_education points at both.
    view = Utils.findRequiredView(source, R.id.ll_education, "field 'llEducation' and method 'onViewClicked'");
    target.llEducation = Utils.castView(view, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
    llEducationClickView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the last accepted
    // one has been released, and that gate is shared by all such listeners. For example, two fast
    // taps on this row, or on this row and the address row, produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fifteen listeners call the same method with the clicked view. onViewClicked is
        // therefore the one place that tells them apart, by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The detail and postal inputs are bound as fields only, with no listener, so they have no
    // ClickView entry.
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    target.etPostal = Utils.findRequiredViewAsType(source, R.id.et_postal, "field 'etPostal'", EditText.class);
    target.tvAddressStatus = Utils.findRequiredViewAsType(source, R.id.tv_address_status, "field 'tvAddressStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address_status, "field 'llAddressStatus' and method 'onViewClicked'");
    target.llAddressStatus = Utils.castView(view, R.id.ll_address_status, "field 'llAddressStatus'", LinearLayout.class);
    llAddressStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the rows above: a TextView field, then its LinearLayout row that takes
    // clicks.
    target.tvLiveInDate = Utils.findRequiredViewAsType(source, R.id.tv_live_in_date, "field 'tvLiveInDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_live_in_date, "field 'llLiveInDate' and method 'onViewClicked'");
    target.llLiveInDate = Utils.castView(view, R.id.ll_live_in_date, "field 'llLiveInDate'", LinearLayout.class);
    llLiveInDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_status, "field 'tvCarStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_status, "field 'llCarStatus' and method 'onViewClicked'");
    target.llCarStatus = Utils.castView(view, R.id.ll_car_status, "field 'llCarStatus'", LinearLayout.class);
    llCarStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGetCard = Utils.findRequiredViewAsType(source, R.id.tv_get_card, "field 'tvGetCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_get_card, "field 'llGetCard' and method 'onViewClicked'");
    target.llGetCard = Utils.castView(view, R.id.ll_get_card, "field 'llGetCard'", LinearLayout.class);
    llGetCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCustomerSign = Utils.findRequiredViewAsType(source, R.id.tv_customer_sign, "field 'tvCustomerSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_customer_sign, "field 'llCustomerSign' and method 'onViewClicked'");
    target.llCustomerSign = Utils.castView(view, R.id.ll_customer_sign, "field 'llCustomerSign'", LinearLayout.class);
    llCustomerSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
    // Bound as a field only. It gets no listener and is cleared in unbind's field list alone.
    target.llFirstItem = Utils.findRequiredViewAsType(source, R.id.ll_first_item, "field 'llFirstItem'", LinearLayout.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    // Company address row: same find, cast, store and listen steps as the home address row.
    view = Utils.findRequiredView(source, R.id.ll_company_address, "field 'llCompanyAddress' and method 'onViewClicked'");
    target.llCompanyAddress = Utils.castView(view, R.id.ll_company_address, "field 'llCompanyAddress'", LinearLayout.class);
    llCompanyAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCompanyAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_company_address_detail, "field 'etCompanyAddressDetail'", EditText.class);
    target.etCompanyPostal = Utils.findRequiredViewAsType(source, R.id.et_company_postal, "field 'etCompanyPostal'", EditText.class);
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company_type, "field 'llCompanyType' and method 'onViewClicked'");
    target.llCompanyType = Utils.castView(view, R.id.ll_company_type, "field 'llCompanyType'", LinearLayout.class);
    llCompanyTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_profession, "field 'llProfession' and method 'onViewClicked'");
    target.llProfession = Utils.castView(view, R.id.ll_profession, "field 'llProfession'", LinearLayout.class);
    llProfessionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_job, "field 'llJob' and method 'onViewClicked'");
    target.llJob = Utils.castView(view, R.id.ll_job, "field 'llJob'", LinearLayout.class);
    llJobClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWorkDate = Utils.findRequiredViewAsType(source, R.id.tv_work_date, "field 'tvWorkDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_work_date, "field 'llWorkDate' and method 'onViewClicked'");
    target.llWorkDate = Utils.castView(view, R.id.ll_work_date, "field 'llWorkDate'", LinearLayout.class);
    llWorkDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, like llFirstItem.
    target.llSecondItem = Utils.findRequiredViewAsType(source, R.id.ll_second_item, "field 'llSecondItem'", LinearLayout.class);
    target.etEmergencyNameFirst = Utils.findRequiredViewAsType(source, R.id.et_emergency_name_first, "field 'etEmergencyNameFirst'", EditText.class);
    target.tvEmergencyRelationshipFirst = Utils.findRequiredViewAsType(source, R.id.tv_emergency_relationship_first, "field 'tvEmergencyRelationshipFirst'", TextView.class);
    // The two emergency-contact relationship rows get separate stored views and listeners but
    // share the one handler.
    view = Utils.findRequiredView(source, R.id.ll_emergency_relationship_first, "field 'llEmergencyRelationshipFirst' and method 'onViewClicked'");
    target.llEmergencyRelationshipFirst = Utils.castView(view, R.id.ll_emergency_relationship_first, "field 'llEmergencyRelationshipFirst'", LinearLayout.class);
    llEmergencyRelationshipFirstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEmergencyPhoneFirst = Utils.findRequiredViewAsType(source, R.id.et_emergency_phone_first, "field 'etEmergencyPhoneFirst'", EditText.class);
    target.etEmergencyNameSecond = Utils.findRequiredViewAsType(source, R.id.et_emergency_name_second, "field 'etEmergencyNameSecond'", EditText.class);
    target.tvEmergencyRelationshipSecond = Utils.findRequiredViewAsType(source, R.id.tv_emergency_relationship_second, "field 'tvEmergencyRelationshipSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_emergency_relationship_second, "field 'llEmergencyRelationshipSecond' and method 'onViewClicked'");
    target.llEmergencyRelationshipSecond = Utils.castView(view, R.id.ll_emergency_relationship_second, "field 'llEmergencyRelationshipSecond'", LinearLayout.class);
    llEmergencyRelationshipSecondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEmergencyPhoneSecond = Utils.findRequiredViewAsType(source, R.id.et_emergency_phone_second, "field 'etEmergencyPhoneSecond'", EditText.class);
    target.llThirdItem = Utils.findRequiredViewAsType(source, R.id.ll_third_item, "field 'llThirdItem'", LinearLayout.class);
    // Unlike the other clickable views, this one is cast to TextView, so castView throws if the
    // layout puts another widget type under tv_submit.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup. If ll_bottom is missing, construction fails after all fifteen listeners are
    // already installed.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  /**
   * Releases the views and listeners bound above. A second call throws.
   */
  @Override
  public void unbind() {
    // Local copy lets this.target be cleared first while the fields are still reached through it.
    CreateCardInfoActivity target = this.target;
    // Guard against a second unbind: the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even if a later step threw, a retry would report the
    // bindings as already cleared.
    this.target = null;

    // Every view field the constructor set is nulled. Code in the activity that touches these
    // fields after unbind gets a NullPointerException.
    target.vStatusBar = null;
    target.toolBar = null;
    target.etName = null;
    target.tvEducation = null;
    target.llEducation = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.etAddressDetail = null;
    target.etPostal = null;
    target.tvAddressStatus = null;
    target.llAddressStatus = null;
    target.tvLiveInDate = null;
    target.llLiveInDate = null;
    target.tvCarStatus = null;
    target.llCarStatus = null;
    target.tvGetCard = null;
    target.llGetCard = null;
    target.tvCustomerSign = null;
    target.llCustomerSign = null;
    target.etCardNumber = null;
    target.llFirstItem = null;
    target.etCompanyName = null;
    target.tvCompanyAddress = null;
    target.llCompanyAddress = null;
    target.etCompanyAddressDetail = null;
    target.etCompanyPostal = null;
    target.tvCompanyType = null;
    target.llCompanyType = null;
    target.tvProfession = null;
    target.llProfession = null;
    target.tvJob = null;
    target.llJob = null;
    target.tvWorkDate = null;
    target.llWorkDate = null;
    target.llSecondItem = null;
    target.etEmergencyNameFirst = null;
    target.tvEmergencyRelationshipFirst = null;
    target.llEmergencyRelationshipFirst = null;
    target.etEmergencyPhoneFirst = null;
    target.etEmergencyNameSecond = null;
    target.tvEmergencyRelationshipSecond = null;
    target.llEmergencyRelationshipSecond = null;
    target.etEmergencyPhoneSecond = null;
    target.llThirdItem = null;
    target.tvSubmit = null;
    target.llBottom = null;

    // Listeners are removed through the stored views, because the target's own fields are already
    // null. Each anonymous listener captures the target, so detaching it drops that reference from
    // the view.
    llEducationClickView.setOnClickListener(null);
    llEducationClickView = null;
    llAddressClickView.setOnClickListener(null);
    llAddressClickView = null;
    llAddressStatusClickView.setOnClickListener(null);
    llAddressStatusClickView = null;
    llLiveInDateClickView.setOnClickListener(null);
    llLiveInDateClickView = null;
    llCarStatusClickView.setOnClickListener(null);
    llCarStatusClickView = null;
    llGetCardClickView.setOnClickListener(null);
    llGetCardClickView = null;
    llCustomerSignClickView.setOnClickListener(null);
    llCustomerSignClickView = null;
    llCompanyAddressClickView.setOnClickListener(null);
    llCompanyAddressClickView = null;
    llCompanyTypeClickView.setOnClickListener(null);
    llCompanyTypeClickView = null;
    llProfessionClickView.setOnClickListener(null);
    llProfessionClickView = null;
    llJobClickView.setOnClickListener(null);
    llJobClickView = null;
    llWorkDateClickView.setOnClickListener(null);
    llWorkDateClickView = null;
    llEmergencyRelationshipFirstClickView.setOnClickListener(null);
    llEmergencyRelationshipFirstClickView = null;
    llEmergencyRelationshipSecondClickView.setOnClickListener(null);
    llEmergencyRelationshipSecondClickView = null;
    // Submit is detached last, like the other fourteen, and its stored view is cleared as well.
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
