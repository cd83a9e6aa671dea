/*
 * Represents one row of a finance-progress list for a multi-item adapter: title, subtitle,
 * content, progress text, a numeric status, status codes and status labels. The constructor sets
 * most fields and splits a comma-separated label string into the full label array plus the current
 * label. getItemType chooses the row layout from an explicit type set through setItemType, or, if
 * none was set, from whether a title is present.
 */
package com.dorlarex.mvp.model.entity.project;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FinanceServiceItemBean implements MultiItemEntity {

    private String title;//标题
    private String subtitle;//副标题
    private String currentProjectCode;//item的当前状态编码
    private int bigProgress;//当前所属流程的总进度
    private String[] statusAll;//当前步骤内所有子步骤的状态
    private String progress;//每步进度详情
    private String content;//正文
    private int status;//状态，对应页面样式
    /**
     * -1 means no type has been set; getItemType then derives the type from title.
     */
    private int itemType = -1; // 0 带总进度的item 1 普通item
    private String statusStr;//当前状态文字
    private String[] allStatusStr;//当前步骤内所有子步骤的状态文字

    /**
     * The parameters take subtitle before title. statusAll is a trailing varargs, so codes can be
     * passed one by one or as an array. currentProjectCode and itemType are not set here.
     */
    public FinanceServiceItemBean(String subtitle, String title, int bigProgress, String content, String statusStr, int status, String progress, String... statusAll) {
        this.subtitle = subtitle;
        this.title = title;
        this.bigProgress = bigProgress;
        this.content = content;
        this.status = status;
        this.progress = progress;
        this.statusAll = statusAll;
        // Splits on commas and keeps the first piece as the current label: "a,b,c" gives
        // allStatusStr [a, b, c] and statusStr "a". An empty string gives [""]. A null statusStr
        // throws NullPointerException. A string made only of commas splits into an empty array, so
        // indexing [0] throws ArrayIndexOutOfBoundsException.
        allStatusStr = statusStr.split(",");
        this.statusStr = allStatusStr[0];

    }

    public String getCurrentProjectCode() {
        return currentProjectCode;
    }

    public void setCurrentProjectCode(String currentProjectCode) {
        this.currentProjectCode = currentProjectCode;
    }

    public String[] getAllStatusStr() {
        return allStatusStr;
    }

    /**
     * Returns this so the call can be chained right after the constructor; any value other than -1
     * overrides the title-based choice.
     */
    public FinanceServiceItemBean setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    public void setAllStatusStr(String[] allStatusStr) {
        this.allStatusStr = allStatusStr;
    }

    public int getBigProgress() {
        return bigProgress;
    }

    public void setBigProgress(int bigProgress) {
        this.bigProgress = bigProgress;
    }

    public String[] getStatusAll() {
        return statusAll;
    }

    public void setStatusAll(String[] statusAll) {
        this.statusAll = statusAll;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    /**
     * Changes only the current label; allStatusStr keeps whatever the constructor or
     * setAllStatusStr stored.
     */
    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    @Override
    public int getItemType() {
        // Example: with no explicit type, title "x" gives 0, while a null or "" title gives 1.
        if (itemType != -1) {
            return itemType;
        } else {
            if (!TextUtils.isEmpty(title)) {
                return 0;
            } else {
                return 1;
            }
        }
    }


}
