/*
 * Binds device beans to item_design_material rows, writing each device's name, model and amount
 * into three text views, with no click handling.
 */
package com.dorlarex.mvp.ui.adapter.project;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlarex.R;
import com.dorlarex.mvp.model.entity.project.DevicesDataBean;

/**
 * 材料设计服务的适配器
 */
public class DesignMaterialAdapter extends BaseQuickAdapter<DevicesDataBean, BaseViewHolder> {


    public DesignMaterialAdapter() {
        super(R.layout.item_design_material);
    }

    @Override
    protected void convert(BaseViewHolder helper, DevicesDataBean item) {
        helper.setText(R.id.tv_device_name, item.getDeviceName());
        helper.setText(R.id.tv_model, item.getModel());
        helper.setText(R.id.tv_amount, item.getAmount());
    }
}
