/*
 * Carries one contract of a project: its name, amount and sign date as plain strings, the signer's
 * id and info, extra URLs and files, and the project log entries. detailId, otherFile and
 * projectLogDTOList have getters only, so nothing in this class can set them.
 */
package com.dorlarex.mvp.model.entity.projectx;

import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.guangliang.ProjectLogDTOBean;
import java.util.List;

public class ContractXBean {
    private String projectId;
    private String contractName;
    /**
     * The amount stays a String; nothing here parses it or checks it as a number.
     */
    private String contractMoney;
    private String signDate;
    private String signUserId;
    private String signUserInfo;
    private String detailId;
    /**
     * The list getters return the stored list itself, not a copy, and return null until a list is
     * set.
     */
    private List<String> otherUrl;
    private List<UploadFileBean> otherFile;
    private List<ProjectLogDTOBean> projectLogDTOList;

    public String getProjectId() { return projectId; }
    public void setProjectId(String projectId) { this.projectId = projectId; }
    public String getContractName() { return contractName; }
    public void setContractName(String contractName) { this.contractName = contractName; }
    public String getContractMoney() { return contractMoney; }
    public void setContractMoney(String contractMoney) { this.contractMoney = contractMoney; }
    public String getSignDate() { return signDate; }
    public void setSignDate(String signDate) { this.signDate = signDate; }
    public String getSignUserId() { return signUserId; }
    public void setSignUserId(String signUserId) { this.signUserId = signUserId; }
    public String getSignUserInfo() { return signUserInfo; }
    public void setSignUserInfo(String signUserInfo) { this.signUserInfo = signUserInfo; }
    public String getDetailId() { return detailId; }
    public List<String> getOtherUrl() { return otherUrl; }
    public void setOtherUrl(List<String> otherUrl) { this.otherUrl = otherUrl; }
    public List<UploadFileBean> getOtherFile() { return otherFile; }
    public List<ProjectLogDTOBean> getProjectLogDTOList() { return projectLogDTOList; }
}
