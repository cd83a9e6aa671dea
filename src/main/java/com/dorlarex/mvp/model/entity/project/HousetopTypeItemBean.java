/*
 * A text label with a selection flag that can be toggled in place; the flag starts false.
 */
package com.dorlarex.mvp.model.entity.project;

public class HousetopTypeItemBean {
    private String typeStr;
    private boolean select;

    public String getTypeStr() { return typeStr; }
    public void setTypeStr(String typeStr) { this.typeStr = typeStr; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
