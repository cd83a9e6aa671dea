/*
 * Mutable record of one person's credit details for a project: name, phone, ID number and validity
 * range, issuing office, address, bank card and ID photo URLs. Every field except projectId has a
 * getter and a setter.
 */
package com.dorlarex.mvp.model.entity.project;

/** A borrower's credit details; owner 1 = main, 0 = co-borrower. */
public class CreditMaterialGuysXBean {
    /**
     * An Integer rather than an int, so it can stay null when unset. It has a setter but no getter
     * here, so it is only written out, for example by Gson.
     */
    private Integer projectId;
    private int owner;
    /**
     * Unlike owner, this field's codes are not defined in this class, so its values come from the
     * caller or the server.
     */
    private int relationship;
    private String personName;
    private String personPhone;
    private String idNumber;
    /**
     * Start and end of validity are separate text fields, and nothing here checks their format or
     * order.
     */
    private String idValidityStart;
    private String idValidity;
    private String signOffice;
    private String address;
    /**
     * Stored as plain text with no masking or validation here.
     */
    private String bankCardNo;
    /**
     * The front and back image URLs are plain strings, checked by nothing in this class.
     */
    private String idFrontUrl;
    private String idBackUrl;

    public void setProjectId(Integer projectId) { this.projectId = projectId; }
    public int getOwner() { return owner; }
    public void setOwner(int owner) { this.owner = owner; }
    public int getRelationship() { return relationship; }
    public void setRelationship(int relationship) { this.relationship = relationship; }
    public String getPersonName() { return personName; }
    public void setPersonName(String personName) { this.personName = personName; }
    public String getPersonPhone() { return personPhone; }
    public void setPersonPhone(String personPhone) { this.personPhone = personPhone; }
    public String getIdNumber() { return idNumber; }
    public void setIdNumber(String idNumber) { this.idNumber = idNumber; }
    public String getIdValidityStart() { return idValidityStart; }
    public void setIdValidityStart(String idValidityStart) { this.idValidityStart = idValidityStart; }
    public String getIdValidity() { return idValidity; }
    public void setIdValidity(String idValidity) { this.idValidity = idValidity; }
    public String getSignOffice() { return signOffice; }
    public void setSignOffice(String signOffice) { this.signOffice = signOffice; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getBankCardNo() { return bankCardNo; }
    public void setBankCardNo(String bankCardNo) { this.bankCardNo = bankCardNo; }
    public String getIdFrontUrl() { return idFrontUrl; }
    public void setIdFrontUrl(String idFrontUrl) { this.idFrontUrl = idFrontUrl; }
    public String getIdBackUrl() { return idBackUrl; }
    public void setIdBackUrl(String idBackUrl) { this.idBackUrl = idBackUrl; }
}
