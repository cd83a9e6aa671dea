/*
 * Plain data holder for a project record: each private field has a getter that returns it
 * unchanged and a setter that replaces it, with no validation and no derived values. Only id,
 * projectNo and projectName are typed. Every other field is declared Object, so whatever value is
 * set comes back as is, and callers must check and cast it themselves.
 */
package com.dorlarex.mvp.model.entity.guangliang;

public class ProjectBean {

    /**
     * Primitive long, so an unset id reads as 0 rather than null, and a caller cannot tell an
     * absent id from a real zero.
     */
    private long id;
    /**
     * projectNo and projectName further down are the only String fields here, and both stay null
     * until set.
     */
    private String projectNo;
    /**
     * From here on, apart from projectName, the fields are Object-typed: they may hold null or a
     * value of any type, and nothing in this class converts them.
     */
    private Object createUserId;
    private Object projectBid;
    private Object createUserInfo;
    private Object companyId;
    private Object managerUserId;
    private Object managerUserInfo;
    private Object projectCollaborators;
    private Object customerId;
    private Object customerInfo;
    /**
     * The field and accessor names keep the spelling owerName and owerPhone, so code reading these
     * values must use getOwerName and getOwerPhone as spelled.
     */
    private Object owerName;
    private Object owerPhone;
    private Object projectCodes;
    private Object payType;
    private Object province;
    private Object city;
    private Object area;
    private Object address;
    private Object completeAddress;
    /**
     * The status fields are untyped Objects, and this class defines no status values and no
     * transitions between them.
     */
    private Object projectStatus;
    private Object financeStatus;
    private Object engineeStatus;
    private Object financeType;
    private Object projectType;
    /**
     * The lower-case spelling carries into the accessor names getIstop and setIstop.
     */
    private Object istop;
    private Object stopReason;
    private Object engineerAudit;
    private Object engineerNotReason;
    private Object riskAudit;
    private Object riskNotReason;
    private Object updateCodeTime;
    private String projectName;
    private Object brandId;
    private Object saasCodes;
    /**
     * gmtModified and gmtCreate are Object here, unlike the long-typed fields of the same names in
     * ProjectLogDTOBean and SpecialBean, so their values cannot be compared or formatted without a
     * cast.
     */
    private Object gmtModified;
    private Object gmtCreate;
    private Object beginTime;
    private Object endTime;
    private Object guest;
    private Object key;
    private Object sn;
    /**
     * The URL fields are stored as Object, not String, so no URL parsing or checking takes place.
     */
    private Object financeLeaseRecommendUrl;
    private Object marineInvoiceUrl;
    private Object marineInsuranceUrl;
    private Object stationStatus;
    /**
     * startNo and pageSize are stored like any other field, and this class does not use them to
     * page anything.
     */
    private Object startNo;
    private Object pageSize;
    private Object contractFlag;
    private Object faceStatus;
    private Object loginUserId;
    private Object reportUser;
    private Object companyName;
    private Object capacitySize;
    /**
     * The fee and ratio fields are Object, so no arithmetic happens here. A caller must cast to a
     * numeric type first and handle null.
     */
    private Object contractFee;
    private Object loanFee;
    private Object customFee;
    private Object leverRatio;
    private Object code;
    private Object companyEngineName;
    private Object installCode;
    private Object installStatus;
    private Object engineTime;
    private Object deliveryTime;
    private Object nextPrompt;

    /**
     * Returns the primitive id, which is 0 when it was never set.
     */
    public long getId() {
        return id;
    }

    /**
     * Storing 0 leaves the bean indistinguishable from one whose id was never set.
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * May return null, and no default is substituted, unlike SpecialBean.getDetailId.
     */
    public String getProjectNo() {
        return projectNo;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    /**
     * Returns the stored Object unchanged. The same holds for every Object-typed getter below.
     */
    public Object getCreateUserId() {
        return createUserId;
    }

    /**
     * Accepts any value, including null, without a check. The same holds for every Object-typed
     * setter below.
     */
    public void setCreateUserId(Object createUserId) {
        this.createUserId = createUserId;
    }

    public Object getProjectBid() {
        return projectBid;
    }

    public void setProjectBid(Object projectBid) {
        this.projectBid = projectBid;
    }

    public Object getCreateUserInfo() {
        return createUserInfo;
    }

    public void setCreateUserInfo(Object createUserInfo) {
        this.createUserInfo = createUserInfo;
    }

    public Object getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
    }

    public Object getManagerUserId() {
        return managerUserId;
    }

    public void setManagerUserId(Object managerUserId) {
        this.managerUserId = managerUserId;
    }

    public Object getManagerUserInfo() {
        return managerUserInfo;
    }

    public void setManagerUserInfo(Object managerUserInfo) {
        this.managerUserInfo = managerUserInfo;
    }

    public Object getProjectCollaborators() {
        return projectCollaborators;
    }

    public void setProjectCollaborators(Object projectCollaborators) {
        this.projectCollaborators = projectCollaborators;
    }

    public Object getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Object customerId) {
        this.customerId = customerId;
    }

    public Object getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(Object customerInfo) {
        this.customerInfo = customerInfo;
    }

    public Object getOwerName() {
        return owerName;
    }

    public void setOwerName(Object owerName) {
        this.owerName = owerName;
    }

    public Object getOwerPhone() {
        return owerPhone;
    }

    public void setOwerPhone(Object owerPhone) {
        this.owerPhone = owerPhone;
    }

    public Object getProjectCodes() {
        return projectCodes;
    }

    public void setProjectCodes(Object projectCodes) {
        this.projectCodes = projectCodes;
    }

    public Object getPayType() {
        return payType;
    }

    public void setPayType(Object payType) {
        this.payType = payType;
    }

    public Object getProvince() {
        return province;
    }

    public void setProvince(Object province) {
        this.province = province;
    }

    public Object getCity() {
        return city;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public Object getArea() {
        return area;
    }

    public void setArea(Object area) {
        this.area = area;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getCompleteAddress() {
        return completeAddress;
    }

    public void setCompleteAddress(Object completeAddress) {
        this.completeAddress = completeAddress;
    }

    public Object getProjectStatus() {
        return projectStatus;
    }

    public void setProjectStatus(Object projectStatus) {
        this.projectStatus = projectStatus;
    }

    public Object getFinanceStatus() {
        return financeStatus;
    }

    public void setFinanceStatus(Object financeStatus) {
        this.financeStatus = financeStatus;
    }

    public Object getEngineeStatus() {
        return engineeStatus;
    }

    public void setEngineeStatus(Object engineeStatus) {
        this.engineeStatus = engineeStatus;
    }

    public Object getFinanceType() {
        return financeType;
    }

    public void setFinanceType(Object financeType) {
        this.financeType = financeType;
    }

    public Object getProjectType() {
        return projectType;
    }

    public void setProjectType(Object projectType) {
        this.projectType = projectType;
    }

    public Object getIstop() {
        return istop;
    }

    public void setIstop(Object istop) {
        this.istop = istop;
    }

    public Object getStopReason() {
        return stopReason;
    }

    public void setStopReason(Object stopReason) {
        this.stopReason = stopReason;
    }

    public Object getEngineerAudit() {
        return engineerAudit;
    }

    public void setEngineerAudit(Object engineerAudit) {
        this.engineerAudit = engineerAudit;
    }

    public Object getEngineerNotReason() {
        return engineerNotReason;
    }

    public void setEngineerNotReason(Object engineerNotReason) {
        this.engineerNotReason = engineerNotReason;
    }

    public Object getRiskAudit() {
        return riskAudit;
    }

    public void setRiskAudit(Object riskAudit) {
        this.riskAudit = riskAudit;
    }

    public Object getRiskNotReason() {
        return riskNotReason;
    }

    public void setRiskNotReason(Object riskNotReason) {
        this.riskNotReason = riskNotReason;
    }

    public Object getUpdateCodeTime() {
        return updateCodeTime;
    }

    public void setUpdateCodeTime(Object updateCodeTime) {
        this.updateCodeTime = updateCodeTime;
    }

    /**
     * Returns null when unset, so callers that display it need their own fallback.
     */
    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Object getBrandId() {
        return brandId;
    }

    public void setBrandId(Object brandId) {
        this.brandId = brandId;
    }

    public Object getSaasCodes() {
        return saasCodes;
    }

    public void setSaasCodes(Object saasCodes) {
        this.saasCodes = saasCodes;
    }

    public Object getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Object gmtModified) {
        this.gmtModified = gmtModified;
    }

    public Object getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Object gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Object getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Object beginTime) {
        this.beginTime = beginTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public Object getGuest() {
        return guest;
    }

    public void setGuest(Object guest) {
        this.guest = guest;
    }

    public Object getKey() {
        return key;
    }

    public void setKey(Object key) {
        this.key = key;
    }

    public Object getSn() {
        return sn;
    }

    public void setSn(Object sn) {
        this.sn = sn;
    }

    public Object getFinanceLeaseRecommendUrl() {
        return financeLeaseRecommendUrl;
    }

    public void setFinanceLeaseRecommendUrl(Object financeLeaseRecommendUrl) {
        this.financeLeaseRecommendUrl = financeLeaseRecommendUrl;
    }

    public Object getMarineInvoiceUrl() {
        return marineInvoiceUrl;
    }

    public void setMarineInvoiceUrl(Object marineInvoiceUrl) {
        this.marineInvoiceUrl = marineInvoiceUrl;
    }

    public Object getMarineInsuranceUrl() {
        return marineInsuranceUrl;
    }

    public void setMarineInsuranceUrl(Object marineInsuranceUrl) {
        this.marineInsuranceUrl = marineInsuranceUrl;
    }

    public Object getStationStatus() {
        return stationStatus;
    }

    public void setStationStatus(Object stationStatus) {
        this.stationStatus = stationStatus;
    }

    public Object getStartNo() {
        return startNo;
    }

    public void setStartNo(Object startNo) {
        this.startNo = startNo;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public Object getContractFlag() {
        return contractFlag;
    }

    public void setContractFlag(Object contractFlag) {
        this.contractFlag = contractFlag;
    }

    public Object getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(Object faceStatus) {
        this.faceStatus = faceStatus;
    }

    public Object getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(Object loginUserId) {
        this.loginUserId = loginUserId;
    }

    public Object getReportUser() {
        return reportUser;
    }

    public void setReportUser(Object reportUser) {
        this.reportUser = reportUser;
    }

    public Object getCompanyName() {
        return companyName;
    }

    public void setCompanyName(Object companyName) {
        this.companyName = companyName;
    }

    public Object getCapacitySize() {
        return capacitySize;
    }

    public void setCapacitySize(Object capacitySize) {
        this.capacitySize = capacitySize;
    }

    public Object getContractFee() {
        return contractFee;
    }

    public void setContractFee(Object contractFee) {
        this.contractFee = contractFee;
    }

    public Object getLoanFee() {
        return loanFee;
    }

    public void setLoanFee(Object loanFee) {
        this.loanFee = loanFee;
    }

    public Object getCustomFee() {
        return customFee;
    }

    public void setCustomFee(Object customFee) {
        this.customFee = customFee;
    }

    public Object getLeverRatio() {
        return leverRatio;
    }

    public void setLeverRatio(Object leverRatio) {
        this.leverRatio = leverRatio;
    }

    /**
     * Returns the raw code object, with no mapping of the kind ProjectLogDTOBean.getOperationCode
     * applies.
     */
    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public Object getCompanyEngineName() {
        return companyEngineName;
    }

    public void setCompanyEngineName(Object companyEngineName) {
        this.companyEngineName = companyEngineName;
    }

    public Object getInstallCode() {
        return installCode;
    }

    public void setInstallCode(Object installCode) {
        this.installCode = installCode;
    }

    public Object getInstallStatus() {
        return installStatus;
    }

    public void setInstallStatus(Object installStatus) {
        this.installStatus = installStatus;
    }

    public Object getEngineTime() {
        return engineTime;
    }

    public void setEngineTime(Object engineTime) {
        this.engineTime = engineTime;
    }

    public Object getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Object deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    /**
     * As with the other pairs, this getter returns exactly what the setter below stored.
     */
    public Object getNextPrompt() {
        return nextPrompt;
    }

    public void setNextPrompt(Object nextPrompt) {
        this.nextPrompt = nextPrompt;
    }
}
