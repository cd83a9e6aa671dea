/*
 * User details from the server; token and phone are the only writable fields.
 */
package com.dorlarex.mvp.model.entity;

public class UserInfoBean {
    private int id;
    /**
     * Held as text, unlike the numeric user id.
     */
    private String nowCompanyId;
    private String phone;
    private String token;

    public int getId() { return id; }
    public String getNowCompanyId() { return nowCompanyId; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
}
