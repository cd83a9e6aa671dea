/*
 * Holds one person's credit-material submission for a project: identity text fields, a contact
 * phone, owner and relationship codes, and the uploaded authorization and ID images as
 * ImageUploadBean references. It is a plain mutable holder. Each getter returns exactly what its
 * setter stored, with no validation or copying. Until they are set, the object fields and the list
 * are null and the int fields are 0.
 */
package com.dorlarex.mvp.model.entity.project;

import java.util.List;

public class CreditMaterialGuysBean {

    /**
     * Kept as an int here, while other beans in this package hold projectId as a String, so moving
     * the id between them needs a conversion.
     */
    private int projectId;
    private String personName;
    private String idNumber;
    private String idValidity;
    private String personPhone;
    /**
     * Stored as an int code rather than a boolean; nothing here restricts the allowed values, and
     * an unset bean reads 0.
     */
    private int owner;//是否业主本人
    /**
     * Unlike the other image fields, this one is a list, so it can hold several images. The setter
     * keeps the caller's list itself, so later changes to that list show through the getter.
     */
    private List<ImageUploadBean> grantAuthResultFile;//授权证明
    private ImageUploadBean grantAuthFile;//授权书
    private ImageUploadBean oneselfSignFile;
    private ImageUploadBean idFrontFile;
    private ImageUploadBean idBackFile;
    private ImageUploadBean handHeldFile;
    /**
     * Integer code with no range check in this class; it reads 0 when never set.
     */
    private int relationship;

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIdValidity() {
        return idValidity;
    }

    public void setIdValidity(String idValidity) {
        this.idValidity = idValidity;
    }

    public String getPersonPhone() {
        return personPhone;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
    }

    public int getOwner() {
        return owner;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    public List<ImageUploadBean> getGrantAuthResultFile() {
        return grantAuthResultFile;
    }

    public void setGrantAuthResultFile(List<ImageUploadBean> grantAuthResultFile) {
        this.grantAuthResultFile = grantAuthResultFile;
    }

    public ImageUploadBean getGrantAuthFile() {
        return grantAuthFile;
    }

    public void setGrantAuthFile(ImageUploadBean grantAuthFile) {
        this.grantAuthFile = grantAuthFile;
    }

    public ImageUploadBean getOneselfSignFile() {
        return oneselfSignFile;
    }

    public void setOneselfSignFile(ImageUploadBean oneselfSignFile) {
        this.oneselfSignFile = oneselfSignFile;
    }

    public ImageUploadBean getIdFrontFile() {
        return idFrontFile;
    }

    public void setIdFrontFile(ImageUploadBean idFrontFile) {
        this.idFrontFile = idFrontFile;
    }

    public ImageUploadBean getIdBackFile() {
        return idBackFile;
    }

    public void setIdBackFile(ImageUploadBean idBackFile) {
        this.idBackFile = idBackFile;
    }

    public ImageUploadBean getHandHeldFile() {
        return handHeldFile;
    }

    public void setHandHeldFile(ImageUploadBean handHeldFile) {
        this.handHeldFile = handHeldFile;
    }

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }
}
