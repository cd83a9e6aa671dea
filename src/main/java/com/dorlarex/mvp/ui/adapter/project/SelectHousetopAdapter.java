/*
 * Shows a list of HousetopTypeItemBean types with a selected or unselected icon, where tapping a
 * row toggles that item's flag. Toggling works only while the static
 * ProjectProgressActivity.isInput is true; otherwise a fixed message is shown and nothing changes.
 * getTypeStr reads the flags of the first three rows and packs them into one code string.
 */
package com.dorlarex.mvp.ui.adapter.project;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.core_framwork.http.imageloader.glide.GlideCore;
import com.example.core_framwork.utils.CoreUtils;
import com.dorlarex.R;
import com.dorlarex.mvp.model.entity.project.HousetopTypeItemBean;
import com.dorlarex.mvp.ui.activity.project.ProjectProgressActivity;

public class SelectHousetopAdapter extends BaseQuickAdapter<HousetopTypeItemBean, BaseViewHolder> {

    private Context mContext;
    public int clickPotion = -1;

    public SelectHousetopAdapter(Context context) {
        super(R.layout.item_select_housetop);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HousetopTypeItemBean item) {
        helper.setText(R.id.tv_type_name, item.getTypeStr());
        if(item.isSelect()){
            GlideCore.with(mContext).load(R.mipmap.selected).skipMemoryCache(true).into((ImageView) helper.getView(R.id.iv_select));
        }else{
            GlideCore.with(mContext).load(R.mipmap.unselected).skipMemoryCache(true).into((ImageView) helper.getView(R.id.iv_select));
        }
        helper.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ProjectProgressActivity.isInput) {
                    // Flips the bound item in place and redraws the whole list so the icon
                    // reloads.
                    item.setSelect(!item.isSelect());
                    notifyDataSetChanged();
                }else{
                    CoreUtils.makeText(mContext, "回显中，不可以修改数据");
                }
            }
        });
    }

    /**
     * Requires at least three items, or get throws. All three selected gives "7", rows 0 and 1
     * give "6", rows 1 and 2 give "5", rows 0 and 2 give "4", a single row gives its index plus
     * one, and none gives "". The all-three test must come first because every pair test would
     * also match. Example: rows 0 and 2 selected fail the first three tests and match the fourth,
     * giving "4".
     */
    public String getTypeStr() {
        String str = "";
        if(getData().get(0).isSelect() && getData().get(1).isSelect() && getData().get(2).isSelect()){
            str = "7";
        }else if(getData().get(0).isSelect() && getData().get(1).isSelect()){
            str = "6";
        }else if(getData().get(1).isSelect() && getData().get(2).isSelect()){
            str = "5";
        }else if(getData().get(0).isSelect() && getData().get(2).isSelect()){
            str = "4";
        }else if(getData().get(2).isSelect()){
            str = "3";
        }else if(getData().get(1).isSelect()){
            str = "2";
        }else if(getData().get(0).isSelect()){
            str = "1";
        }
        return str;
    }
}
