/*
 * One project log entry: its creation time as text, and remarks.
 */
package com.dorlarex.mvp.model.entity.project;

public class ProjectOneLogBean {
    private String gmtCreate;
    private String remarks;

    public String getGmtCreate() { return gmtCreate; }
    public String getRemarks() { return remarks; }
}
