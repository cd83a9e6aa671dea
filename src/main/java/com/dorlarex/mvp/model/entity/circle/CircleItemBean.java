/*
 * One page of circle posts. Each row carries a post's text, link, pictures, author, timestamp, a
 * comment list and a FavortItemBean list. The page size is kept as text.
 */
package com.dorlarex.mvp.model.entity.circle;

import java.util.List;

public class CircleItemBean {
    private List<RowsBean> rows;
    /**
     * Text, not a number, so callers must parse it before doing any arithmetic.
     */
    private String pagesize;

    public List<RowsBean> getRows() { return rows; }
    public String getPagesize() { return pagesize; }

    /**
     * A single post. It has no setters, so its values come only from deserialization or
     * reflection.
     */
    public static class RowsBean {
        private String id;
        private String activityId;
        private String content;
        /**
         * The only numeric field in a row; every id here is text.
         */
        private long gmtCreate;
        private String linkUrl;
        private List<String> listPictures;
        private String userHead;
        private String userId;
        private String userNickname;
        /**
         * Both nested lists may be null when the reply omits them, so check them before use.
         */
        private List<CommentItemBean> commentInfoList;
        private List<FavortItemBean> profInfoList;

        public String getId() { return id; }
        public String getActivityId() { return activityId; }
        public String getContent() { return content; }
        public long getGmtCreate() { return gmtCreate; }
        public String getLinkUrl() { return linkUrl; }
        public List<String> getListPictures() { return listPictures; }
        public String getUserHead() { return userHead; }
        public String getUserId() { return userId; }
        public String getUserNickname() { return userNickname; }
        public List<CommentItemBean> getCommentInfoList() { return commentInfoList; }
        public List<FavortItemBean> getProfInfoList() { return profInfoList; }
    }
}
