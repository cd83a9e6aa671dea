/*
 * Connects ReturnMoneyXActivity's header, list and refresh-layout fields to the views in its
 * layout, and clears them on unbind. Each id is looked up in one root view and type-checked before
 * it is assigned. unbind releases the activity once and then nulls every bound field.
 */
package com.dorlarex.mvp.ui.activity.projectx;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlarex.R;

public class ReturnMoneyXActivity_ViewBinding implements Unbinder {
  private ReturnMoneyXActivity target;

  public ReturnMoneyXActivity_ViewBinding(ReturnMoneyXActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnMoneyXActivity_ViewBinding(ReturnMoneyXActivity target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type for any id fails here rather than later as a null
    // field.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvArrearage = Utils.findRequiredViewAsType(source, R.id.tv_arrearage, "field 'tvArrearage'", TextView.class);
    target.tvContractMoney = Utils.findRequiredViewAsType(source, R.id.tv_contract_money, "field 'tvContractMoney'", TextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tvReturnMoney'", TextView.class);
    target.rvReturnMoney = Utils.findRequiredViewAsType(source, R.id.rv_return_money, "field 'rvReturnMoney'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReturnMoneyXActivity target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvName = null;
    target.tvArrearage = null;
    target.tvContractMoney = null;
    target.tvReturnMoney = null;
    target.rvReturnMoney = null;
    target.srlRefresh = null;
  }
}
