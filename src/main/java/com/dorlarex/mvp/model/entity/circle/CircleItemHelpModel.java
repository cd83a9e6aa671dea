/*
 * Turns circle rows into CircleItemHelpBean wrappers with both expand flags cleared and appends
 * them to one list kept for the model's lifetime.
 */
package com.dorlarex.mvp.model.entity.circle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CircleItemHelpModel {
    private List<CircleItemHelpBean<CircleItemBean.RowsBean>> localHelpData;

    public CircleItemHelpModel() {
        localHelpData=new ArrayList<>();
    }

    public void addData(CircleItemBean.RowsBean...datas){
        // Arrays.asList wraps the varargs array, so rows are appended in argument order.
        addDataAll(Arrays.asList(datas));
    }
    public void addData(CircleItemBean data){
        addDataAll(data.getRows());
    }

    public void addDataAll(List<CircleItemBean.RowsBean> datas){
        CircleItemHelpBean<CircleItemBean.RowsBean> data;
        for(CircleItemBean.RowsBean rowsBean:datas){
            data=new CircleItemHelpBean<>();
            data.setCommentExpand(false);
            data.setContentExpand(false);
            data.setData(rowsBean);
            localHelpData.add(data);
        }
    }

    public List<CircleItemHelpBean<CircleItemBean.RowsBean>> getLocalHelpData() {
        // Returns the live list, so changes by the caller show up in the model.
        return localHelpData;
    }
}
