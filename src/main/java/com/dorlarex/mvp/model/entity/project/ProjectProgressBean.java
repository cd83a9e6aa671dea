/*
 * A serializable, field-only record of one project's progress. It holds a financing flag and type,
 * a top flag, the engineering and risk-control review statuses and rejection texts, owner and
 * address details, and several URLs. It has no logic: every accessor reads or writes one field
 * directly. Because it is Serializable, the whole object, including owner identity and account
 * text, travels together wherever it is serialized.
 */
package com.dorlarex.mvp.model.entity.project;

import java.io.Serializable;

public class ProjectProgressBean implements Serializable {
    /**
     * A primitive boolean, so it reads false until a setter runs, and there is no separate
     * "unknown" state.
     */
    private boolean closeFinance;

    public boolean isCloseFinance() {
        return closeFinance;
    }

    public void setCloseFinance(boolean closeFinance) {
        this.closeFinance = closeFinance;
    }

    /**
     * 是否置顶
     */
    private String istop;

    /**
     * Plain text with no check or fixed set of values here; whatever the setter receives is kept
     * as-is.
     */
    private String financeType;

    public String getIstop() {
        return istop;
    }

    public void setIstop(String istop) {
        this.istop = istop;
    }

    public String getFinanceType() {
        return financeType;
    }

    public void setFinanceType(String financeType) {
        this.financeType = financeType;
    }

    private String glUrl;

    public String getGlUrl() {
        return glUrl;
    }

    public void setGlUrl(String glUrl) {
        this.glUrl = glUrl;
    }

    private String orderViewUrl;
    /**
     * orderId is text and is independent of the numeric projectId; neither is derived from the
     * other.
     */
    private String orderId;

    public String getOrderViewUrl() {
        return orderViewUrl;
    }

    public void setOrderViewUrl(String orderViewUrl) {
        this.orderViewUrl = orderViewUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    private String saasLoginUrl;

    public String getSaasLoginUrl() {
        return saasLoginUrl;
    }

    public void setSaasLoginUrl(String saasLoginUrl) {
        this.saasLoginUrl = saasLoginUrl;
    }

    /**
     * 工程审核意见
     */
    private String engineNotPass;

    /**
     * engineNotPass and engineerNotReason are separate fields with their own accessors, and
     * setting one leaves the other unchanged. The same holds for riskNotPass and riskNotReason.
     */
    public String getEngineNotPass() {
        return engineNotPass;
    }

    public void setEngineNotPass(String engineNotPass) {
        this.engineNotPass = engineNotPass;
    }

    /**
     * 业主电话
     */
    private String ownerPhone;

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    /**
     * 电站业主
     */
    private String ownerName;

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    /**
     * 工程审核不通过原因
     */
    private String engineerNotReason;

    public String getEngineerNotReason() {
        return engineerNotReason;
    }

    public void setEngineerNotReason(String engineerNotReason) {
        this.engineerNotReason = engineerNotReason;
    }

    /**
     * 风控审核不通过原因
     */
    private String riskNotReason;

    public String getRiskNotReason() {
        return riskNotReason;
    }

    public void setRiskNotReason(String riskNotReason) {
        this.riskNotReason = riskNotReason;
    }


    /**
     * 工程审核状态
     */
    private int engineStatus;
    /**
     * 风控审核状态
     */
    private int riskStatus;

    /**
     * Returns 0 when never set, because the field is a primitive int. No mapping from number to
     * status meaning exists in this class.
     */
    public int getEngineStatus() {
        return engineStatus;
    }

    public void setEngineStatus(int engineStatus) {
        this.engineStatus = engineStatus;
    }

    /**
     * Like getEngineStatus, this gives 0 by default, so an unset status and a status sent as 0
     * look the same.
     */
    public int getRiskStatus() {
        return riskStatus;
    }

    public void setRiskStatus(int riskStatus) {
        this.riskStatus = riskStatus;
    }


    /**
     * A primitive int that defaults to 0, while projectNo is a separate text identifier that may
     * be null.
     */
    private int projectId;
    /**
     * 项目编号
     */
    private String projectNo;
    /**
     * 风控审核未通过原因
     */
    private String riskNotPass;

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public String getRiskNotPass() {
        return riskNotPass;
    }

    public void setRiskNotPass(String riskNotPass) {
        this.riskNotPass = riskNotPass;
    }

    /**
     * EDPS、工单编号集合
     */
    private String projectCodes;

    /**
     * Returns the collection as a single String exactly as set; no splitting or parsing happens
     * here.
     */
    public String getProjectCodes() {
        return projectCodes;
    }

    public void setProjectCodes(String projectCodes) {
        this.projectCodes = projectCodes;
    }

    /**
     * 完整地址
     */
    private String completeAddress;
    /**
     * 回款账户
     */
    private String repaymentCard;

    public String getCompleteAddress() {
        return completeAddress;
    }

    public void setCompleteAddress(String completeAddress) {
        this.completeAddress = completeAddress;
    }

    public String getRepaymentCard() {
        return repaymentCard;
    }

    public void setRepaymentCard(String repaymentCard) {
        this.repaymentCard = repaymentCard;
    }

    /**
     * 身份证号码
     */
    private String ownerIdNumber;

    public String getOwnerIdNumber() {
        return ownerIdNumber;
    }

    public void setOwnerIdNumber(String ownerIdNumber) {
        this.ownerIdNumber = ownerIdNumber;
    }

    /**
     * 详细地址
     */
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Region parts are stored as int codes, unlike the text fields address and completeAddress.
     * Each code reads 0 until set.
     */
    private int province;

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    private int city;

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    private int area;

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }
}
