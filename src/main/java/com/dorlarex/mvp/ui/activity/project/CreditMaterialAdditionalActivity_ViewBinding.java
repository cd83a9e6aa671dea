/*
 * Binds the activity's annotated view fields. The constructor looks up each id in a source view,
 * which defaults to the window's decor view, and casts the result to the field's type;
 * Utils.findRequiredViewAsType reports a missing or mismatched view as an error that names the
 * field. unbind clears every field and the stored target, so calling it a second time throws
 * IllegalStateException.
 */
package com.dorlarex.mvp.ui.activity.project;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class CreditMaterialAdditionalActivity_ViewBinding implements Unbinder {
  private CreditMaterialAdditionalActivity target;

  @UiThread
  public CreditMaterialAdditionalActivity_ViewBinding(CreditMaterialAdditionalActivity target) {
    // The decor view is the root of the activity's window, so every id from the activity layout
    // can be found under it. That means the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditMaterialAdditionalActivity_ViewBinding(CreditMaterialAdditionalActivity target,
      View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.etFamilyName = Utils.findRequiredViewAsType(source, R.id.et_family_name, "field 'etFamilyName'", EditText.class);
    target.etFamilyLink = Utils.findRequiredViewAsType(source, R.id.et_family_link, "field 'etFamilyLink'", EditText.class);
    target.etFriendName = Utils.findRequiredViewAsType(source, R.id.et_friend_name, "field 'etFriendName'", EditText.class);
    target.etFriendLink = Utils.findRequiredViewAsType(source, R.id.et_friend_link, "field 'etFriendLink'", EditText.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvCreateCardStatus = Utils.findRequiredViewAsType(source, R.id.tv_create_card_status, "field 'tvCreateCardStatus'", TextView.class);
    target.llCreateCard = Utils.findRequiredViewAsType(source, R.id.ll_create_card, "field 'llCreateCard'", LinearLayout.class);
    target.tvInstallmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_installment_status, "field 'tvInstallmentStatus'", TextView.class);
    target.llInstallment = Utils.findRequiredViewAsType(source, R.id.ll_installment, "field 'llInstallment'", LinearLayout.class);
    target.llNewItem = Utils.findRequiredViewAsType(source, R.id.ll_new_item, "field 'llNewItem'", LinearLayout.class);
    target.llOldItem = Utils.findRequiredViewAsType(source, R.id.ll_old_item, "field 'llOldItem'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditMaterialAdditionalActivity target = this.target;
    // The target reference doubles as the bound-state marker: it is cleared first, then each view
    // field is set to null so the activity holds no views after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.etFamilyName = null;
    target.etFamilyLink = null;
    target.etFriendName = null;
    target.etFriendLink = null;
    target.root = null;
    target.recyclerView = null;
    target.tvCreateCardStatus = null;
    target.llCreateCard = null;
    target.tvInstallmentStatus = null;
    target.llInstallment = null;
    target.llNewItem = null;
    target.llOldItem = null;
    target.tvSubmit = null;
    target.llBottom = null;
  }
}
