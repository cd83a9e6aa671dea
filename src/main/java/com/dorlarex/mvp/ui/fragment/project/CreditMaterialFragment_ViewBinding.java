/*
 * Connects a CreditMaterialFragment to the views of its inflated layout and later lets them go.
 * The constructor finds ten views by id under the given source view and assigns each one directly
 * into a field of the fragment. unbind clears the same ten fields and drops the target reference.
 * The constructor must run on the UI thread once the layout exists, and unbind may succeed only
 * once per binding.
 */
package com.dorlarex.mvp.ui.fragment.project;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class CreditMaterialFragment_ViewBinding implements Unbinder {
  private CreditMaterialFragment target;

  @UiThread
  public CreditMaterialFragment_ViewBinding(CreditMaterialFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another
    // class. The quoted text only names the field in that error message.
    target.recyclerUpload = Utils.findRequiredViewAsType(source, R.id.recycler_upload, "field 'recyclerUpload'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
    target.etCardLimit = Utils.findRequiredViewAsType(source, R.id.et_card_limit, "field 'etCardLimit'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rlRelationship = Utils.findRequiredViewAsType(source, R.id.rl_relationship, "field 'rlRelationship'", RelativeLayout.class);
    target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
    target.recyclerResult = Utils.findRequiredViewAsType(source, R.id.recycler_result, "field 'recyclerResult'", RecyclerView.class);
    // The field is typed as ConstraintLayout despite its prefix, so the layout must declare
    // ll_result as a ConstraintLayout.
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", ConstraintLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreditMaterialFragment target = this.target;
    // Because target is nulled just below, a second unbind call ends here with the exception
    // instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout it no longer shows.
    target.recyclerUpload = null;
    target.etName = null;
    target.etCardNumber = null;
    target.etCardLimit = null;
    target.etPhone = null;
    target.rlRelationship = null;
    target.tvRelationship = null;
    target.recyclerResult = null;
    target.llResult = null;
    target.root = null;
  }
}
