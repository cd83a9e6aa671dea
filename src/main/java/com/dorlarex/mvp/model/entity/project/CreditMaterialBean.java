/*
 * Groups two CreditMaterialGuysBean records, ownerCredit and togetherCredit, with an int flag,
 * using plain getters and setters only. A new instance has both records null and the flag at 0.
 */
package com.dorlarex.mvp.model.entity.project;

/**
 * Description :征信资料管理实体类
 */
public class CreditMaterialBean {

    /**
     * Primitive int that reads 0 until set. No values are checked or interpreted here.
     */
    private int oneselfGrantAuth;
    private CreditMaterialGuysBean ownerCredit;
    private CreditMaterialGuysBean togetherCredit;

    public CreditMaterialGuysBean getOwnerCredit() {
        return ownerCredit;
    }

    public void setOwnerCredit(CreditMaterialGuysBean ownerCredit) {
        this.ownerCredit = ownerCredit;
    }

    public CreditMaterialGuysBean getTogetherCredit() {
        return togetherCredit;
    }

    public void setTogetherCredit(CreditMaterialGuysBean togetherCredit) {
        this.togetherCredit = togetherCredit;
    }

    public int getOneselfGrantAuth() {
        return oneselfGrantAuth;
    }

    public void setOneselfGrantAuth(int oneselfGrantAuth) {
        this.oneselfGrantAuth = oneselfGrantAuth;
    }
}
