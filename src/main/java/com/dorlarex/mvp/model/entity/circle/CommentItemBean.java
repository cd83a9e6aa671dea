/*
 * Serializable record for one comment, with every field a String except the long gmtCreate, and
 * getters and setters that store values as given. It declares no serialVersionUID, so the JVM
 * derives one from the class's members. Adding, removing or retyping a field changes that value,
 * which stops older serialized copies from being read back.
 */
package com.dorlarex.mvp.model.entity.circle;

import java.io.Serializable;

public class CommentItemBean implements Serializable{
    /**
     * comStatus is a String here, while CircleUnreadBean.CommsBean keeps the same name as an int.
     */
    private String comStatus;
    private String comUserHead;
    private String isreadMessageUser;//留言人未读
    private String commendUserId;//评论人ID
    private String commendId;
    private String commendUserNikename;//被评论人昵称

    /**
     * comUserId, like the other ids, is a String, so comparing two ids needs equals rather than
     * ==.
     */
    private String comUserId;

    private String messageImg;//评论显示的图片规格
    /**
     * id has no default; it stays null until setId.
     */
    private String id;
    /**
     * isreadCommendUser is a String, not a boolean, so its value is read as text.
     */
    private String isreadCommendUser;
    private String commendContent;//如果是被评论另一个评论，这个被评论的信息放在commend_content;
    private String content;
    private String messageId;
    /**
     * The one primitive field; when never set it reads 0 rather than null.
     */
    private long gmtCreate;
    private String commendUserHead;//评论人头像
    /**
     * comUserNickname sits beside commendUserNikename; the two spellings differ, so the getter
     * names do too.
     */
    private String comUserNickname;
    /**
     * userId is a separate String from comUserId and commendUserId; this class does not link them.
     */
    private String userId;




    public String getIsreadMessageUser() {
        return isreadMessageUser;
    }

    public void setIsreadMessageUser(String isreadMessageUser) {
        this.isreadMessageUser = isreadMessageUser;
    }

    public String getComStatus() {
        return comStatus;
    }

    public void setComStatus(String comStatus) {
        this.comStatus = comStatus;
    }

    public String getCommendUserId() {
        return commendUserId;
    }

    public void setCommendUserId(String commendUserId) {
        this.commendUserId = commendUserId;
    }

    public String getMessageImg() {
        return messageImg;
    }

    public void setMessageImg(String messageImg) {
        this.messageImg = messageImg;
    }

    public String getIsreadCommendUser() {
        return isreadCommendUser;
    }

    public void setIsreadCommendUser(String isreadCommendUser) {
        this.isreadCommendUser = isreadCommendUser;
    }


    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getCommendId() {
        return commendId;
    }

    public void setCommendId(String commendId) {
        this.commendId = commendId;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getComUserNickname() {
        return comUserNickname;
    }

    public void setComUserNickname(String comUserNickname) {
        this.comUserNickname = comUserNickname;
    }

    public String getComUserHead() {
        return comUserHead;
    }

    public void setComUserHead(String comUserHead) {
        this.comUserHead = comUserHead;
    }

    public String getComUserId() {
        return comUserId;
    }

    public void setComUserId(String comUserId) {
        this.comUserId = comUserId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommendUserHead() {
        return commendUserHead;
    }

    public void setCommendUserHead(String commendUserHead) {
        this.commendUserHead = commendUserHead;
    }

    /**
     * The getter keeps the field's spelling, so code calling it must use getCommendUserNikename.
     */
    public String getCommendUserNikename() {
        return commendUserNikename;
    }

    public void setCommendUserNikename(String commendUserNikename) {
        this.commendUserNikename = commendUserNikename;
    }

    public String getCommendContent() {
        return commendContent;
    }

    public void setCommendContent(String commendContent) {
        this.commendContent = commendContent;
    }
}
