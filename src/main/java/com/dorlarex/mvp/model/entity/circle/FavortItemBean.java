/*
 * Serializable record for one FavortItemBean entry, all Strings except the long gmtCreate, with
 * plain getters and setters and a toString that lists every field.
 */
package com.dorlarex.mvp.model.entity.circle;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the members and any field
 * change alters it.
 */
public class FavortItemBean implements Serializable{
    private String comUserHead;
    private String proUserNickname;
    /**
     * isreadUserid is a String here, while CircleUnreadBean.ZansBean holds the same name as an
     * int.
     */
    private String isreadUserid;
    private String messageId;
    private String proUserId;
    private String id;
    /**
     * The only primitive field, so it reads 0 when never set.
     */
    private long gmtCreate;
    private String userId;


    @Override
    public String toString() {
        return "FavortItem{" +
                "comUserHead='" + comUserHead + '\'' +
                ", proUserNickname='" + proUserNickname + '\'' +
                ", isreadUserid='" + isreadUserid + '\'' +
                ", messageId='" + messageId + '\'' +
                ", proUserId='" + proUserId + '\'' +
                ", id='" + id + '\'' +
                ", gmtCreate=" + gmtCreate +
                ", userId='" + userId + '\'' +
                '}';
    }

    public String getComUserHead() {
        return comUserHead;
    }

    public void setComUserHead(String comUserHead) {
        this.comUserHead = comUserHead;
    }

    public String getProUserNickname() {
        return proUserNickname;
    }

    public void setProUserNickname(String proUserNickname) {
        this.proUserNickname = proUserNickname;
    }

    public String getIsreadUserid() {
        return isreadUserid;
    }

    public void setIsreadUserid(String isreadUserid) {
        this.isreadUserid = isreadUserid;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getProUserId() {
        return proUserId;
    }

    public void setProUserId(String proUserId) {
        this.proUserId = proUserId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
