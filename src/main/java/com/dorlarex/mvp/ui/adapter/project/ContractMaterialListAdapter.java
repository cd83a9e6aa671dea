/*
 * Binds contract material beans to item_text_next rows showing each contract name, and registers
 * root_view as a child click view so a tap on it reaches the adapter's child-click listener with
 * the row position.
 */
package com.dorlarex.mvp.ui.adapter.project;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlarex.R;
import com.dorlarex.mvp.model.entity.project.ContractMaterialBean;

/**
 * 合同材料列表的适配器
 */
public class ContractMaterialListAdapter extends BaseQuickAdapter<ContractMaterialBean, BaseViewHolder> {


    private Activity mActivity;

    public ContractMaterialListAdapter(Activity activity) {
        super(R.layout.item_text_next);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractMaterialBean item) {
        helper.setText(R.id.tv_text, item.getContractName());
        helper.addOnClickListener(R.id.root_view);
    }
}
