/*
 * Request body for submitting one person's credit materials: identity fields, ID image URLs,
 * further image URLs, and a list of authorisation result URLs.
 */
package com.dorlarex.mvp.model.entity.project;

import java.util.List;

public class CreditMaterialRequestBean {
    /**
     * A primitive int, so an unset project id is sent as 0, unlike the nullable Integer in
     * CreditMaterialGuysXBean.
     */
    private int projectId;
    /**
     * projectId, owner and relationship have setters only, so code cannot read them back from this
     * object.
     */
    private int owner;
    private int relationship;
    private String personName;
    private String personPhone;
    private String idNumber;
    /**
     * Only one validity field here, while CreditMaterialGuysXBean also keeps a start date.
     */
    private String idValidity;
    private String idFrontUrl;
    private String idBackUrl;
    private String handHeldUrl;
    private String grantAuthUrl;
    private String oneselfSignUrl;
    /**
     * The only multi-value field. The setter stores the caller's list itself, so later changes to
     * that list show up in the request.
     */
    private List<String> grantAuthResultUrl;

    public void setProjectId(int projectId) { this.projectId = projectId; }
    public void setOwner(int owner) { this.owner = owner; }
    public void setRelationship(int relationship) { this.relationship = relationship; }
    public String getPersonName() { return personName; }
    public void setPersonName(String personName) { this.personName = personName; }
    public String getPersonPhone() { return personPhone; }
    public void setPersonPhone(String personPhone) { this.personPhone = personPhone; }
    public String getIdNumber() { return idNumber; }
    public void setIdNumber(String idNumber) { this.idNumber = idNumber; }
    public String getIdValidity() { return idValidity; }
    public void setIdValidity(String idValidity) { this.idValidity = idValidity; }
    public String getIdFrontUrl() { return idFrontUrl; }
    public void setIdFrontUrl(String idFrontUrl) { this.idFrontUrl = idFrontUrl; }
    public String getIdBackUrl() { return idBackUrl; }
    public void setIdBackUrl(String idBackUrl) { this.idBackUrl = idBackUrl; }
    public String getHandHeldUrl() { return handHeldUrl; }
    public void setHandHeldUrl(String handHeldUrl) { this.handHeldUrl = handHeldUrl; }
    public String getGrantAuthUrl() { return grantAuthUrl; }
    public void setGrantAuthUrl(String grantAuthUrl) { this.grantAuthUrl = grantAuthUrl; }
    public String getOneselfSignUrl() { return oneselfSignUrl; }
    public void setOneselfSignUrl(String oneselfSignUrl) { this.oneselfSignUrl = oneselfSignUrl; }
    public List<String> getGrantAuthResultUrl() { return grantAuthResultUrl; }
    public void setGrantAuthResultUrl(List<String> grantAuthResultUrl) { this.grantAuthResultUrl = grantAuthResultUrl; }
}
