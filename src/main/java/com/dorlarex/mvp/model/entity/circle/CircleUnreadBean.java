/*
 * Holder for two lists of unread entries, CommsBean and ZansBean, each entry a flat set of ids,
 * read flags, nickname, image and head strings and a long gmtCreate. Both lists stay null until
 * set. The nested classes use int for ids and flags, while CommentItemBean and FavortItemBean in
 * the same package hold most of the same names as Strings and are Serializable, so moving data
 * between them needs explicit conversion.
 */
package com.dorlarex.mvp.model.entity.circle;

import java.util.List;

public class CircleUnreadBean {

    /**
     * The getter returns null, not an empty list, until setComms has run.
     */
    private List<CommsBean> comms;
    /**
     * Same as comms: null rather than empty until setZans.
     */
    private List<ZansBean> zans;

    public List<CommsBean> getComms() {
        return comms;
    }

    public void setComms(List<CommsBean> comms) {
        this.comms = comms;
    }

    public List<ZansBean> getZans() {
        return zans;
    }

    public void setZans(List<ZansBean> zans) {
        this.zans = zans;
    }

    /**
     * Static nested, so instances need no outer CircleUnreadBean. Its id fields are ints that
     * default to 0, so an absent id and an id of 0 read the same.
     */
    public static class CommsBean {
        private int id;
        private int userId;
        private int comUserId;
        private int messageId;
        private int commendUserId;
        private int commendId;
        /**
         * isreadMessageUser and isreadCommendUser are ints, not booleans; when unset, each reads
         * 0.
         */
        private  int isreadMessageUser;
        private int isreadCommendUser;
        /**
         * comStatus is an int here but a String in CommentItemBean.
         */
        private int comStatus;
        private String comUserNickname;
        private String content;
        /**
         * gmtCreate is the only long; this class does not fix its unit.
         */
        private long gmtCreate;
        private String messageImg;
        /**
         * Like the other string fields, null until set.
         */
        private String comUserHead;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getComUserId() {
            return comUserId;
        }

        public void setComUserId(int comUserId) {
            this.comUserId = comUserId;
        }

        public int getMessageId() {
            return messageId;
        }

        public void setMessageId(int messageId) {
            this.messageId = messageId;
        }

        public int getCommendUserId() {
            return commendUserId;
        }

        public void setCommendUserId(int commendUserId) {
            this.commendUserId = commendUserId;
        }

        public int getCommendId() {
            return commendId;
        }

        public void setCommendId(int commendId) {
            this.commendId = commendId;
        }

        public int getIsreadMessageUser() {
            return isreadMessageUser;
        }

        public void setIsreadMessageUser(int isreadMessageUser) {
            this.isreadMessageUser = isreadMessageUser;
        }

        public int getIsreadCommendUser() {
            return isreadCommendUser;
        }

        public void setIsreadCommendUser(int isreadCommendUser) {
            this.isreadCommendUser = isreadCommendUser;
        }

        public int getComStatus() {
            return comStatus;
        }

        public void setComStatus(int comStatus) {
            this.comStatus = comStatus;
        }

        public String getComUserNickname() {
            return comUserNickname;
        }

        public void setComUserNickname(String comUserNickname) {
            this.comUserNickname = comUserNickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getMessageImg() {
            return messageImg;
        }

        public void setMessageImg(String messageImg) {
            this.messageImg = messageImg;
        }

        public String getComUserHead() {
            return comUserHead;
        }

        public void setComUserHead(String comUserHead) {
            this.comUserHead = comUserHead;
        }
    }

    /**
     * Static nested like CommsBean, with a smaller set of fields: one read flag, proUserId and
     * proUserNickname, and no content text.
     */
    public static class ZansBean {

        private int id;
        private int userId;
        private int messageId;
        private int proUserId;
        /**
         * A single int read flag; FavortItemBean holds a field of the same name as a String.
         */
        private int isreadUserid;
        private String proUserNickname;
        private long gmtCreate;
        private String messageImg;
        /**
         * comUserHead appears here as well as in CommsBean, next to proUser fields rather than
         * comUser ones.
         */
        private String comUserHead;

        /**
         * Getter and setter order here differs from field order, but each pair reads and writes
         * only its own field.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getMessageId() {
            return messageId;
        }

        public void setMessageId(int messageId) {
            this.messageId = messageId;
        }

        public int getProUserId() {
            return proUserId;
        }

        public void setProUserId(int proUserId) {
            this.proUserId = proUserId;
        }

        public String getMessageImg() {
            return messageImg;
        }

        public void setMessageImg(String messageImg) {
            this.messageImg = messageImg;
        }

        public String getProUserNickname() {
            return proUserNickname;
        }

        public void setProUserNickname(String proUserNickname) {
            this.proUserNickname = proUserNickname;
        }

        public String getComUserHead() {
            return comUserHead;
        }

        public void setComUserHead(String comUserHead) {
            this.comUserHead = comUserHead;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public int getIsreadUserid() {
            return isreadUserid;
        }

        public void setIsreadUserid(int isreadUserid) {
            this.isreadUserid = isreadUserid;
        }
    }
}
