/*
 * Holds a set of bank and guarantor identification strings: bank code, name and type, a guarantor
 * number, a marketing archive number, an agency code, a product type, and the fields dscode and
 * platNo. All nine fields are Strings with plain getters and setters. There is no validation and
 * no default, so each field reads null until set.
 */
package com.dorlarex.mvp.model.entity.project;

public class FindAssurerNoBean {
    private String bankCode;
    private String assurerNo;
    private String marketingArchivesNum;
    /**
     * bankType and productType are Strings, not numeric codes, so comparisons against them must
     * use string equality.
     */
    private String bankType;
    private String cooperateAgencyCode;
    private String bankName;
    private String dscode;
    private String platNo;
    private String productType;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getAssurerNo() {
        return assurerNo;
    }

    public void setAssurerNo(String assurerNo) {
        this.assurerNo = assurerNo;
    }

    public String getMarketingArchivesNum() {
        return marketingArchivesNum;
    }

    public void setMarketingArchivesNum(String marketingArchivesNum) {
        this.marketingArchivesNum = marketingArchivesNum;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getCooperateAgencyCode() {
        return cooperateAgencyCode;
    }

    public void setCooperateAgencyCode(String cooperateAgencyCode) {
        this.cooperateAgencyCode = cooperateAgencyCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getDscode() {
        return dscode;
    }

    public void setDscode(String dscode) {
        this.dscode = dscode;
    }

    public String getPlatNo() {
        return platNo;
    }

    public void setPlatNo(String platNo) {
        this.platNo = platNo;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
