/*
 * Holds a status snapshot for one project: four stage status strings, each paired with an int
 * field of the same stage name ending in Click, plus a finance type, two code fields and a list of
 * SpecialBean records. The accessors only store and return values. Nothing here checks that a
 * status and its Click value agree, and nothing derives one from the other.
 */
package com.dorlarex.mvp.model.entity.guangliang;

import java.util.List;

public class ProjectStatusBean {

    /**
     * Primitive long, so a bean whose projectId was never set reads 0.
     */
    private long projectId;
    /**
     * Object-typed, unlike the String saasCodes below, so the getter returns whatever was set and
     * callers must cast it.
     */
    private Object projectCodes;
    private String saasCodes;
    /**
     * Primitive int, so an unset value reads as 0.
     */
    private int financeType;
    /**
     * The status strings are null until set, and no default is substituted.
     */
    private String designStatus;
    private String buildStatus;
    private String contractStatus;
    private String appriseStatus;
    /**
     * The Click ints default to 0 when unset. Each pairs by name with a status string above:
     * designClick with designStatus, buildClick with buildStatus, and so on.
     */
    private int designClick;
    private int buildClick;
    private int contractClick;
    private int appriseClick;

    /**
     * The getter returns the same reference the setter stored, so it may be null, and changes a
     * caller makes to the list show through the bean.
     */
    private List<SpecialBean> specialMatterList;

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public Object getProjectCodes() {
        return projectCodes;
    }

    public void setProjectCodes(Object projectCodes) {
        this.projectCodes = projectCodes;
    }

    public String getSaasCodes() {
        return saasCodes;
    }

    public void setSaasCodes(String saasCodes) {
        this.saasCodes = saasCodes;
    }

    public int getFinanceType() {
        return financeType;
    }

    public void setFinanceType(int financeType) {
        this.financeType = financeType;
    }

    public String getDesignStatus() {
        return designStatus;
    }

    public void setDesignStatus(String designStatus) {
        this.designStatus = designStatus;
    }

    public String getBuildStatus() {
        return buildStatus;
    }

    public void setBuildStatus(String buildStatus) {
        this.buildStatus = buildStatus;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getAppriseStatus() {
        return appriseStatus;
    }

    public void setAppriseStatus(String appriseStatus) {
        this.appriseStatus = appriseStatus;
    }

    public int getDesignClick() {
        return designClick;
    }

    public void setDesignClick(int designClick) {
        this.designClick = designClick;
    }

    public int getBuildClick() {
        return buildClick;
    }

    public void setBuildClick(int buildClick) {
        this.buildClick = buildClick;
    }

    public int getContractClick() {
        return contractClick;
    }

    public void setContractClick(int contractClick) {
        this.contractClick = contractClick;
    }

    public int getAppriseClick() {
        return appriseClick;
    }

    public void setAppriseClick(int appriseClick) {
        this.appriseClick = appriseClick;
    }

    public List<SpecialBean> getSpecialMatterList() {
        return specialMatterList;
    }

    public void setSpecialMatterList(List<SpecialBean> specialMatterList) {
        this.specialMatterList = specialMatterList;
    }
}
