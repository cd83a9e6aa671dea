/*
 * Adapter for popup list rows. It shows each item's text in a normal or small row layout chosen by
 * item type, and reports taps on the text through the adapter's child-click listener.
 */
package com.dorlarex.mvp.ui.pop.agile;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlarex.R;

import java.util.List;

public class FaceSignWaitPopAdapter extends BaseMultiItemQuickAdapter<PopupStringBean, BaseViewHolder> {


    private Context mContext;

    public FaceSignWaitPopAdapter(List<PopupStringBean> data, Context context) {
        super(data);
        this.mContext = context;
        // Item type 0 uses the normal row layout and type 1 the small one.
        addItemType(0, R.layout.item_pop_normal);
        addItemType(1, R.layout.item_pop_small);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopupStringBean item) {
        helper.setText(R.id.tv_text, item.getStr());
        helper.addOnClickListener(R.id.tv_text);
    }
}
