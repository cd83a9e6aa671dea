/*
 * Lists roof type options, each toggling its own selected flag when its row is tapped, and folds
 * the selection state of the first three options into one code string.
 */
package com.dorlarex.mvp.ui.adapter.projectx;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlarex.R;
import com.dorlarex.mvp.model.entity.project.HousetopTypeItemBean;

public class SelectRoofXAdapter extends BaseQuickAdapter<HousetopTypeItemBean, BaseViewHolder> {
    private Context mContext;

    public SelectRoofXAdapter(Context context) {
        super(R.layout.item_select_housetop);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final HousetopTypeItemBean data) {
        holder.setText(R.id.tv_type_name, data.getTypeStr());
        holder.setImageResource(R.id.iv_select,data.isSelect()?R.mipmap.selected:R.mipmap.unselected);
        holder.getView(R.id.root).setOnClickListener(v -> {
            data.setSelect(!data.isSelect());
            // Rebinds every row so the toggled item's check icon refreshes.
            notifyDataSetChanged();
        });
    }

    /**
     * Needs at least three items. Combinations are checked from largest first: all three give "7",
     * first and second "6", second and third "5", first and third "4", then third alone "3",
     * second "2", first "1", and none gives an empty string; for example, first and third selected
     * returns "4".
     */
    public String getTypeStr(){
        return getData().get(0).isSelect()&&getData().get(1).isSelect()&&getData().get(2).isSelect()?"7":
                getData().get(0).isSelect()&&getData().get(1).isSelect()?"6":
                        getData().get(1).isSelect()&&(getData().get(2).isSelect())?"5":
                                getData().get(0).isSelect()&&(getData().get(2).isSelect())?"4":
                                        getData().get(2).isSelect()?"3":
                                        getData().get(1).isSelect()?"2":
                                                getData().get(0).isSelect()?"1":"";
    }
}
