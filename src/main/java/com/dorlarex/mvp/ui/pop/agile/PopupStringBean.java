/*
 * Holds one string with an item type; getItemType returns that type, which a multi-item adapter
 * uses to choose the row's layout.
 */
package com.dorlarex.mvp.ui.pop.agile;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PopupStringBean implements MultiItemEntity {
    private String str;
    private int type;

    public PopupStringBean(String str, int type) {
        this.str = str;
        this.type = type;
    }

    @Override
    public int getItemType() { return type; }

    public String getStr() { return str; }
}
