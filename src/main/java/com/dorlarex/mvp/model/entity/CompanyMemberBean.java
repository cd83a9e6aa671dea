/*
 * Reply holding a list of company members, each with an int id, a phone and a real name.
 */
package com.dorlarex.mvp.model.entity;

import java.util.List;

public class CompanyMemberBean {
    /**
     * Has no setter; it stays null when the reply carries no list, so callers must check it before
     * iterating.
     */
    private List<MemberBean> list;

    public List<MemberBean> getList() { return list; }

    public static class MemberBean {
        private int id;
        private String phone;
        private String realName;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getPhone() { return phone; }
        public void setPhone(String phone) { this.phone = phone; }
        public String getRealName() { return realName; }
        public void setRealName(String realName) { this.realName = realName; }
    }
}
