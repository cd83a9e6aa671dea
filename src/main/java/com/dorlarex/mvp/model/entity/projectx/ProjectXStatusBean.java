/*
 * Describes one project's status through each stage, survey, design, build, grid connection,
 * contract and return money, as free-form strings. It also carries saas login and order URLs and
 * the saas project codes. It is a serializable field holder with no logic. Each accessor reads or
 * writes one field, and any field not set stays null, or 0 for projectId.
 */
package com.dorlarex.mvp.model.entity.projectx;

import java.io.Serializable;

public class ProjectXStatusBean implements Serializable {
    /**
     * A long here, while ProjectProgressBean stores projectId as an int. Casting a long to int
     * keeps only the low 32 bits, so large ids would change.
     */
    private long projectId;

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    /**
     * 勘察阶段
     */
    private String surveyStatus;

    /**
     * Stage statuses are strings rather than numbers and are null when unset. Compare them with
     * equals, not ==.
     */
    public String getSurveyStatus() {
        return surveyStatus;
    }

    public void setSurveyStatus(String surveyStatus) {
        this.surveyStatus = surveyStatus;
    }

    /**
     * 设计阶段
     */
    private String designStatus;

    public String getDesignStatus() {
        return designStatus;
    }

    public void setDesignStatus(String designStatus) {
        this.designStatus = designStatus;
    }

    /**
     * 搭建阶段
     */
    private String buildStatus;

    public String getBuildStatus() {
        return buildStatus;
    }

    public void setBuildStatus(String buildStatus) {
        this.buildStatus = buildStatus;
    }

    /**
     *并网阶段
     */
    private String ongridStatus;

    public String getOngridStatus() {
        return ongridStatus;
    }

    public void setOngridStatus(String ongridStatus) {
        this.ongridStatus = ongridStatus;
    }

    /**
     * 合同阶段
     */
    private String contractStatus;

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    /**
     * 回款阶段
     */
    private String returnMoneyStatus;

    public String getReturnMoneyStatus() {
        return returnMoneyStatus;
    }

    public void setReturnMoneyStatus(String returnMoneyStatus) {
        this.returnMoneyStatus = returnMoneyStatus;
    }

    /**
     * 免登陆地址saas
     */
    private String saasLoginUrl;

    public String getSaasLoginUrl() {
        return saasLoginUrl;
    }

    public void setSaasLoginUrl(String saasLoginUrl) {
        this.saasLoginUrl = saasLoginUrl;
    }

    /**
     * Stored and returned unchanged; nothing here builds it from saasLoginUrl or links the two.
     */
    private String saasOrderUrl;

    public String getSaasOrderUrl() {
        return saasOrderUrl;
    }

    public void setSaasOrderUrl(String saasOrderUrl) {
        this.saasOrderUrl = saasOrderUrl;
    }

    /**
     * 项目编号-saas
     */
    private String saasCodes;

    /**
     * Returned as one String exactly as set; no splitting into separate codes happens here.
     */
    public String getSaasCodes() {
        return saasCodes;
    }

    public void setSaasCodes(String saasCodes) {
        this.saasCodes = saasCodes;
    }
}
