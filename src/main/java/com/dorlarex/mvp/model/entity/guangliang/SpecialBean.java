/*
 * Holds one special-matter record of a project, the element type of ProjectStatusBean's list: ids,
 * text content, creator details, attached files and URLs, an operation status and several
 * timestamps. Accessors store and return fields as is, except getDetailId, which turns a null or
 * empty detailId into "" so callers can use it without a null check.
 */
package com.dorlarex.mvp.model.entity.guangliang;

import android.text.TextUtils;

import com.dorlarex.mvp.model.entity.UploadFileBean;

import java.util.List;

public class SpecialBean {

    private long projectId;
    /**
     * Kept as a String, unlike the numeric ids around it. getDetailId never returns null even
     * though this field can be null.
     */
    private String detailId;
    private long customerId;
    private String content;
    /**
     * companyId and createUserId are int, unlike the long projectId and customerId, so they cannot
     * hold values beyond Integer.MAX_VALUE.
     */
    private int companyId;
    private int createUserId;
    private String createUserInfo;
    private String title;
    private String otherBid;
    /**
     * The attachments come in two lists: otherFile holds UploadFileBean objects and otherUrl holds
     * plain strings. Both getters return the stored reference, which is null until set.
     */
    private List<UploadFileBean> otherFile;
    private List<String> otherUrl;
    /**
     * Primitive int, 0 when unset, and this class attaches no meaning to its values.
     */
    private int operateStatus;
    /**
     * The timestamps are long and read as 0 when never set. No unit or conversion is applied here.
     */
    private long operateTime;
    private long gmtCreate;
    private long gmtModified;

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so this returns "" for both and never null.
     * setDetailId below still stores null if given null.
     */
    public String getDetailId() {
        return TextUtils.isEmpty(detailId)?"":detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    /**
     * Returns content as stored, possibly null. Unlike getDetailId, there is no fallback.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<UploadFileBean> getOtherFile() {
        return otherFile;
    }

    public void setOtherFile(List<UploadFileBean> otherFile) {
        this.otherFile = otherFile;
    }

    public List<String> getOtherUrl() {
        return otherUrl;
    }

    public void setOtherUrl(List<String> otherUrl) {
        this.otherUrl = otherUrl;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    /**
     * Returned raw. Any name extraction of the kind ProjectLogDTOBean.getName performs is left to
     * the caller.
     */
    public String getCreateUserInfo() {
        return createUserInfo;
    }

    public void setCreateUserInfo(String createUserInfo) {
        this.createUserInfo = createUserInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOtherBid() {
        return otherBid;
    }

    public void setOtherBid(String otherBid) {
        this.otherBid = otherBid;
    }

    public int getOperateStatus() {
        return operateStatus;
    }

    public void setOperateStatus(int operateStatus) {
        this.operateStatus = operateStatus;
    }

    public long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }
}
