/*
 * Reply carrying only an account id, exposed read-only.
 */
package com.dorlarex.mvp.model.entity;

public class FaceAuthBean {
    private String accountId;

    public String getAccountId() { return accountId; }
}
