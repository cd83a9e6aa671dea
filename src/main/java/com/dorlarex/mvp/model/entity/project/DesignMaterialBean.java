/*
 * Holds a project's design-material record: string identifiers, a modification time, operation
 * text, the design plan and its display name, device data as a single string, and a list of
 * project log entries. Every value passes straight through its getter and setter. Nothing is
 * parsed, so designPlan and devicesData are opaque text to this class.
 */
package com.dorlarex.mvp.model.entity.project;

import com.dorlarex.mvp.model.entity.guangliang.ProjectLogDTOBean;

import java.util.List;

public class DesignMaterialBean {

    private String detailId;
    /**
     * A String here, unlike the int projectId in CreditMaterialGuysBean, so callers must convert
     * when carrying the id between the two beans.
     */
    private String projectId;
    /**
     * A primitive long, so a missing value reads as 0 rather than null.
     */
    private long gmtModified;
    private String operateInfo;

    private String designPlan;
    private String designPlanName;
    private String devicesData;
    /**
     * Not defaulted to an empty list; code that iterates it must handle null.
     */
    private List<ProjectLogDTOBean> projectLogDTOList;


    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDesignPlanName() {
        return designPlanName;
    }

    public void setDesignPlanName(String designPlanName) {
        this.designPlanName = designPlanName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getDesignPlan() {
        return designPlan;
    }

    public void setDesignPlan(String designPlan) {
        this.designPlan = designPlan;
    }

    public String getDevicesData() {
        return devicesData;
    }

    public void setDevicesData(String devicesData) {
        this.devicesData = devicesData;
    }

    public String getOperateInfo() {
        return operateInfo;
    }

    public void setOperateInfo(String operateInfo) {
        this.operateInfo = operateInfo;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public List<ProjectLogDTOBean> getProjectLogDTOList() {
        return projectLogDTOList;
    }

    public void setProjectLogDTOList(List<ProjectLogDTOBean> projectLogDTOList) {
        this.projectLogDTOList = projectLogDTOList;
    }
}
