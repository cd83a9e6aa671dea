/*
 * An evaluation reply: float ratings for status, description, service and professional skill, plus
 * text content, two long times and attached files.
 */
package com.dorlarex.mvp.model.entity.guangliang;

import com.dorlarex.mvp.model.entity.UploadFileBean;
import java.util.List;

public class EvaluateBean {
    /**
     * Held as a float like the ratings below it, so compare it with tolerance rather than exact
     * equality.
     */
    private float appraiseStatus;
    private float describeAppraise;
    private float serviceAppraise;
    private float professionalAppraise;
    private String content;
    private long gmtModified;
    private long operateTime;
    /**
     * Attachments reuse UploadFileBean, so each one has a name and URL; the list may be null when
     * absent.
     */
    private List<UploadFileBean> otherFile;

    public float getAppraiseStatus() { return appraiseStatus; }
    public float getDescribeAppraise() { return describeAppraise; }
    public float getServiceAppraise() { return serviceAppraise; }
    public float getProfessionalAppraise() { return professionalAppraise; }
    public String getContent() { return content; }
    public long getGmtModified() { return gmtModified; }
    public long getOperateTime() { return operateTime; }
    public List<UploadFileBean> getOtherFile() { return otherFile; }
}
